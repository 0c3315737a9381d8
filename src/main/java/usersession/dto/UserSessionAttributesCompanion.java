/*
 * Returns the single UserSessionAttributesSerializer shared by all UserSessionAttributes
 * conversions.
 */
package usersession.dto;

import kotlinx.serialization.KSerializer;


public final class UserSessionAttributesCompanion {
    public final KSerializer serializer() {
        return UserSessionAttributesSerializer.INSTANCE;
    }
}
