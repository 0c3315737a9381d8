/*
 * Answers permission-request callbacks for one of several fragment screens, chosen by kind: 0 is a
 * PageFragment2, 1 a SessionWorkshopsFragment, 2 a WorkshopListFragment and any other value a
 * WorkshopDetailFragment. On a grant it lets the request continue through the given
 * PermissionListener. On a rationale it shows an alert built from the fragment's own context and
 * strings, whose click listener, a PermissionDialogClickListener, asks for the permission again.
 * kind and fragment are fixed at construction and must agree with each other.
 */
package app.session;

import androidx.fragment.app.Fragment;

import com.cyletix.lasting.R;
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment;

import app.comparison.DialogClickListener;
import app.dialog.AlertDialogs;
import listeners.PermissionRequestListener;
import onboarding.WorkshopListFragment;
import permissions.PermissionListener;

public final class PermissionDialogCallback implements PermissionRequestListener {

    /**
     * Selects the fragment type in onPermissionRationale; values other than 0, 1 and 2 all take
     * the default branch.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * The caller must pass a fragment whose class matches i, because onPermissionRationale casts
     * it without checking.
     */
    public PermissionDialogCallback(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // listeners.PermissionRequestListener
    public final void onPermissionGranted(PermissionListener permissionInterface, int i) {
        // Every branch does the same null check, so kind changes nothing here, and the int
        // argument is ignored.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "permissionInterface");
                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "permissionInterface");
                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "permissionInterface");
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "permissionInterface");
                break;
        }
        // Reached only with a non-null permissionInterface, since the Kotlin parameter check
        // throws before this otherwise.
        permissionInterface.proceed();
    }

    @Override // listeners.PermissionRequestListener
    public final void onPermissionRationale(PermissionListener permissionInterface, int i) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "permissionInterface");
                // Each branch casts to the type its kind expects; a mismatched fragment throws
                // ClassCastException here.
                PageFragment2 pageFragment = (PageFragment2) fragment;
                // The click listener receives this branch's kind as its index, and the final
                // argument is null here, unlike in the default branch.
                AlertDialogs.show(pageFragment.getContext(), null, pageFragment.getString(R.string.android_permission_settings), pageFragment.getString(R.string.android_permission_storage_rationale), new PermissionDialogClickListener(permissionInterface, 0), pageFragment.getString(R.string.macro_settings), null);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "permissionInterface");
                SessionWorkshopsFragment workshopsFragment = (SessionWorkshopsFragment) fragment;
                AlertDialogs.show(workshopsFragment.getContext(), null, workshopsFragment.getString(R.string.android_permission_settings), workshopsFragment.getString(R.string.android_permission_storage_rationale), new PermissionDialogClickListener(permissionInterface, 1), workshopsFragment.getString(R.string.macro_settings), null);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "permissionInterface");
                WorkshopListFragment workshopListFragment = (WorkshopListFragment) fragment;
                AlertDialogs.show(workshopListFragment.getContext(), null, workshopListFragment.getString(R.string.android_permission_settings), workshopListFragment.getString(R.string.android_permission_storage_rationale), new PermissionDialogClickListener(permissionInterface, 2), workshopListFragment.getString(R.string.macro_settings), null);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionInterface, "permissionInterface");
                WorkshopDetailFragment workshopDetailFragment = (WorkshopDetailFragment) fragment;
                // Only this branch passes a DialogClickListener, built with 4 and the fragment, as
                // the final argument.
                AlertDialogs.show(workshopDetailFragment.getContext(), null, workshopDetailFragment.getString(R.string.android_permission_settings), workshopDetailFragment.getString(R.string.android_permission_storage_rationale), new PermissionDialogClickListener(permissionInterface, 3), workshopDetailFragment.getString(R.string.macro_settings), new DialogClickListener(4, workshopDetailFragment));
                return;
        }
    }
}
