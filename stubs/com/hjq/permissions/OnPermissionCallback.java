/* Stand-in for the XXPermissions library's result callback. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The granted permissions; allGranted when none was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The refused permissions; by default nothing is done. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
