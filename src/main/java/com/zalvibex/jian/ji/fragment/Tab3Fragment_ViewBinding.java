/*
 * Wires Tab3Fragment to its layout. It assigns the shou field and attaches a
 * DebouncingOnClickListener to each of caijian, xuanzhuan, biansu and shichang, all forwarding to
 * onClickView. unbind clears shou and the target reference but leaves the listeners on their
 * views.
 */
package com.zalvibex.jian.ji.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvibex.jian.ji.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  private Tab3Fragment target;

  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    this.target = target;
    target.shou = Utils.findRequiredViewAsType(source, R.id.shou, "field 'shou'", ImageView.class);
    View view;
    // findRequiredView fails with a message naming onClickView if the id is absent, so the layout
    // must contain all four ids.
    view = Utils.findRequiredView(source, R.id.caijian, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xuanzhuan, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.biansu, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shichang, "method 'onClickView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    target.shou = null;
    target = null;
  }
}
