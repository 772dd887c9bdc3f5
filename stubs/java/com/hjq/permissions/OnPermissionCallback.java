// Stand-in for XXPermissions (com.hjq.permissions), not served by Maven Central.

package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
