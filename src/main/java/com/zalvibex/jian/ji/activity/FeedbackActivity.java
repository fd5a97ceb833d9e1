/*
 * Builds a feedback form entirely in code: a top bar, a multi-line input and a submit button
 * stacked vertically. Submit refuses empty input with a toast and keeps the screen open. Otherwise
 * it shows a thanks toast and closes, and the entered text is not stored or sent anywhere.
 */
package com.zalvibex.jian.ji.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Null attrs because the bar is constructed in code, not inflated from XML.
        QMUITopBarLayout topbar = new QMUITopBarLayout(this, null);
        topbar.setTitle("意见反馈");
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        // TOP keeps the hint and typed text at the top of the five-line box instead of centred in
        // it.
        input.setGravity(Gravity.TOP);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            // TextUtils.isEmpty is true for null or zero-length text only, so whitespace-only
            // feedback is accepted.
            if (TextUtils.isEmpty(input.getText())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                // finish runs only on success, so an empty submit leaves the form open for another
                // try.
                finish();
            }
        });
        layout.addView(topbar);
        layout.addView(input);
        layout.addView(submit);
        setContentView(layout);
    }
}
