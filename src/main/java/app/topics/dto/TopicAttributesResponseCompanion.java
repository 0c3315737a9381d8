/*
 * Returns the single TopicAttributesResponseSerializer instance used for this response type.
 */
package app.topics.dto;

public final class TopicAttributesResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TopicAttributesResponseSerializer.instance;
    }
}
