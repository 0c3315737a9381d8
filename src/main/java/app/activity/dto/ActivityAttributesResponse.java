/*
 * Holds the attribute block of one activity: two numeric ids, a description, three timestamps, a
 * link and a type string, each optional in the input. ActivityAttributesResponseSerializer calls
 * the mask-aware constructor, which keeps a passed value only when its bit is set. Absent keys
 * therefore become null, or an empty string for activityType. Equality, hash and text form use all
 * eight fields.
 */
package app.activity.dto;

import kotlinx.serialization.Serializable;

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ActivityAttributesResponse {
	public static final ActivityAttributesResponseCompanion Companion = new ActivityAttributesResponseCompanion();
	public final Long sessionId;
	public final Long seriesId;
	public final String description;
	/**
	 * The three Instant fields are read from and written as ISO-8601 text by the serializer.
	 */
	public final Instant readAt;
	public final Instant createdAt;
	public final Instant updatedAt;
	public final String link;
	/**
	 * Not null after decoding: the serializer reads it with decodeStringElement, or the
	 * constructor sets the empty default.
	 */
	public final String activityType;

	// Fields whose bit in the seen mask is unset take their defaults.
	public ActivityAttributesResponse(int seen, Long sessionId, Long seriesId, String description, Instant readAt,
	                                  Instant createdAt, Instant updatedAt, String link, String activityType) {
		// Bit 1 << n matches element n of the descriptor. Example: seen 0x81 keeps sessionId and
		// activityType and leaves the other six null.
		if ((seen & 1) == 0) {
			this.sessionId = null;
		} else {
			this.sessionId = sessionId;
		}
		if ((seen & 2) == 0) {
			this.seriesId = null;
		} else {
			this.seriesId = seriesId;
		}
		if ((seen & 4) == 0) {
			this.description = null;
		} else {
			this.description = description;
		}
		if ((seen & 8) == 0) {
			this.readAt = null;
		} else {
			this.readAt = readAt;
		}
		if ((seen & 0x10) == 0) {
			this.createdAt = null;
		} else {
			this.createdAt = createdAt;
		}
		if ((seen & 0x20) == 0) {
			this.updatedAt = null;
		} else {
			this.updatedAt = updatedAt;
		}
		if ((seen & 0x40) == 0) {
			this.link = null;
		} else {
			this.link = link;
		}
		if ((seen & 0x80) == 0) {
			// The empty string is the default the serializer compares against when deciding
			// whether to write this field.
			this.activityType = "";
		} else {
			this.activityType = activityType;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ActivityAttributesResponse)) {
			return false;
		}
		ActivityAttributesResponse other = (ActivityAttributesResponse) o;
		// Fields are compared in declaration order with null-safe equality, and the first mismatch
		// returns false.
		if (!Intrinsics.areEqual(sessionId, other.sessionId)) {
			return false;
		}
		if (!Intrinsics.areEqual(seriesId, other.seriesId)) {
			return false;
		}
		if (!Intrinsics.areEqual(description, other.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(readAt, other.readAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(createdAt, other.createdAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(link, other.link)) {
			return false;
		}
		if (!Intrinsics.areEqual(activityType, other.activityType)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 31-based hash over the same fields in the same order as equals; the three Instant fields
		// hash as their wrapped java.time value.
		int result = (sessionId == null ? 0 : sessionId.hashCode()) * 31;
		result = (result + (seriesId == null ? 0 : seriesId.hashCode())) * 31;
		result = (result + (description == null ? 0 : description.hashCode())) * 31;
		result = (result + (readAt == null ? 0 : readAt.hashCode())) * 31;
		result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
		result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
		result = (result + (link == null ? 0 : link.hashCode())) * 31;
		// activityType is added last with no null check, unlike the fields above. When the other
		// seven fields are null, result is 0 and the hash equals activityType.hashCode().
		return activityType.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "ActivityAttributesResponse(sessionId=" + sessionId + ", seriesId=" + seriesId + ", description="
				+ description + ", readAt=" + readAt + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt
				+ ", link=" + link + ", activityType=" + activityType + ")";
	}
}
