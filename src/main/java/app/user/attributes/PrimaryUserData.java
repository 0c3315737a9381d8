/*
 * Carries only the inherited resource fields and hands the presence bits and all four values to
 * ResourceBase unchanged; its companion returns PrimaryUserDataSerializer.
 */
package app.user.attributes;

import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * The data of a user relationship: the related resource's fields (id and type).
 */
@Serializable
public final class PrimaryUserData extends ResourceBase {
    public static final Companion Companion = new Companion();

    /**
     * seen uses bits 1, 2, 4 and 8 for statusCode, responseMessage, id and type.
     */
    public PrimaryUserData(int seen, Integer statusCode, String responseMessage, Long id, String type) {
        super(seen, statusCode, responseMessage, id, type);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return PrimaryUserDataSerializer.INSTANCE;
        }
    }
}
