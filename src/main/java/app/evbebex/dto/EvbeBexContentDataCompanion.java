package app.evbebex.dto;

public final class EvbeBexContentDataCompanion {
    /**
     * Returns the shared singleton instead of creating a new serializer.
     */
    public final af.b_2 serializer() {
        return EvbeBexContentDataSerializer.INSTANCE;
    }
}
