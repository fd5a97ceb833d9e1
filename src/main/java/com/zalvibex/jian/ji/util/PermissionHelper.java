package com.zalvibex.jian.ji.util;

import android.app.Activity;

import g.b.a.e_2;
import g.b.a.k_2;

import java.util.List;

public class PermissionHelper {
        /**
         * 请求权限并处理结果
         * @param activity 上下文
         * @param listener 权限授予监听器
         * @param permissions 权限数组
         */
        public static void requestPermissions(Activity activity, PermissionGrantedListener listener, String... permissions) {
            k_2 xxPermissions = k_2.n(activity);
            xxPermissions.g(permissions);
            xxPermissions.i(new e_2() {

                @Override
                public void a(List<String> permissions, boolean allGranted) {
                    if (allGranted) {
                        if (listener != null){
                            listener.onGranted();
                        }
                    }
                }

                @Override
                public void b(List<String> permissions, boolean doNotAskAgain) {

                    // The same dialog is shown whether or not doNotAskAgain is set.
                    showPermissionDeniedDialog(activity, permissions);
                }
            });
        }

        /**
         * 显示权限拒绝对话框
         * @param activity 上下文
         * @param permissions 被拒绝的权限列表
         */
        private static void showPermissionDeniedDialog(Activity activity, List<String> permissions) {
            com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(activity);
            builder.z("未授予相关权限，功能无法正常使用，是否跳转应用管理权限？");
            builder.c("否", (dialog, index) -> dialog.dismiss());

            builder.c("是", (dialog, index) -> {
                dialog.dismiss();
                k_2.k(activity, permissions);
            });
            builder.t();
        }

        /**
         * 权限授予监听器接口
         */
        public interface PermissionGrantedListener {
            void onGranted();
        }
    }
