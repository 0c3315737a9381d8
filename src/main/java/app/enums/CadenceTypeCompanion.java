/*
 * Looks up cadences by string and hands out the cached serializer.
 */
package app.enums;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class CadenceTypeCompanion {
    /**
     * A linear, case-sensitive scan of all constants. "weekly" gives WEEKLY, while "Weekly" or
     * null throws IllegalArgumentException with the input as its message.
     */
    public static CadenceType fromValue(String constantName) {
        CadenceType[] allValues = CadenceType.values();
        for (CadenceType candidate : allValues) {
            if (Intrinsics.areEqual(candidate.value, constantName)) {
                return candidate;
            }
        }
        throw new IllegalArgumentException(constantName);
    }

    public final KSerializer serializer() {
        return (KSerializer) CadenceType.cachedSerializerDelegate.getValue();
    }
}
