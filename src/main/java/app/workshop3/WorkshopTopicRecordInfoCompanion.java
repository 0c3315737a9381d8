package app.workshop3;

public final class WorkshopTopicRecordInfoCompanion {
    /**
     * Gives access to the shared serializer instance.
     */
    public final af.b_2 serializer() {
        return WorkshopTopicRecordInfoSerializer.instance;
    }
}
