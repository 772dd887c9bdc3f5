// Stand-in for XXPermissions (com.hjq.permissions), not served by Maven Central: receives the
// permissions granted out of those asked for, and whether that is all of them.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
