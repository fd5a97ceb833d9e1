package com.zalvibex.jian.ji.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.b.b;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

    /**
     * init builds its own local client and passes that to p.m; this field keeps default settings.
     */
    private static OkHttpClient client = new OkHttpClient.Builder().build();
    public static void init(Application app) {
        // 初始化Cookie管理
        File cookieDir = new File(app.getExternalCacheDir(), "RxHttpCookie");
        // 配置OkHttp客户端
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.m(client);
        p.p(true, true);

        // 初始化缓存
        File cacheDir = new File(app.getExternalCacheDir(), "RxHttpCache");
        // 100 * 1000 evaluates to 100000.
        e_2.h(cacheDir, 100 * 1000, b.REQUEST_NETWORK_FAILED_READ_CACHE);

        e_2.j("time");
    }

}
