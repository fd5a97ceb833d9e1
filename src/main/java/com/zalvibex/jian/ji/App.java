/*
 * Runs NetworkInitializer.init once per process, after the base Application setup has finished.
 */
package com.zalvibex.jian.ji;

import android.app.Application;

import com.zalvibex.jian.ji.util.NetworkInitializer;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        NetworkInitializer.init(this);
    }
}
