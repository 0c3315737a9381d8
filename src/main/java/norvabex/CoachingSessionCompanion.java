package norvabex;

/**
 * Supplies the serializer for CoachingSession.
 */
public final class CoachingSessionCompanion {
    public final af.b_2 serializer() {
        return ClockSource.INSTANCE;
    }
}
