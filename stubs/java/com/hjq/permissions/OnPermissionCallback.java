// Stand-in for XXPermissions' (com.hjq.permissions) OnPermissionCallback, a package no registry here
// serves: the answer to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    // permissions: the ones granted; allGranted: nothing asked for was refused.
    void onGranted(List<String> permissions, boolean allGranted);

    // permissions: the ones refused; doNotAskAgain: Android will not ask for them again.
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
