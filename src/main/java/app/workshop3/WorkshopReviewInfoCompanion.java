package app.workshop3;

public final class WorkshopReviewInfoCompanion {
    /**
     * Gives access to the shared serializer instance.
     */
    public final af.b_2 serializer() {
        return WorkshopReviewInfoSerializer.instance;
    }
}
