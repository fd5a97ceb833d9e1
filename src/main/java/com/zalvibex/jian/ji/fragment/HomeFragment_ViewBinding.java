package com.zalvibex.jian.ji.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.zalvibex.jian.ji.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Field names must match HomeFragment's tioazhuan and topbar, including that spelling.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    target.tioazhuan = c.c(source, R.id.tiaozhuan, "field 'tioazhuan'", ImageView.class);
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }
}
