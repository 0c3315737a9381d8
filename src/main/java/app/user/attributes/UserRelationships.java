/*
 * Holds the user's relationships as decoded; presence bits decide what is kept, and a missing
 * address is rejected.
 */
package app.user.attributes;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The relationships of a user: the optional primary-user and secondary-user, the required address.
 */
@Serializable
public final class UserRelationships {
    public static final UserRelationshipsSerializerCompanion Companion = new UserRelationshipsSerializerCompanion();
    public final PrimaryUser primaryUser;
    public final SecondaryUser secondaryUser;
    public final Address address;

    public UserRelationships(int seen, PrimaryUser primaryUser, SecondaryUser secondaryUser, Address address) {
        // Bit 4 is checked before any field is set. For example, seen 3 (both users, no address)
        // gives 3 & 4 = 0 and fails with MissingFieldException.
        if ((seen & 4) != 4) {
            PluginExceptionsKt.throwMissingFieldException(seen, 4, UserRelationshipsSerializer.descriptor);
            throw null;
        }
        this.primaryUser = (seen & 1) == 0 ? null : primaryUser;
        this.secondaryUser = (seen & 2) == 0 ? null : secondaryUser;
        this.address = address;
    }
}
