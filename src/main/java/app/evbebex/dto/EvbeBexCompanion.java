package app.evbebex.dto;

public final class EvbeBexCompanion {
    /**
     * Returns the shared singleton instead of creating a new serializer.
     */
    public final af.b_2 serializer() {
        return EvbeBexSerializer.INSTANCE;
    }
}
