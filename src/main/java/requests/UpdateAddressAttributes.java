/*
 * Holds five address strings: street, city, state, zip code and country, all of them required. Its
 * mask constructor, used by UpdateAddressAttributesSerializer, refuses to build an object unless
 * every element was seen. Equality compares all five fields, and hashing folds them in the same
 * order.
 */
package requests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateAddressAttributes {
    public static final UpdateAddressAttributesCompanion Companion = new UpdateAddressAttributesCompanion();
    public final String city;
    public final String country;
    public final String state;
    public final String street;
    public final String zipCode;

    // Used by the serializer; all five fields are required
    public UpdateAddressAttributes(int seen0, String street, String city, String state, String zipCode, String country) {
        // 31 is all five bits: street 1, city 2, state 4, zip code 8 and country 16. If country is
        // missing the mask is 15, 15 & 31 = 15, and the exception path below runs.
        if (31 == (seen0 & 31)) {
            this.street = street;
            this.city = city;
            this.state = state;
            this.zipCode = zipCode;
            this.country = country;
            return;
        }
        // This is reached only when a required bit is clear. The library call throws, so the throw
        // null after it is never executed.
        PluginExceptionsKt.throwMissingFieldException(seen0, 31, UpdateAddressAttributesSerializer.descriptor);
        throw null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAddressAttributes)) {
            return false;
        }
        UpdateAddressAttributes updateAddressAttributes = (UpdateAddressAttributes) other;
        if (!Intrinsics.areEqual((Object) this.street, (Object) updateAddressAttributes.street)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.city, (Object) updateAddressAttributes.city)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.state, (Object) updateAddressAttributes.state)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.zipCode, (Object) updateAddressAttributes.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.country, (Object) updateAddressAttributes.country)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives the same result as the usual running 31 * result + field over street, city, state,
        // zipCode and country, written inside out.
        return this.country.hashCode() + (this.zipCode.hashCode() + (this.state.hashCode() + (this.city.hashCode() + this.street.hashCode() * 31) * 31) * 31) * 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AddressAttributes(street=");
        sb.append(this.street);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(", country=");
        return sb.append(this.country).append(")").toString();
    }
}
