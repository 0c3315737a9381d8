/*
 * Returns the shared AssessmentFieldAttributesSerializer instance from serializer().
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;

public final class AssessmentFieldAttributesCompanion {
    public final KSerializer serializer() {
        return AssessmentFieldAttributesSerializer.INSTANCE;
    }
}
