package usersession.dto;

import kotlinx.serialization.KSerializer;


/**
 * Returns the single serializer instance for UnreadSessionComparisonIdsResponse.
 */
public final class UnreadSessionIdsResponseCompanion {
    public final KSerializer serializer() {
        return UnreadSessionIdsResponseSerializer.INSTANCE;
    }
}
