/*
 * Returns the shared CompleteSessionWelteRioSerializer singleton used for the nested two-id
 * object.
 */
package app.welterio.request;

import kotlinx.serialization.KSerializer;


public final class CompleteSessionWelteRioCompanion {
    public final KSerializer serializer() {
        return CompleteSessionWelteRioSerializer.INSTANCE;
    }
}
