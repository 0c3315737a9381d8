/*
 * Holds four optional links of a session: series, session type, pages and key concepts, each of
 * which may be null. The constructor receives a presence bitmask in which bits 1, 2, 4 and 8 map
 * to these fields in that order, and a clear bit stores null whatever argument was passed. equals
 * compares all four fields with null-aware equality, and hashCode combines the same four in the
 * same order, so the two stay consistent.
 */
package app.session.dto;

import kotlinx.serialization.Serializable;

@Serializable
public final class SessionRelationships {
    public static final AttributesCompanion Companion = new AttributesCompanion();
    public final SessionSeries series;
    public final SessionType sessionType;
    public final SessionPages pages;
    public final KeyConcepts keyConcepts;

    public SessionRelationships(
            int i, SessionSeries series, SessionType sessionType, SessionPages pages, KeyConcepts keyConcepts) {
        // For example, mask 5 (1|4) keeps series and pages and sets sessionType and keyConcepts to
        // null.
        if ((i & 1) == 0) {
            this.series = null;
        } else {
            this.series = series;
        }
        if ((i & 2) == 0) {
            this.sessionType = null;
        } else {
            this.sessionType = sessionType;
        }
        if ((i & 4) == 0) {
            this.pages = null;
        } else {
            this.pages = pages;
        }
        if ((i & 8) == 0) {
            this.keyConcepts = null;
        } else {
            this.keyConcepts = keyConcepts;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRelationships)) {
            return false;
        }
        SessionRelationships sessionrelationships = (SessionRelationships) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.series, sessionrelationships.series)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sessionType, sessionrelationships.sessionType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pages, sessionrelationships.pages)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.keyConcepts, sessionrelationships.keyConcepts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SessionSeries sessionseries = this.series;
        // Each step multiplies by 31 before adding the next field, and a null field adds 0. With
        // only series set the result is series.hashCode()*31*31*31 (wrapping on int overflow);
        // with only keyConcepts set it is keyConcepts.hashCode().
        int iHashCode = (sessionseries == null ? 0 : sessionseries.hashCode()) * 31;
        SessionType sessiontype = this.sessionType;
        int iHashCode2 = (iHashCode + (sessiontype == null ? 0 : sessiontype.hashCode())) * 31;
        SessionPages sessionpages = this.pages;
        int iHashCode3 = (iHashCode2 + (sessionpages == null ? 0 : sessionpages.hashCode())) * 31;
        KeyConcepts keyconcepts = this.keyConcepts;
        return iHashCode3 + (keyconcepts != null ? keyconcepts.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order and prints null ones as null.
        return "SessionRelationships(series=" + this.series + ", sessionType=" + this.sessionType + ", pages="
                + this.pages + ", keyConcepts=" + this.keyConcepts + ")";
    }
}
