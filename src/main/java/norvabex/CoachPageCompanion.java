package norvabex;

/**
 * Supplies the serializer for CoachPage.
 */
public final class CoachPageCompanion {
    public final af.b_2 serializer() {
        return QuizFragment.INSTANCE;
    }
}
