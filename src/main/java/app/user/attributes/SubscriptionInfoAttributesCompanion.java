package app.user.attributes;

public final class SubscriptionInfoAttributesCompanion {
    /**
     * Returns the single shared serializer instance.
     */
    public final af.b_2 serializer() {
        return SubscriptionInfoAttributesSerializer.INSTANCE;
    }
}
