/*
 * Accessor held in TopicsListResponse.Companion that returns the single
 * TopicsListResponseSerializer instance.
 */
package app.topics.dto;

import kotlinx.serialization.KSerializer;

public final class TopicsListResponseSerializerProvider {
    public final KSerializer serializer() {
        return TopicsListResponseSerializer.instance;
    }
}
