package app.session.dto;

public final class SeriesDataCompanion {
    public final af.b_2 serializer() {
        // Returns the shared singleton serializer.
        return SeriesDataSerializer.INSTANCE;
    }
}
