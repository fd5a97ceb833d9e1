package com.zalvibex.jian.ji.fragment;

import android.view.View;

import g.b.a.e_2;

import java.util.List;

/**
 * Carries the fragment and clicked view so a grant result reaches onPermissionResult with the
 * right tool.
 */
public final class TabPermissionCallback implements e_2 {
    public final Tab3Fragment fragment;
    public final View view;
    public TabPermissionCallback(Tab3Fragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
    @Override
    public final void a(List list, boolean allGranted) {
        fragment.onPermissionResult(view, list, allGranted);
    }

    @Override
    public void b(List list, boolean doNotAskAgain) {
        // 使用接口的默认处理
        g.b.a.d_2.a(this, list, doNotAskAgain);
    }
}
