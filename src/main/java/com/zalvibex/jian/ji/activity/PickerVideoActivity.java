/*
 * Reuses the local-video list as a picker. start passes a request code and a title, and onCreate
 * puts that title over the parent's. A tap sets RESULT_OK with the video's path and the same code,
 * then closes the screen.
 */
package com.zalvibex.jian.ji.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.entity.MediaModel;

public class PickerVideoActivity extends BenDiActivity {
    public interface Launcher {
        void launch(Context context, int code, String title);
    }

    /**
     * A method reference that exposes start through the Launcher interface, so callers can hold it
     * as a value.
     */
    public static final Launcher launcher = PickerVideoActivity::start;

    public static void start(Context context, int code, String title) {
        context.startActivity(new Intent(context, PickerVideoActivity.class)
                .putExtra("code", code).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs after the parent's onCreate, so this title overwrites the one the list screen set.
        super.onCreate(savedInstanceState);
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void onVideoClick(MediaModel video) {
        // The result carries the file path and echoes the request code, which is 0 if the launcher
        // sent none.
        setResult(RESULT_OK, new Intent().putExtra("path", video.getPath())
                .putExtra("code", getIntent().getIntExtra("code", 0)));
        finish();
    }
}
