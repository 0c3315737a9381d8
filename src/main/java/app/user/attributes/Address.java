package app.user.attributes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * A relationship of the user: its optional data, the related resource's id and type.
 */
@Serializable
public final class Address {
    public static final Companion Companion = new Companion();
    public final PrimaryUserData data;

    public Address(int seen, PrimaryUserData data) {
        this.data = (seen & 1) == 0 ? null : data;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return AddressSerializer.INSTANCE;
        }
    }
}
