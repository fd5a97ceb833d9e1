/*
 * Wraps an XXPermissions request for an activity. A full grant calls the caller's
 * PermissionGrantedListener. A denial shows a QMUI dialog that can send the user to the app's
 * permission settings for the denied permissions.
 */
package com.zalvibex.jian.ji.util;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.List;

public class PermissionHelper {
        /**
         * 请求权限并处理结果
         * @param activity 上下文
         * @param listener 权限授予监听器
         * @param permissions 权限数组
         */
        public static void requestPermissions(Activity activity, PermissionGrantedListener listener, String... permissions) {
            XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    // A partial grant does nothing here; the listener runs only when every
                    // requested permission was granted, and a null listener is allowed.
                    if (allGranted) {
                        if (listener != null){
                            listener.onGranted();
                        }
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                    // The dialog is shown whether or not doNotAskAgain is set.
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
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
            builder.setMessage("未授予相关权限，功能无法正常使用，是否跳转应用管理权限？");
            builder.addAction("否", (dialog, index) -> dialog.dismiss());

            builder.addAction("是", (dialog, index) -> {
                dialog.dismiss();
                // Dismisses first, then opens the system permission page for just the permissions
                // passed to onDenied.
                XXPermissions.startPermissionActivity(activity, permissions);
            });
            builder.show();
        }

        /**
         * 权限授予监听器接口
         */
        public interface PermissionGrantedListener {
            /**
             * Takes no arguments and fires only after a full grant.
             */
            void onGranted();
        }
    }
