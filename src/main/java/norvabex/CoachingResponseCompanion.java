package norvabex;

/**
 * Supplies the serializer for CoachingSessionDto.
 */
public final class CoachingResponseCompanion {
    public final af.b_2 serializer() {
        return CoachingResponseSerializer.INSTANCE;
    }
}
