/*
 * Wraps one SafetyCalloutBanner, which may be null; equality and hash follow the banner, so two
 * cells with null banners are equal and both hash to 0.
 */
package app.cells;

import remoteConfig.data.SafetyCalloutBanner;

import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SafetyFeatureCell extends ActionViewModel {
    public final SafetyCalloutBanner callout;

    public SafetyFeatureCell(SafetyCalloutBanner callout) {
        // The callout is not null-checked; equals and hashCode both handle null.
        this.callout = callout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafetyFeatureCell)) {
            return false;
        }
        return Intrinsics.areEqual(this.callout, ((SafetyFeatureCell) obj).callout);
    }

    public final int hashCode() {
        SafetyCalloutBanner callout = this.callout;
        return callout == null ? 0 : callout.hashCode();
    }

    public final String toString() {
        return "SafetyFeatureCell(callout=" + this.callout + ")";
    }
}
