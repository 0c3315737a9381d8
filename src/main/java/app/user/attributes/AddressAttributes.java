/*
 * Holds one decoded address record: a required user id plus optional street, city, postal, region
 * and time fields, on top of the status, message, id and type passed to ResourceBase.
 * AddressAttributesSerializer decodes input and calls the mask-taking constructor. That
 * constructor throws if the user id bit is missing and sets each optional field to null when its
 * bit is clear. equals, hashCode and toString cover only the nine fields declared here, so two
 * instances that differ only in inherited fields compare equal. Companion hands out the serializer
 * singleton.
 */
package app.user.attributes;

import app.error.dto.ResourceBase;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.datetime.Instant;

@Serializable
public final class AddressAttributes extends ResourceBase {
    /**
     * Shared entry point whose serializer() returns AddressAttributesSerializer.INSTANCE.
     */
    public static final AddressAttributesCompanion Companion = new AddressAttributesCompanion();
    /**
     * Required: it is element 4 in the descriptor and the only element added as non-optional, so
     * decoding without it fails in the constructor.
     */
    public final long userId;
    public final String street;
    public final String streetLine2;
    public final String city;
    public final String zipCode;
    public final String country;
    public final String state;
    /**
     * Read and written as ISO-8601 text through InstantIso8601Serializer, as is updatedAt.
     */
    public final Instant createdAt;
    public final Instant updatedAt;

    // Bits of fieldsMask mark which properties were present in the decoded input.
    public AddressAttributes(int fieldsMask, Integer statusCode, String responseMessage, Long id, String type, long userId, String street, String streetLine2, String city, String zipCode, String country, String state, Instant createdAt, Instant updatedAt) {
        // Bits 1, 2, 4 and 8, which the serializer sets for statusCode, responseMessage, id and
        // type, reach the superclass in the same mask; this constructor's own bits start at 16.
        super(fieldsMask, statusCode, responseMessage, id, type);
        // Bit 16 is set only when user_id was decoded, and without it there is no value for the
        // primitive userId. Example: a mask of 32 (street only) fails here.
        if (16 != (fieldsMask & 16)) {
            PluginExceptionsKt.throwMissingFieldException(fieldsMask, 16, AddressAttributesSerializer.descriptor);
            // The helper throws MissingFieldException, so this statement only ends the branch for
            // Java's definite-assignment rules on the final fields.
            throw null;
        }
        this.userId = userId;
        // Each optional field keeps the passed value only if its bit is set and is null otherwise,
        // so an absent key and an explicit null end up alike. Example: mask 16 | 32 | 128 = 176
        // keeps street and city and nulls the rest.
        if ((fieldsMask & 32) == 0) {
            this.street = null;
        } else {
            this.street = street;
        }

        if ((fieldsMask & 64) == 0) {
            this.streetLine2 = null;
        } else {
            this.streetLine2 = streetLine2;
        }

        if ((fieldsMask & 128) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }

        if ((fieldsMask & 256) == 0) {
            this.zipCode = null;
        } else {
            this.zipCode = zipCode;
        }

        if ((fieldsMask & 512) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }

        if ((fieldsMask & 1024) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }

        // Bits 2048 and 4096 belong to the two timestamps, with the same absent-means-null rule.
        if ((fieldsMask & 2048) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }

        if ((fieldsMask & 4096) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Compares the primitive userId first, then each nullable field in declaration order with
     * null-safe equality, returning false at the first difference; inherited fields are not
     * compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddressAttributes)) {
            return false;
        } else {
            long otherUserId = ((AddressAttributes) other).userId;
            long ownUserId = this.userId;
            if (ownUserId != otherUserId) {
                return false;
            } else {
                String ownText = this.street;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(ownText, ((AddressAttributes) other).street)) {
                    return false;
                } else {
                    ownText = this.streetLine2;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(ownText, ((AddressAttributes) other).streetLine2)) {
                        return false;
                    } else {
                        ownText = this.city;
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(ownText, ((AddressAttributes) other).city)) {
                            return false;
                        } else {
                            ownText = this.zipCode;
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(ownText, ((AddressAttributes) other).zipCode)) {
                                return false;
                            } else {
                                ownText = this.country;
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(ownText, ((AddressAttributes) other).country)) {
                                    return false;
                                } else {
                                    ownText = this.state;
                                    if (!kotlin.jvm.internal.Intrinsics.areEqual(ownText, ((AddressAttributes) other).state)) {
                                        return false;
                                    } else {
                                        Instant ownTime = this.createdAt;
                                        if (!kotlin.jvm.internal.Intrinsics.areEqual(ownTime, ((AddressAttributes) other).createdAt)) {
                                            return false;
                                        } else {
                                            ownTime = this.updatedAt;
                                            if (!kotlin.jvm.internal.Intrinsics.areEqual(ownTime, ((AddressAttributes) other).updatedAt)) {
                                                return false;
                                            } else {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Combines the same nine fields as equals with the multiply-by-31 scheme and uses 0 for a null
     * field, so objects equal under equals get the same hash.
     */
    @Override
    public final int hashCode() {
        long userIdValue = this.userId;
        // Folds the 64-bit id into an int the way Long.hashCode does, XOR of high and low halves.
        // Example: userId 1 gives 1.
        int result = (int) (userIdValue ^ userIdValue >>> 32);
        String text = this.street;
        int zero = 0;
        int partial = result * 31;
        int fieldHash;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        // The running total is multiplied by 31 after each field is added, so the field order
        // changes the result.
        result = (partial + fieldHash) * 31;
        text = this.streetLine2;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.city;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.zipCode;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.country;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        text = this.state;
        if (text == null) {
            fieldHash = 0;
        } else {
            fieldHash = text.hashCode();
        }

        result = (result + fieldHash) * 31;
        Instant time = this.createdAt;
        if (time == null) {
            fieldHash = 0;
        } else {
            // An Instant hashes as its wrapped java.time value.
            fieldHash = time.hashCode();
        }

        result = (result + fieldHash) * 31;
        time = this.updatedAt;
        if (time == null) {
            fieldHash = zero;
        } else {
            fieldHash = time.hashCode();
        }

        // The last field is added without a final multiply, completing the 31 * h + x pattern.
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        // Lists only the fields declared here; a null field prints as "null".
        return "AddressAttributes(userId=" + this.userId + ", street=" + this.street + ", streetLine2=" + this.streetLine2 + ", city=" + this.city + ", zipCode=" + this.zipCode + ", country=" + this.country + ", state=" + this.state + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
