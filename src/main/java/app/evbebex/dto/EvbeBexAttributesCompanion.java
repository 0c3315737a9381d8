package app.evbebex.dto;

public final class EvbeBexAttributesCompanion {
    /**
     * Returns the shared singleton instead of creating a new serializer.
     */
    public final af.b_2 serializer() {
        return EvbeBexAttributesSerializer.INSTANCE;
    }
}
