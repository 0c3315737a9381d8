package app.comparison;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable posted for a comparison fragment that moves the fragment's session activity on to its
 * next page. The kind value does not change the outcome, since both branches run the same steps.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final BaseComparisonFragment owner;

    public DeferredAction(BaseComparisonFragment baseComparisonFragment, int i) {
        this.kind = i;
        this.owner = baseComparisonFragment;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            BaseComparisonFragment baseComparisonFragment = this.owner;
            int flags = BaseComparisonFragment.FLAGS;
            // checkNotNullParameter throws if owner is null, before advancePage is reached.
            Intrinsics.checkNotNullParameter(baseComparisonFragment, "this$0");
            baseComparisonFragment.getBaseSessionActivity().advancePage();
        } else {
            BaseComparisonFragment baseComparisonFragment = this.owner;
            int flags = BaseComparisonFragment.FLAGS;
            Intrinsics.checkNotNullParameter(baseComparisonFragment, "this$0");
            baseComparisonFragment.getBaseSessionActivity().advancePage();
        }
    }
}
