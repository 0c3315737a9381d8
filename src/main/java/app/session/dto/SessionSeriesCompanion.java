package app.session.dto;

public final class SessionSeriesCompanion {
    public final af.b_2 serializer() {
        // Returns the shared singleton serializer.
        return SessionSeriesSerializer.INSTANCE;
    }
}
