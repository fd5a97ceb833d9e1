package com.zalvibex.jian.ji.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvibex.jian.ji.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Field names must match HomeFragment's tioazhuan and topbar, including that spelling.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    target.tioazhuan = Utils.findRequiredViewAsType(source, R.id.tiaozhuan, "field 'tioazhuan'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.tioazhuan = null;
    target.topbar = null;
    target = null;
  }
}
