/*
 * Gives out the single shared UpdateActivityRequestSerializer instance used for
 * UpdateActivityRequest.
 */
package app.activity.request;

import kotlinx.serialization.KSerializer;

public final class UpdateActivityRequestCompanion {
    public final KSerializer serializer() {
        return UpdateActivityRequestSerializer.INSTANCE;
    }
}
