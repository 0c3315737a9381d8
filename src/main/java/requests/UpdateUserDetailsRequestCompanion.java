/*
 * Returns the shared UpdateUserDetailsRequestSerializer instance for request lookups.
 */
package requests;

import kotlinx.serialization.KSerializer;

public final class UpdateUserDetailsRequestCompanion {
    public final KSerializer serializer() {
        return UpdateUserDetailsRequestSerializer.INSTANCE;
    }
}
