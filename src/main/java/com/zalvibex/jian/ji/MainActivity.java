/*
 * Hosts a strip of four text tabs, built in code, and swaps the matching page into the container
 * when a tab is tapped. onCreate builds the tabs and gives each click handler its own index.
 * select marks exactly that tab as selected and replaces the container's fragment with
 * pages[index]. Tab order in titles must match the pages array.
 */
package com.zalvibex.jian.ji;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalvibex.jian.ji.fragment.HomeFragment;
import com.zalvibex.jian.ji.fragment.SettingFragment;
import com.zalvibex.jian.ji.fragment.Tab2Fragment;
import com.zalvibex.jian.ji.fragment.Tab3Fragment;

public class MainActivity extends FragmentActivity {
    /**
     * The four fragments are created once with the activity, and the same instance is put back
     * each time its tab is chosen.
     */
    private final Fragment[] pages = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment(), new SettingFragment()};
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        String[] titles = {"首页", "资讯", "工具", "我的"};
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            // The selected flag set in select drives this color state list, so the current tab's
            // text changes color.
            tab.setTextColor(getColorStateList(R.color.tab));
            // Copied into an effectively final local so that each lambda captures its own tab
            // number and not the loop variable.
            int index = i;
            tab.setOnClickListener(v -> select(index));
            // Zero width with weight 1 shares the strip's width equally among the tabs.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Shows the first page and highlights its tab on launch.
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == index);
        }
        // pages[index] requires titles and pages to have the same length; an extra title would
        // throw ArrayIndexOutOfBoundsException when tapped.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, pages[index]).commit();
    }
}
