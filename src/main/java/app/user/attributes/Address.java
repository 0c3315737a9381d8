/*
 * Holds the user's address relationship as AddressSerializer builds it, and the companion's
 * serializer() returns that serializer.
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * The address relationship of the user: its optional data, the address record.
 */
@Serializable
public final class Address {
    public static final Companion Companion = new Companion();
    public final AddressAttributes data;

    /**
     * Bit 1 of seen tells whether "data" came from the input; without it the field stays null.
     */
    public Address(int seen, AddressAttributes data) {
        this.data = (seen & 1) == 0 ? null : data;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AddressSerializer.INSTANCE;
        }
    }
}
