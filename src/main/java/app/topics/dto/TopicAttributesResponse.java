/*
 * Holds a topic's title and two optional image URLs, and is built by
 * TopicAttributesResponseSerializer.deserialize through the mask constructor. Bit 1 of the mask
 * marks title as present and is required. Bits 2 and 4 mark the hero and thumbnail URLs, which
 * fall back to null when absent. equals, hashCode and toString cover all three fields.
 */
package app.topics.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TopicAttributesResponse {
    /**
     * Its serializer() method returns the shared TopicAttributesResponseSerializer.instance.
     */
    public static final TopicAttributesResponseCompanion Companion = new TopicAttributesResponseCompanion();
    public final String heroImageUrl;
    public final String title;
    public final String thumbnailImageUrl;

    /**
     * i is the presence mask built by deserialize. For example, i = 3 sets title and heroImageUrl
     * and leaves thumbnailImageUrl null, even if str3 is non-null.
     */
    public TopicAttributesResponse(int i, String str, String str2, String str3) {
        // If bit 1 is clear, title never appeared in the input, so construction fails with a
        // missing-field exception that names the descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TopicAttributesResponseSerializer.descriptor);
            throw null;
        }
        this.title = str;
        if ((i & 2) == 0) {
            this.heroImageUrl = null;
        } else {
            this.heroImageUrl = str2;
        }
        if ((i & 4) == 0) {
            this.thumbnailImageUrl = null;
        } else {
            this.thumbnailImageUrl = str3;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicAttributesResponse)) {
            return false;
        }
        TopicAttributesResponse topicAttributesResponse = (TopicAttributesResponse) obj;
        if (!Intrinsics.areEqual(this.title, topicAttributesResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heroImageUrl, topicAttributesResponse.heroImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailImageUrl, topicAttributesResponse.thumbnailImageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Title is hashed without a null check, and a null URL contributes 0, giving (31*h(title)
        // + h(hero))*31 + h(thumb).
        int hashCode = this.title.hashCode() * 31;
        String str = this.heroImageUrl;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.thumbnailImageUrl;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TopicAttributesResponse(title=");
        sb.append(this.title);
        sb.append(", heroImageUrl=");
        sb.append(this.heroImageUrl);
        sb.append(", thumbnailImageUrl=");
        return sb.append(this.thumbnailImageUrl).append(")").toString();
    }
}
