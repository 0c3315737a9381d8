/*
 * Dialog button handler that asks the wrapped PermissionListener to request the permission again.
 * The stored index only picks a switch branch, and every branch performs the same null check and
 * the same requestAgain call, so the result does not depend on it.
 */
package app.session;

import android.content.DialogInterface;

import permissions.PermissionListener;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * PermissionDialogCallback passes its own kind here, 0 to 3, yet the value changes no
     * behaviour.
     */
    public final int buttonIndex;
    public final PermissionListener listener;

    public PermissionDialogClickListener(PermissionListener permissionListener, int i) {
        this.buttonIndex = i;
        this.listener = permissionListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int buttonIndex = this.buttonIndex;
        PermissionListener permissionListener = this.listener;
        switch (buttonIndex) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionListener, "$permissionInterface");
                permissionListener.requestAgain();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionListener, "$permissionInterface");
                permissionListener.requestAgain();
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionListener, "$permissionInterface");
                permissionListener.requestAgain();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionListener, "$permissionInterface");
                permissionListener.requestAgain();
                return;
        }
    }
}
