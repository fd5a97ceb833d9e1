/*
 * Configures RxHttp from the Application. It sets up an OkHttp client with persistent cookies and
 * 10-second timeouts, turns on debug logging, and adds a response cache under the external cache
 * dir.
 */
package com.zalvibex.jian.ji.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class NetworkInitializer {

    /**
     * init builds its own client for RxHttp.init; this field keeps default settings.
     */
    private static OkHttpClient client = new OkHttpClient.Builder().build();
    public static void init(Application app) {
        // 初始化Cookie管理
        File cookieDir = new File(app.getExternalCacheDir(), "RxHttpCookie");
        // 配置OkHttp客户端
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        RxHttp.init(client);
        RxHttp.setDebug(true, true);

        // 初始化缓存
        File cacheDir = new File(app.getExternalCacheDir(), "RxHttpCache");
        // The cache is capped at 100 * 1000 = 100000 bytes. REQUEST_NETWORK_FAILED_READ_CACHE
        // sends each request to the network and falls back to the cached response only when that
        // fails.
        RxHttpPlugins.setCache(cacheDir, 100 * 1000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);

        // Leaves a time parameter out of cache keys, so requests that differ only in it share one
        // cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }

}
