/*
 * Hands out the shared AddWelteRioRequestSerializer singleton as the request's serializer.
 */
package app.welterio.request;

import kotlinx.serialization.KSerializer;


public final class AddWelteRioRequestCompanion {
    public final KSerializer serializer() {
        return AddWelteRioRequestSerializer.INSTANCE;
    }
}
