/*
 * Maps relationship strings to constants and serves the cached serializer.
 */
package app.enums;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class RelationshipStatusCompanion {
    public static RelationshipStatus fromValue(String constantName) {
        RelationshipStatus[] allValues = RelationshipStatus.values();
        for (RelationshipStatus candidate : allValues) {
            if (Intrinsics.areEqual(candidate.getValue(), constantName)) {
                return candidate;
            }
        }

        // Unmatched input, including null or "Single" with a capital, falls back to PARTNERED
        // instead of throwing.
        return RelationshipStatus.PARTNERED;
    }

    public final KSerializer serializer() {
        return (KSerializer) RelationshipStatus.cachedSerializerDelegate.getValue();
    }
}
