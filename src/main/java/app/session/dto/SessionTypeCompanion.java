package app.session.dto;

public final class SessionTypeCompanion {
    /**
     * Returns the shared singleton serializer, so no new instance is created on each call.
     */
    public final af.b_2 serializer() {
        return SessionTypeSerializer.INSTANCE; // generated serializer
    }
}
