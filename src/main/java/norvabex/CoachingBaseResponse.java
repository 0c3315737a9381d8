/*
 * Resource response with no fields of its own: status code, message, id and type all go to
 * ResourceBase together with the seen mask.
 */
package norvabex;

import kotlinx.serialization.Serializable;
import app.error.dto.ResourceBase;

@Serializable
public final class CoachingBaseResponse extends ResourceBase {
    public static final CoachingBaseResponseCompanion Companion = new CoachingBaseResponseCompanion();

    public CoachingBaseResponse(int seen, Integer statusCode, String responseMessage, Long id, String type) {
        super(seen, statusCode, responseMessage, id, type);
    }
}
