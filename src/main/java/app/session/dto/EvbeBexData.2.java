package app.session.dto;

import app.error.dto.ResourceBase;

import kotlinx.serialization.Serializable;

/**
 * Carries only the ResourceBase fields: status, message, id and type.
 */
@Serializable
public final class EvbeBexData extends ResourceBase {

    public static final EvbeBexDataCompanion Companion;

    static {
        Companion = new EvbeBexDataCompanion();
    }

    /**
     * The seen bits map to base elements 0..3 and are applied by the base class.
     */
    public EvbeBexData(int seen, Integer statusCode, String responseMessage, Long id, String type) {
        super(seen, statusCode, responseMessage, id, type);
    }
}
