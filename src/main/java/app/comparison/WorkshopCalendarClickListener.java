/*
 * Click handler for a calendar prompt about one workshop event, acting for one of three fragment
 * types chosen by kind. It always dismisses the dialog first. For the session workshops and
 * workshop list screens, it builds a PermissionDialogFragment asking for calendar read and write
 * access. That dialog is wired to a CalendarPermissionCallback with the same kind, so the grant or
 * denial returns to the same screen. The detail screen instead hands the request to its own
 * requestCalendarPermission.
 */
package app.comparison;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import app.session.PermissionDialogCallback;
import app.ui.base.BaseFragment;

import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment;
import com.garvovel.core.domain.model.Workshop;
import com.garvovel.core.domain.model.WorkshopEvent;

import onboarding.WorkshopListFragment;

import permissions.PermissionDialogFragment;
import permissions.ProgressListener;

import kotlin.jvm.internal.Intrinsics;

public final class WorkshopCalendarClickListener implements DialogInterface.OnClickListener {

    public final BaseFragment fragment;
    public final Workshop workshop;
    public final WorkshopEvent event;
    /**
     * 0 means a SessionWorkshopsFragment, 1 a WorkshopListFragment, and any other value a
     * WorkshopDetailFragment. fragment is cast to that type, so a mismatch throws
     * ClassCastException.
     */
    public final int kind;


    public WorkshopCalendarClickListener(BaseFragment baseFragment, Workshop workshop, WorkshopEvent workshopEvent, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.workshop = workshop;
        this.event = workshopEvent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SessionWorkshopsFragment sessionWorkshopsFragment = (SessionWorkshopsFragment) fragment;
                int defaultValue = SessionWorkshopsFragment.defaultValue;
                // These checks throw if the fragment, workshop or event is null, before the dialog
                // is touched.
                Intrinsics.checkNotNullParameter(sessionWorkshopsFragment, "this$0");
                Intrinsics.checkNotNullParameter(workshop, "$workshop");
                Intrinsics.checkNotNullParameter(event, "$workshopEvent");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                String[] permissions = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
                // The callback's kind must match this branch's kind, since
                // CalendarPermissionCallback casts fragment by the same numbering.
                ProgressListener listener = new CalendarPermissionCallback(sessionWorkshopsFragment, this.workshop, this.event, 0);
                PermissionDialogCallback callback = new PermissionDialogCallback(1, sessionWorkshopsFragment);
                // A fragment that is not added has no usable parent fragment manager, so in that
                // case the permission dialog is simply not shown.
                FragmentManager fragmentManager = sessionWorkshopsFragment.isAdded() ? sessionWorkshopsFragment.getParentFragmentManager() : null;
                if (fragmentManager != null) {
                    PermissionDialogFragment dialog = new PermissionDialogFragment();
                    dialog.listener = listener;
                    dialog.callback = callback;
                    dialog.permissions = permissions;
                    // All fields are assigned directly on the dialog before it is added, so they
                    // are in place when the transaction runs.
                    dialog.requestCode = 59;
                    dialog.showRationale = false;
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The dialog is added under the tag permission with no container, as a
                    // fragment without a view slot. commit schedules the transaction rather than
                    // running it at once.
                    transaction.add(dialog, "permission");
                    transaction.commit();
                    return;
                }
                return;
            case 1:
                WorkshopListFragment workshopListFragment = (WorkshopListFragment) fragment;
                int listDefaultValue = WorkshopListFragment.defaultValue;
                Intrinsics.checkNotNullParameter(workshopListFragment, "this$0");
                Intrinsics.checkNotNullParameter(workshop, "$workshop");
                Intrinsics.checkNotNullParameter(event, "$workshopEvent");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                String[] permissions2 = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
                // Same wiring as kind 0, with kind 1 passed on so the callback casts to
                // WorkshopListFragment.
                CalendarPermissionCallback listener2 = new CalendarPermissionCallback(workshopListFragment, this.workshop, this.event, 1);
                PermissionDialogCallback callback2 = new PermissionDialogCallback(2, workshopListFragment);
                FragmentManager fragmentManager2 = workshopListFragment.isAdded() ? workshopListFragment.getParentFragmentManager() : null;
                if (fragmentManager2 != null) {
                    PermissionDialogFragment dialog2 = new PermissionDialogFragment();
                    dialog2.listener = listener2;
                    dialog2.callback = callback2;
                    dialog2.permissions = permissions2;
                    dialog2.requestCode = 59;
                    dialog2.showRationale = false;
                    androidx.fragment.app.FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                    transaction2.add(dialog2, "permission");
                    transaction2.commit();
                    return;
                }
                return;
            default:
                WorkshopDetailFragment workshopDetailFragment = (WorkshopDetailFragment) this.fragment;
                int noFlags = WorkshopDetailFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(workshopDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(this.workshop, "$workshop");
                Intrinsics.checkNotNullParameter(this.event, "$workshopEvent");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // The detail screen keeps its own permission flow; this branch only dismisses the
                // dialog and hands over the workshop and event.
                workshopDetailFragment.requestCalendarPermission(this.workshop, this.event);
                return;
        }
    }
}
