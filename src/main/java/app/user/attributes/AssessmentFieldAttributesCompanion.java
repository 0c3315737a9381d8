package app.user.attributes;

public final class AssessmentFieldAttributesCompanion {
    /**
     * Returns the single shared serializer instance.
     */
    public final af.b_2 serializer() {
        return AssessmentFieldAttributesSerializer.INSTANCE;
    }
}
