/*
 * Carries a Tab3Fragment and the tapped view through an XXPermissions request. On a grant,
 * onPermissionResult learns which view started the request, along with the granted list and
 * whether every permission was granted.
 */
package com.zalvibex.jian.ji.fragment;

import android.view.View;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class TabPermissionCallback implements OnPermissionCallback {
    public final Tab3Fragment fragment;
    public final View view;
    public TabPermissionCallback(Tab3Fragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }
    @Override
    public final void onGranted(List list, boolean allGranted) {
        fragment.onPermissionResult(view, list, allGranted);
    }

    @Override
    public void onDenied(List list, boolean doNotAskAgain) {
        // 使用接口的默认处理
        OnPermissionCallback.super.onDenied(list, doNotAskAgain);
    }
}
