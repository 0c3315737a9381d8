package app.workshop3;

public final class WorkshopTopicDataCompanion {
    /**
     * Gives access to the shared serializer instance.
     */
    public final af.b_2 serializer() {
        return WorkshopTopicDataSerializer.instance;
    }
}
