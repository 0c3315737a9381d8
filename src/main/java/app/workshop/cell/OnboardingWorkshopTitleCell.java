/*
 * Value cell that holds an onboarding title with a fixed alignment of 17. Equality and hashing
 * combine the title and the alignment.
 */
package app.workshop.cell;

import viewmodel.ActionViewModel;

public final class OnboardingWorkshopTitleCell extends ActionViewModel {
    /**
     * Fixed at 17 for every instance and never reassigned, so the alignment check in equals always
     * passes between two of these cells.
     */
    public final int alignment = 17;
    public final String title;

    public OnboardingWorkshopTitleCell(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingWorkshopTitleCell)) {
            return false;
        }
        OnboardingWorkshopTitleCell onboardingWorkshopTitleCell = (OnboardingWorkshopTitleCell) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, onboardingWorkshopTitleCell.title)) {
            return false;
        }
        if (this.alignment != onboardingWorkshopTitleCell.alignment) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus alignment; for example, a title hashing to 2 gives 2*31+17 =
        // 79.
        return (this.title.hashCode() * 31) + this.alignment;
    }

    @Override
    public final String toString() {
        return "OnboardingWorkshopTitleCell(title=" + this.title + ", alignment=" + this.alignment + ')';
    }
}
