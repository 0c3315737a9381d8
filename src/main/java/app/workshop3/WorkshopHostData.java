/*
 * A host entry that carries only the inherited envelope fields. Its constructor passes the
 * seen-element bitmask and every value straight to ResourceBase.
 */
package app.workshop3;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class WorkshopHostData extends ResourceBase {
    public static final WorkshopHostDataCompanion Companion;

    static {
        Companion = new WorkshopHostDataCompanion();
    }

    /**
     * This class adds no required element of its own, so it passes any mask through, including 0.
     */
    public WorkshopHostData(int seenMask, Integer statusCode, String responseMessage, Long id, String type) {
        super(seenMask, statusCode, responseMessage, id, type);
    }
}
