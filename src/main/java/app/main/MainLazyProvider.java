package app.main;

import types.Unit;

import functions.NoArgLambda;

import runtime.Intrinsics;

import app.bottomsheet.BaseFragment;

import app.client.ClientBuilder;

import appupdate.AppUpdateManager;

import review.ReviewManager;

import wrappers.ManagerWrapper;

/**
 * Provider whose result depends on id: 0 builds a client, 1 and 2 wrap the managers, 4 to 6 call
 * the bottom sheet, and 3, 7 and any other value start an update.
 */
public final class MainLazyProvider implements NoArgLambda {

    public final int id;
    public final MainHostActivity owner;

    public MainLazyProvider(MainHostActivity mainActivity, int id) {
        this.id = id;
        this.owner = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        MainHostActivity owner = this.owner;
        // one class backs several lazy values and callbacks, picked by id
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", owner);
                return ClientBuilder.of(owner);
            case 1:
                Intrinsics.checkNotNullParameter("this$0", owner);
                ReviewManager reviewinfo = owner.reviewManager;
                if (reviewinfo != null) {
                    return new ManagerWrapper(reviewinfo);
                }
                // Reached when reviewManager was never assigned; this throws, so the throw after
                // it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter("this$0", owner);
                AppUpdateManager appUpdateInfo = owner.appUpdateManager;
                if (appUpdateInfo != null) {
                    return new ManagerWrapper(appUpdateInfo);
                }
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.getUpdateViewModel().invokeUpdate();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter("this$0", owner);
                BaseFragment baseFragment = owner.bottomSheetFragment;
                if (baseFragment != null) {
                    baseFragment.m0();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                throw null;
            case 5:
                Intrinsics.checkNotNullParameter("this$0", owner);
                BaseFragment baseFragment2 = owner.bottomSheetFragment;
                if (baseFragment2 != null) {
                    baseFragment2.m0();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                throw null;
            case 6:
                Intrinsics.checkNotNullParameter("this$0", owner);
                BaseFragment baseFragment3 = owner.bottomSheetFragment;
                if (baseFragment3 != null) {
                    baseFragment3.m0();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bottomSheetFragment");
                throw null;
            case 7:
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.getUpdateViewModel().invokeUpdate();
                return unit;
            default:
                Intrinsics.checkNotNullParameter("this$0", owner);
                owner.getUpdateViewModel().invokeUpdate();
                return unit;
        }
    }
}
