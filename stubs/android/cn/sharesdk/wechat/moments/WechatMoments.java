// Stand-in for the share/sign-in SDK's WeChat Moments platform: its name only.
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
