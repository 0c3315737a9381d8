/*
 * Quiz item entry that carries only the resource fields; its constructor passes the seen mask and
 * the four values straight to ResourceBase.
 */
package norvabex;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class CoachingQuizItemData extends ResourceBase {
    public static final CoachingQuizItemDataCompanion Companion = new CoachingQuizItemDataCompanion();

    public CoachingQuizItemData(int seen, Integer statusCode, String responseMessage, Long id, String type) {
        super(seen, statusCode, responseMessage, id, type);
    }
}
