package app.workshop3;

public final class WorkshopReviewsDataCompanion {
    /**
     * Gives access to the shared serializer instance.
     */
    public final af.b_2 serializer() {
        return WorkshopReviewsDataSerializer.instance;
    }
}
