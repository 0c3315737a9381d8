/*
 * Returns the enum's lazily created serializer, reusing the one cached instance on every call.
 */
package app.enums;

import kotlinx.serialization.KSerializer;

public final class ActivityTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ActivityType.cachedSerializerDelegate.getValue();
    }
}
