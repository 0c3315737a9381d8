/*
 * Value object for a journey header row with title, subtitle and version strings, any of which may
 * be null. equals, hashCode and toString use exactly these three fields. Two cells holding the
 * same strings are therefore equal and hash alike.
 */
package app.journey;

import kotlin.jvm.internal.Intrinsics;



import viewmodel.ActionViewModel;

public final class JourneyHeaderCell extends ActionViewModel {
    public final String title;
    public final String subTitle;
    public final String version;

    public JourneyHeaderCell(final String title, final String subTitle, final String version) {
        this.title = title;
        this.subTitle = subTitle;
        this.version = version;
    }

    /**
     * Each field is compared with null-safe equality, so two null titles count as equal. No state
     * from ActionViewModel takes part in the comparison.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JourneyHeaderCell)) {
            return false;
        }
        final JourneyHeaderCell seriesJourneyHeaderCell = (JourneyHeaderCell) o;
        if (!Intrinsics.areEqual(this.title, seriesJourneyHeaderCell.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, seriesJourneyHeaderCell.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, seriesJourneyHeaderCell.version)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier hash, with a null field counting as 0, which keeps it
     * consistent with equals. Example: title "a" (hash 97) with the other two fields null gives
     * (97*31 + 0)*31 + 0 = 93217. Large values wrap around in int arithmetic.
     */
    @Override
    public final int hashCode() {
        final String title = this.title;
        int hashCode;
        if (title == null) {
            hashCode = 0;
        } else {
            hashCode = title.hashCode();
        }
        final int n = hashCode * 31;
        final String subTitle = this.subTitle;
        int hashCode2;
        if (subTitle == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = subTitle.hashCode();
        }
        final int n2 = (n + hashCode2) * 31;
        final String version = this.version;
        int hashCode3;
        if (version == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = version.hashCode();
        }
        return n2 + hashCode3;
    }

    /**
     * Produces text such as SeriesJourneyHeaderCell(title=A, subTitle=B, version=C); a null field
     * is appended as the text null.
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SeriesJourneyHeaderCell(title=");
        sb.append(this.title);
        sb.append(", subTitle=");
        sb.append(this.subTitle);
        sb.append(", version=");
        return sb.append(this.version).append(")").toString();
    }
}
