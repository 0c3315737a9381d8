package app.session.dto;

public final class SessionPagesCompanion {
    /**
     * Returns the shared singleton; no new serializer is created per call.
     */
    public final af.b_2 serializer() {
        return SessionPagesSerializer.INSTANCE;
    }
}
