/*
 * Assigns HomeFragment's tiaozhuan and topbar fields from views found by id under the given root,
 * and nulls them and the target on unbind.
 */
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
   * Field names must match HomeFragment's tiaozhuan and topbar.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    // findRequiredViewAsType fails if the id is absent or the view has another type, and puts the
    // quoted field name in that error.
    target.tiaozhuan = Utils.findRequiredViewAsType(source, R.id.tiaozhuan, "field 'tiaozhuan'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    target.tiaozhuan = null;
    target.topbar = null;
    target = null;
  }
}
