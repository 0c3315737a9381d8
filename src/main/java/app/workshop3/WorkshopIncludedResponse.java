/*
 * Builds one included item from the decoded values. ResourceBase takes the shared mask together
 * with its four fields, then this constructor requires attributes and lets relationships default
 * to null.
 */
package app.workshop3;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One item of the "included" list of a workshop reply: the resource fields, the required
 * attributes and the optional relationships.
 */
@Serializable
public final class WorkshopIncludedResponse extends ResourceBase {
    public static final WorkshopIncludedCompanion Companion = new WorkshopIncludedCompanion();
    public final IncludedAttributesResponse attributes;
    public final WorkshopRelationshipsResponse2 relationships;

    public WorkshopIncludedResponse(int seen, Integer statusCode, String responseMessage, Long id, String type, IncludedAttributesResponse attributes, WorkshopRelationshipsResponse2 relationships) {
        super(seen, statusCode, responseMessage, id, type);
        // Bit 16 marks attributes, the element after the four ResourceBase fields. A mask such as
        // 15 lacks it, so the missing-field error is raised, reported against
        // WorkshopRelationshipItem's descriptor.
        if ((seen & 16) != 16) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, WorkshopRelationshipItem.descriptor);
            // throwMissingFieldException always throws, so this line is never reached. It ends the
            // branch, which means attributes is assigned only on the path past the check.
            throw null;
        }
        this.attributes = attributes;
        // relationships is optional under bit 32 and is null when absent.
        this.relationships = (seen & 32) == 0 ? null : relationships;
    }
}
