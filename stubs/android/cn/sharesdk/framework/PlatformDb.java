// Stand-in for the share/sign-in SDK's stored account of a platform. There is no WeChat here:
// it holds a fixed local WeChat identity.
package cn.sharesdk.framework;

public class PlatformDb {

    PlatformDb() {
    }

    public String getUserName() {
        return "微信用户";
    }

    public String getUserIcon() {
        return "http://shop.example/img/wx_icon.png";
    }

    public String getToken() {
        return "wx-local-token";
    }
}
