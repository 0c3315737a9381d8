/*
 * Returns the shared PrimaryUserSerializer instance to callers asking for a serializer.
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;

public final class PrimaryUserSerializerCompanion {
    public final KSerializer serializer() {
        return PrimaryUserSerializer.INSTANCE;
    }
}
