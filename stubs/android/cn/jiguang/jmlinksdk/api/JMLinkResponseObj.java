// Stand-in for the deep-link service's result: the query parameters of the launch URI, the URI
// itself, where it came from and how it was routed.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public class JMLinkResponseObj {
    public Map<String, String> paramMap;
    public Uri uri;
    public String source;
    public String type;
}
