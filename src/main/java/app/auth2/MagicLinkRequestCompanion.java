/*
 * Hands out the one shared MagicLinkRequestSerializer instance as the request's serializer.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class MagicLinkRequestCompanion {
    public final KSerializer serializer() {
        return MagicLinkRequestSerializer.INSTANCE;
    }
}
