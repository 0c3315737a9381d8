/*
 * Adapts a Kotlin one-argument function to both an RxJava Consumer and a Play services
 * OnSuccessListener, so one class serves many call sites. Both accept and onSuccess check that the
 * function is non-null and pass the received value straight to it, dropping the function's return
 * value. kind picks a switch branch, but every branch ends in the same invoke call, and the static
 * fields some branches read into locals are never used. Because one object implements both
 * interfaces, the same kind value selects unrelated branches in accept and onSuccess.
 */
package app.session;

import com.cyletix.lasting.legacy.ui.session.SessionResultsAnswerSection;
import com.cyletix.lasting.session.fragments.SessionWorkshopsFragment;
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity;
import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment;

import app.comparison.SessionSelectionFragment;
import app.login.MagicLinkBaseFragment;
import app.main.MainHostActivity;
import app.message.ui.MessageScreen;
import app.settings.SettingsFragment2;
import app.splash.SplashBaseFragment;

/** Forwards a callback value to a function; the kind only tells the call sites apart. */
public final class CallbackAdapter implements io.reactivex.functions.Consumer, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * The function is untyped, so the value is passed without a cast and any type check happens
     * inside the function.
     */
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * kind is a branch selector only. Kinds 0 to 11 have their own branches in accept and 0 to 6
     * in onSuccess; any other value, negatives included, takes the default branch.
     */
    public final int kind;

    /**
     * Unlike this package's listener classes, which take the owner first, this constructor takes
     * kind first.
     */
    public CallbackAdapter(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Called by RxJava for each emitted item, on whatever thread the stream delivers on.
     */
    @Override
    public void accept(Object it) {
        kotlin.jvm.functions.Function1 fn = callback;
        switch (kind) {
            case 0 -> {
                // Reading a static field may trigger the owning class's initialization on first
                // use; the value itself is unused.
                int initialValue = SessionNextFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                // invoke's result is discarded, and any exception it throws propagates to the
                // calling stream.
                fn.invoke(it);
            }
            case 1 -> {
            int defaultFlag = PageFragment2.DEFAULT_FLAG;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(it);
            }
            case 2 -> {
                int defaultFlag = PageFragment2.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 3 -> {
                int defaultFlag = PageFragment2.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 4 -> {
                int defaultFlag = PageFragment2.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 5 -> {
                int initialValue = PageFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 6 -> {
                int initialValue = PageFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 7 -> {
                int initialValue = IntroFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 8 -> {
                int initialCount = SessionResultsAnswerSection.INITIAL_COUNT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 9 -> {
                int initialValue = ClosingFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 10 -> {
                int pageTitle = SessionSelectionFragment.pageTitle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 11 -> {
                int pageTitle = SessionSelectionFragment.pageTitle;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            // Every kind outside 0 to 11 lands here.
            default -> {
                int defaultValue = SessionWorkshopsFragment.defaultValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
        }
    }

    /**
     * Called by a Play services Task when it succeeds, with the task's result as the argument.
     */
    @Override
    public void onSuccess(Object it) {
        kotlin.jvm.functions.Function1 fn = callback;
        switch (kind) {
            case 0 -> {
                // Kind 0 is the only onSuccess branch that reads no static value before invoking.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 1 -> {
            // Unlike the plain field reads in the other branches, this one calls a companion
            // getter each time.
            int initialState = MessageScreen.Companion.getFLAG_NONE();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
            fn.invoke(it);
            }
            case 2 -> {
                int defaultFlag = MagicLinkBaseFragment.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 3 -> {
                int noFlag = MainHostActivity.NO_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 4 -> {
                int defaultFlag = PartnerPairingActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 5 -> {
                int initialState = ResetPasswordFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            case 6 -> {
                int initialState = SettingsFragment2.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
            // Any kind above 6 or below 0 ends here.
            default -> {
                int defaultFlags = SplashBaseFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fn, "$tmp0");
                fn.invoke(it);
            }
        }
    }

}
