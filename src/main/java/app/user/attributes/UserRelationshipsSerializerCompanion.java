/*
 * Returns the shared UserRelationshipsSerializer instance to callers that need one.
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;

public final class UserRelationshipsSerializerCompanion {
    public final KSerializer serializer() {
        return UserRelationshipsSerializer.INSTANCE;
    }
}
