/*
 * Returns the single UserSessionDataSerializer used for every UserSessionData conversion.
 */
package usersession.dto;

import kotlinx.serialization.KSerializer;


public final class UserSessionDataCompanion {
    public final KSerializer serializer() {
        return UserSessionDataSerializer.INSTANCE;
    }
}
