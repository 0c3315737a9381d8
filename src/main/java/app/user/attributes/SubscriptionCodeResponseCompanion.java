package app.user.attributes;

public final class SubscriptionCodeResponseCompanion {
    /**
     * Returns the single shared serializer instance.
     */
    public final af.b_2 serializer() {
        return SubscriptionCodeResponseSerializer.INSTANCE;
    }
}
