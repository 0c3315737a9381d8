/*
 * Accessor held in TopicResponse.Companion that returns the single TopicResponseSerializer
 * instance.
 */
package app.topics.dto;

import kotlinx.serialization.KSerializer;

public final class TopicResponseSerializerProvider {
    public final KSerializer serializer() {
        return TopicResponseSerializer.instance;
    }
}
