/* Stand-in for the QMUI library's top bar: a plain bar that shows the title. */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Unlike QMUI's layout-based bar, this stub is itself a TextView.
 */
public class QMUITopBarLayout extends TextView {
    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(0, 36, 0, 36);
        setTextSize(18);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0xFF1E88E5);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
