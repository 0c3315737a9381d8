package app.workshop3;

public final class WorkshopHostInfoCompanion {
    /**
     * Gives access to the shared serializer instance.
     */
    public final af.b_2 serializer() {
        return WorkshopHostInfoSerializer.instance;
    }
}
