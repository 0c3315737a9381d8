/*
 * Returns the single UserSessionRelationshipsSerializer instance used to convert
 * UserSessionRelationships values.
 */
package usersession.dto;

import kotlinx.serialization.KSerializer;


public final class UserSessionRelationshipsCompanion {
    public final KSerializer serializer() {
        return UserSessionRelationshipsSerializer.INSTANCE;
    }
}
