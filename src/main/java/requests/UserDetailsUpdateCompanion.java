/*
 * Returns the shared UserDetailsUpdateSerializer instance for ProfileFields lookups.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class UserDetailsUpdateCompanion {
    public final KSerializer serializer() {
        return UserDetailsUpdateSerializer.INSTANCE;
    }
}
