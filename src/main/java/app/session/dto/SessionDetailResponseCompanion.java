package app.session.dto;

public final class SessionDetailResponseCompanion {
    public final af.b_2 serializer() {
        return SessionDetailResponseSerializer.INSTANCE; // generated serializer
    }
}
