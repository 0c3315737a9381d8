package app.workshop3;

public final class WorkshopHostsDataCompanion {
    /**
     * Gives access to the shared serializer instance.
     */
    public final af.b_2 serializer() {
        return WorkshopHostsDataSerializer.instance;
    }
}
