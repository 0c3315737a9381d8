/*
 * Value cell that holds one line of onboarding text. Equality, hashing and the string form all
 * come from that text alone, so two cells with equal text are interchangeable.
 */
package app.workshop.cell;

import viewmodel.ActionViewModel;

public final class OnboardingWorkshopTextCell extends ActionViewModel {
    public final String text;

    public OnboardingWorkshopTextCell(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingWorkshopTextCell)) {
            return false;
        }
        // areEqual allows null on either side, so two cells whose text is null still compare equal
        // here.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((OnboardingWorkshopTextCell) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnboardingWorkshopTextCell(text=").append(this.text).append(")").toString();
    }
}
