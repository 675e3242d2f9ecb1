/*
 * Stand-in for OkGo's cache modes. Only NO_CACHE is used: every request goes to the network.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
