/*
 * Hands out the lazily built AuthenticateRequest serializer, triggering its creation on the first
 * call.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;

public final class AuthenticateRequestCompanion {
    public final KSerializer serializer() {
        return (KSerializer) AuthenticateRequest.serializerLazy.getValue();
    }
}
