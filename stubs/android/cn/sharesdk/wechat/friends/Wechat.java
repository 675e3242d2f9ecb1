// Stand-in for the share/sign-in SDK's WeChat (chats) platform: its name only.
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
