/*
 * Returns the shared singleton serializer for AuthenticateMagicLinkRequest when callers ask the
 * companion.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class AuthenticateMagicLinkRequestCompanion {
    public final KSerializer serializer() {
        return AuthenticateMagicLinkRequestSerializer.INSTANCE;
    }
}
