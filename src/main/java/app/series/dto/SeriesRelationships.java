/*
 * Groups four related parts of a series (sessions, required series, category and topic records),
 * all of which must be present when it is built from a presence mask. equals compares the four
 * fields in order, and hashCode mixes them with the multiplier 31.
 */
package app.series.dto;

import kotlinx.serialization.Serializable;
import app.topics.dto.TopicRecords;
import kotlinx.serialization.internal.PluginExceptionsKt;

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
            PluginExceptionsKt.throwMissingFieldException(i, 15, SeriesRelationshipsSerializer.descriptor);
            // throwMissingFieldException always throws; this throw only lets Java see that the
            // constructor ends here, so the final fields are never left unassigned.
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
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sessions, seriesRelationships.sessions) && kotlin.jvm.internal.Intrinsics.areEqual(this.requiredSeries, seriesRelationships.requiredSeries) && kotlin.jvm.internal.Intrinsics.areEqual(this.seriesCategory, seriesRelationships.seriesCategory) && kotlin.jvm.internal.Intrinsics.areEqual(this.topicRecords, seriesRelationships.topicRecords);
    }

    @Override
    public final int hashCode() {
        // Computed as ((sessions*31 + requiredSeries)*31 + category)*31 + topics, taking the data
        // members of three wrappers; if every part hashed to 1, the result would be 30784.
        return this.topicRecords.data.hashCode() + ((this.seriesCategory.hashCode() + (this.requiredSeries.data.hashCode() + this.sessions.data.hashCode() * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "SeriesRelationships(sessions=" + this.sessions + ", requiredSeries=" + this.requiredSeries + ", seriesCategory=" + this.seriesCategory + ", topicRecords=" + this.topicRecords + ")";
    }
}
