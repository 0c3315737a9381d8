/*
 * Returns SessionTimestampSerializer.INSTANCE, reached through SessionTimestamp.Companion.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class SessionTimestampCompanion {
    public final KSerializer serializer() {
        return SessionTimestampSerializer.INSTANCE;
    }
}
