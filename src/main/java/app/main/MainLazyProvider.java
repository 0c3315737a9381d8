/*
 * Serves several lazy values and actions for MainHostActivity through one Function0, with the
 * branch chosen by the id fixed at construction. Ids 0 to 2 wrap, with ClientBuilder.of, the
 * activity itself, its review manager or the update view model's update manager. Ids 3 and 7, and
 * every id outside 0 to 7, call invokeUpdate on the update view model. Ids 4 to 6 dismiss the
 * activity's bottom sheet fragment. Branches that read a field throw Kotlin's
 * uninitialized-property exception while that field is null, so those ids must only be invoked
 * after the owner sets it.
 */
package app.main;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import app.client.ClientBuilder;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.review.ReviewManager;



public final class MainLazyProvider implements Function0 {

    public final int id;
    public final MainHostActivity owner;

    public MainLazyProvider(MainHostActivity mainActivity, int id) {
        this.id = id;
        this.owner = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Action branches return Unit so that every path yields a value, as Function0 requires.
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        MainHostActivity owner = this.owner;
        // one class backs several lazy values and callbacks, picked by id
        switch (id) {
            case 0:
                // Throws a NullPointerException if the owner was constructed as null.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return ClientBuilder.of(owner);
            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ReviewManager reviewinfo = owner.reviewManager;
                if (reviewinfo != null) {
                    return ClientBuilder.of(reviewinfo);
                }
                // This call always throws, so the throw on the next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The update manager comes from the update view model, not from a field of the
                // activity.
                AppUpdateManager appUpdateInfo = owner.getUpdateViewModel().getUpdateManager();
                if (appUpdateInfo != null) {
                    return ClientBuilder.of(appUpdateInfo);
                }
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getUpdateViewModel().invokeUpdate();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Cases 4, 5 and 6 run the same dismissal, so each of them needs the bottom sheet
                // to be set.
                DialogFragment baseFragment = owner.bottomSheetFragment;
                if (baseFragment != null) {
                    baseFragment.dismiss();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFragment baseFragment2 = owner.bottomSheetFragment;
                if (baseFragment2 != null) {
                    baseFragment2.dismiss();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                DialogFragment baseFragment3 = owner.bottomSheetFragment;
                if (baseFragment3 != null) {
                    baseFragment3.dismiss();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                throw null;
            case 7:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getUpdateViewModel().invokeUpdate();
                return unit;
            // Negative ids and ids above 7 land here and behave exactly like 3 and 7.
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getUpdateViewModel().invokeUpdate();
                return unit;
        }
    }
}
