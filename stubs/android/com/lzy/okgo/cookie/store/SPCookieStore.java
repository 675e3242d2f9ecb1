/*
 * Stand-in for OkGo's cookie store kept in SharedPreferences: the cookies of each host, as their
 * Set-Cookie texts, survive a restart until they expire.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SPCookieStore {
    private final SharedPreferences sp;

    public SPCookieStore(Context context) {
        sp = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        // Cookies are keyed by name only, so a same-named cookie for another domain or path
        // replaces the stored one; OkGo keys by name and domain.
        Map<String, Cookie> kept = new LinkedHashMap<>();
        for (Cookie c : loadCookie(url)) {
            kept.put(c.name(), c);
        }
        for (Cookie c : cookies) {
            kept.put(c.name(), c);
        }
        Set<String> texts = new HashSet<>();
        for (Cookie c : kept.values()) {
            if (c.expiresAt() > System.currentTimeMillis()) {
                texts.add(c.toString());
            }
        }
        sp.edit().putStringSet(url.host(), texts).apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String text : sp.getStringSet(url.host(), new HashSet<String>())) {
            Cookie c = Cookie.parse(url, text);
            if (c != null && c.expiresAt() > System.currentTimeMillis()) {
                cookies.add(c);
            }
        }
        return cookies;
    }
}
