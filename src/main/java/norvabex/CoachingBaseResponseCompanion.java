package norvabex;

/**
 * Supplies the serializer for CoachingBaseResponse.
 */
public final class CoachingBaseResponseCompanion {
    public final af.b_2 serializer() {
        return HomeTabContentSerializer.INSTANCE;
    }
}
