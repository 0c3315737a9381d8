package norvabex;

/**
 * Supplies the serializer for CoachCompletedCountResponse.
 */
public final class CoachCompletedCountResponseCompanion {
    public final af.b_2 serializer() {
        return CoachCompletedCountResponseSerializer.INSTANCE;
    }
}
