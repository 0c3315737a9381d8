/*
 * Adds a required integer revision to the ResourceBase fields. It is built from a seen mask and
 * defines no equality, hash or text methods of its own.
 */
package app.melrovik;

import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WelteRioResource extends ResourceBase {

    public static final WelteRioResourceCompanionHelper Companion = new WelteRioResourceCompanionHelper();
    public final int revision;

    public WelteRioResource(int seen, Integer status, String responseMessage, Long id, String type, int revision) {
        super(seen, status, responseMessage, id, type);
        // Bit 16 must be set. The lower bits are passed on to ResourceBase and not checked here;
        // for example, seen 15 throws.
        if (16 != (seen & 16)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 16, WelteRioResourceSerializer.DESCRIPTOR);
            throw null;
        }
        this.revision = revision;
    }
}
