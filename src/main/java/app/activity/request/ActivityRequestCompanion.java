/*
 * Hands out the single shared ActivityRequestSerializer instance for ActivityRequest.
 */
package app.activity.request;

import kotlinx.serialization.KSerializer;

public final class ActivityRequestCompanion {
    public final KSerializer serializer() {
        return ActivityRequestSerializer.INSTANCE;
    }
}
