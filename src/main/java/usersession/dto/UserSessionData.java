/*
 * Data node of a user session response. It extends ResourceBase with required attributes and
 * relationships and takes a six-bit presence mask. The four low bits go to ResourceBase, and bits
 * 16 and 32 must both be set.
 */
package usersession.dto;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.ResourceBase;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UserSessionData extends ResourceBase {

    public static final UserSessionDataCompanion Companion = new UserSessionDataCompanion();

    public final UserSessionAttributes attributes;

    public final UserSessionRelationships relationships;

    public UserSessionData(int i, Integer num, String str, Long l, String str2, UserSessionAttributes userSessionAttributes, UserSessionRelationships userSessionRelationships) {
        super(i, num, str, l, str2);
        // attributes and relationships are required
        if (48 != (i & 48)) {
            PluginExceptionsKt.throwMissingFieldException(i, 48, UserSessionDataSerializer.descriptor);
            throw null;
        }
        this.attributes = userSessionAttributes;
        this.relationships = userSessionRelationships;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSessionData)) {
            return false;
        }
        UserSessionData other = (UserSessionData) o;
        // Equality and the hash consider only attributes and relationships; the inherited values
        // take no part.
        return Intrinsics.areEqual(this.attributes, other.attributes)
                && Intrinsics.areEqual(this.relationships, other.relationships);
    }

    @Override
    public int hashCode() {
        return this.relationships.hashCode() + this.attributes.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "UserSessionData(attributes=" + this.attributes + ", relationships=" + this.relationships + ")";
    }
}
