package app.session.dto;

public final class SessionPageDataCompanion {
    public final af.b_2 serializer() {
        // Returns the shared singleton serializer.
        return SessionPageDataSerializer.INSTANCE;
    }
}
