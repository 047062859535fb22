// Stand-in for XXPermissions' callback (com.github.getActivity:XXPermissions, not reachable here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all permissions granted; all is true when every asked one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions refused; never is true when one of them may not be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
