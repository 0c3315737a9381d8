/*
 * A session-type resource with no fields of its own. Its constructor forwards the presence mask
 * and all four values to ResourceBase.
 */
package app.session.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class SessionTypeData extends ResourceBase {
    public static final SessionTypeDataCompanion Companion = new SessionTypeDataCompanion();

    public SessionTypeData(int i, Integer statuscode, String message, Long id, String type) {
        super(i, statuscode, message, id, type);
    }
}
