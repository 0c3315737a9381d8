/*
 * Holds one activity resource: the fields inherited from ResourceBase plus an optional attributes
 * object. ActivitiesDataResponseSerializer builds it from a decoded presence mask. Equality, hash
 * and text form cover only attributes.
 */
package app.activity.dto;

import app.error.dto.ResourceBase;

import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ActivitiesDataResponse extends ResourceBase {
	public static final ActivitiesDataResponseCompanion Companion = new ActivitiesDataResponseCompanion();
	public final ActivityAttributesResponse attributes;

	public ActivitiesDataResponse(int seen, Integer statusCode, String responseMessage, Long id, String type,
	                              ActivityAttributesResponse attributes) {
		super(seen, statusCode, responseMessage, id, type);
		// Bit 0x10 marks element 4, attributes, and the field falls back to null when the input
		// lacked that key. Example: seen 0x11 keeps the passed attributes, while seen 0x01 drops
		// them.
		if ((seen & 0x10) == 0) {
			this.attributes = null;
		} else {
			this.attributes = attributes;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ActivitiesDataResponse)) {
			return false;
		}
		ActivitiesDataResponse other = (ActivitiesDataResponse) o;
		if (!Intrinsics.areEqual(attributes, other.attributes)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		ActivityAttributesResponse value = attributes;
		return value == null ? 0 : value.hashCode();
	}

	@Override
	public final String toString() {
		return "ActivitiesDataResponse(attributes=" + attributes + ")";
	}
}
