/*
 * Represents one quiz data resource: the base resource fields handled by ResourceBase, plus
 * required attributes and relationships objects. The mask-taking constructor first passes the mask
 * and base values up, then insists that both of its own elements were present. equals, hashCode
 * and toString use only attributes and relationships, so two instances that differ only in base
 * fields compare equal.
 */
package quizanswer.response;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;

@Serializable
public final class QuizDataResponse extends ResourceBase {
    public static final QuizDataResponseCompanion Companion = new QuizDataResponseCompanion();
    public final QuizDataAttributes attributes;
    public final QuizDataRelationships relationships;

    public QuizDataResponse(final int n, final Integer n2, final String s, final Long n3, final String s2, final QuizDataAttributes attributes, final QuizDataRelationships relationships) {
        // The base class receives the whole mask together with the four values that precede
        // attributes.
        super(n, n2, s, n3, s2);
        // attributes and relationships are required
        if (48 != (n & 48)) {
            // 48 is 0x30, the bits for attributes and relationships. For example, a mask of 0x1F
            // gives 0x1F & 48 = 0x10, so input lacking relationships throws here.
            PluginExceptionsKt.throwMissingFieldException(n, 48, QuizDataResponseSerializer.descriptor);
            throw null;
        }
        this.attributes = attributes;
        this.relationships = relationships;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuizDataResponse)) {
            return false;
        }
        final QuizDataResponse quizDataResponse = (QuizDataResponse) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attributes, quizDataResponse.attributes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.relationships, quizDataResponse.relationships)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.relationships.hashCode() + this.attributes.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "QuizDataResponse(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
