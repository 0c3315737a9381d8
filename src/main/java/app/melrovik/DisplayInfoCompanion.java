/*
 * Exposes DisplayInfoSerializer.INSTANCE through the DisplayInfo.Companion field.
 */
package app.melrovik;

import kotlinx.serialization.KSerializer;

public final class DisplayInfoCompanion {
    public final KSerializer serializer() {
        return DisplayInfoSerializer.INSTANCE;
    }
}
