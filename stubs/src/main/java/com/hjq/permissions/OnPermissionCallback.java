// Stand-in for XXPermissions' OnPermissionCallback (the library is not served here): after a
// request, onGranted gets the granted permissions (all: every one asked for was granted) and
// onDenied the refused ones (never: at least one of them can no longer be asked for).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
