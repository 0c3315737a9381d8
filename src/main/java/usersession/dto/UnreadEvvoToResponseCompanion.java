package usersession.dto;

import kotlinx.serialization.KSerializer;


/**
 * Returns the single serializer instance for UnreadEvvoToResponse.
 */
public final class UnreadEvvoToResponseCompanion  {
    public final KSerializer serializer() {

        return UnreadEvvoToResponseSerializer.INSTANCE;
    }
}
