/*
 * Maps a display string back to a TagType and exposes the lazily cached serializer.
 */
package app.enums;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class TagTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) TagType.cachedSerializerDelegate.getValue();
    }

    public static app.enums.TagType fromValue(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        for (app.enums.TagType tagType : app.enums.TagType.values()) {
            if (Intrinsics.areEqual(tagType.value(), v)) {
                return tagType;
            }
        }
        // Reached when no string matches exactly, e.g. "strength"; callers get null rather than a
        // default.
        return null;
    }
}
