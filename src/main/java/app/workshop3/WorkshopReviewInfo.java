/*
 * Resource record with an optional status code, response message, id and type. The constructor
 * passes the presence mask and all four values straight to ResourceBase.
 */
package app.workshop3;

import kotlinx.serialization.Serializable;
import app.error.dto.ResourceBase;

@Serializable
public final class WorkshopReviewInfo extends ResourceBase {
    public static final WorkshopReviewInfoCompanion Companion = new WorkshopReviewInfoCompanion();

    public WorkshopReviewInfo(int $seen, Integer statusCode, String responseMessage, Long id, String type) {
        super($seen, statusCode, responseMessage, id, type);
    }
}
