/*
 * Holds a user relationship whose data, when present, is a PrimaryUserData, and reaches its
 * serializer through the companion object.
 */
package app.user.attributes;

import kotlinx.serialization.Serializable;

/**
 * A relationship of the user: its optional data, the related resource's id and type.
 */
@Serializable
public final class PrimaryUser {
    public static final PrimaryUserSerializerCompanion Companion = new PrimaryUserSerializerCompanion();
    public final PrimaryUserData data;

    /**
     * Only bit 1 of seen decides whether data is kept.
     */
    public PrimaryUser(int seen, PrimaryUserData data) {
        this.data = (seen & 1) == 0 ? null : data;
    }
}
