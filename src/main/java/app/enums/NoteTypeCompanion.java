/*
 * Returns NoteType's one cached serializer instance, created on first use.
 */
package app.enums;

import kotlinx.serialization.KSerializer;

public final class NoteTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) NoteType.cachedSerializerDelegate.getValue();
    }
}
