package app.series.dto;

import af.Serializable;
import app.util.AppUtilsKt;
import app.topics.dto.TopicRecords;

/**
 * All four relationships must be present; there are no defaults.
 */
@Serializable
public final class SeriesRelationships {
    public static final SeriesRelationshipsCompanion Companion = new SeriesRelationshipsCompanion();

    public final Sessions sessions;

    public final RequiredSeries requiredSeries;

    public final SeriesCategory2 seriesCategory;

    public final TopicRecords topicRecords;

    public SeriesRelationships(int i, Sessions sessions, RequiredSeries requiredSeries, SeriesCategory2 seriesCategory, TopicRecords topicRecords) {
        // all four properties are required
        if (15 != (i & 0xf)) {
            // Reports the missing fields against the descriptor; the throw after it only satisfies
            // the compiler and is not reached when the call throws.
            u6.c_2.I(i, 15, SeriesRelationshipsSerializer.descriptor);
            throw null;
        }
        this.sessions = sessions;
        this.requiredSeries = requiredSeries;
        this.seriesCategory = seriesCategory;
        this.topicRecords = topicRecords;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesRelationships)) {
            return false;
        }
        SeriesRelationships seriesRelationships = (SeriesRelationships) obj;
        return Y7.f_2.g(this.sessions, seriesRelationships.sessions) && Y7.f_2.g(this.requiredSeries, seriesRelationships.requiredSeries) && Y7.f_2.g(this.seriesCategory, seriesRelationships.seriesCategory) && Y7.f_2.g(this.topicRecords, seriesRelationships.topicRecords);
    }

    @Override
    public final int hashCode() {
        // Combines the parts with a multiplier of 31 in field order: sessions, then
        // requiredSeries, seriesCategory, topicRecords. Reordering changes the hash values but not
        // equality.
        return this.topicRecords.data.hashCode() + ((this.seriesCategory.hashCode() + AppUtilsKt.hashListScaled(this.requiredSeries.data, this.sessions.data.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SeriesRelationships(sessions=" + this.sessions + ", requiredSeries=" + this.requiredSeries + ", seriesCategory=" + this.seriesCategory + ", topicRecords=" + this.topicRecords + ")";
    }
}
