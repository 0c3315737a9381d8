package norvabex;

/**
 * Supplies the serializer for CoachingRelationships.
 */
public final class CoachingRelationshipsCompanion {
    public final af.b_2 serializer() {
        return RetreatFullPriceDetailsSerializer.INSTANCE;
    }
}
