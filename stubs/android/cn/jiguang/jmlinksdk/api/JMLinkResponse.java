// Stand-in for the deep-link service's callback: receives the parameters of a link that opened
// the app.
package cn.jiguang.jmlinksdk.api;

public interface JMLinkResponse {

    void response(JMLinkResponseObj obj);
}
