package app.user.attributes;

public final class AddressAttributesCompanion {
    /**
     * Returns the single shared serializer instance.
     */
    public final af.b_2 serializer() {
        return AddressAttributesSerializer.INSTANCE;
    }
}
