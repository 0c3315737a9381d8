/*
 * Callback used for two LiveData streams of a BaseCommonClassesFragment; the variant picks the
 * stream. Variant 0 treats the value as a cell list and hands it to the fragment's adapter. Any
 * other variant treats the value as a Resource. It shows the error on ERROR and does nothing for
 * LOADING, SUCCESS or a null resource. Both paths return Unit.
 */
package explore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.list.BaseCellAdapter;

import app.resource.Resource;

public final class ClassesObserver implements Function1<Object, Object> {
    public final int variant;
    public final BaseCommonClassesFragment fragment;

    public ClassesObserver(BaseCommonClassesFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BaseCommonClassesFragment appReferralAssessment = this.fragment;
        switch (this.variant) {
            case 0:
                List cells = (List) obj;
                Intrinsics.checkNotNullParameter(appReferralAssessment, "this$0");
                BaseCellAdapter adapter = appReferralAssessment.getAdapter();
                // The list is passed through unchecked, so a null value reaches setCells as-is.
                adapter.setCells(cells);
                return unit;
            // Every variant other than 0 lands here, not only 1.
            default:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(appReferralAssessment, "this$0");
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                        case SUCCESS:
                            break;
                        case ERROR:
                            appReferralAssessment.showError(resource.error);
                            break;
                        default:
                            // Reached only if the status is none of LOADING, SUCCESS or ERROR.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
        }
    }
}
