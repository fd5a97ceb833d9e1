/*
 * Shows one DataModel passed by Intent, with its title in the top bar and its content in a text
 * view. start puts the model under the "data" extra, and onCreate reads it back from there.
 */
package com.zalvibex.jian.ji.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zalvibex.jian.ji.R;
import com.zalvibex.jian.ji.entity.DataModel;

public class ArticleDetailActivity extends Activity {
    public static void start(Context context, DataModel data) {
        // DataModel is Serializable, so the whole object travels in the Intent extra.
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("data", data));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Requires the "data" extra, set by start or by PrivacyActivity.start; without it data is
        // null and the next line throws.
        DataModel data = (DataModel) getIntent().getSerializableExtra("data");
        ((QMUITopBarLayout) findViewById(R.id.topbar)).setTitle(data.getTitle());
        ((TextView) findViewById(R.id.text)).setText(data.getContent());
    }
}
