package com.zalvibex.jian.ji.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.zalvibex.jian.ji.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
  public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
    target.s11 = c.c(source, R.id.shou, "field 's11'", ImageView.class);
    View view;
    view = c.b(source, R.id.caijian, "method 'onClickView'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClickView(v);
      }
    });
    view = c.b(source, R.id.xuanzhuan, "method 'onClickView'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClickView(v);
      }
    });
    view = c.b(source, R.id.biansu, "method 'onClickView'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClickView(v);
      }
    });
    view = c.b(source, R.id.shichang, "method 'onClickView'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClickView(v);
      }
    });
  }
}
