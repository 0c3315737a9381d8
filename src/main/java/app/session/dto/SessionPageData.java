/*
 * Resource object built by SessionPageDataSerializer. The constructor forwards the presence mask
 * and four nullable fields to ResourceBase as they are.
 */
package app.session.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class SessionPageData extends ResourceBase {

    public static final SessionPageDataCompanion Companion = new SessionPageDataCompanion();



    public SessionPageData(int seenFields,  Integer statusCode, String responseMessage, Long id, String type) {
        super(seenFields, statusCode, responseMessage, id, type);
    }

}
