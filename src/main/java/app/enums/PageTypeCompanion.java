/*
 * Resolves page kinds from their strings and serves the cached serializer.
 */
package app.enums;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class PageTypeCompanion {
    public static PageType fromValue(String v) {
        // Null fails here. The exact string "qa-page-sections" gives QA_PAGE_SECTIONS, while any
        // unmatched string throws IllegalArgumentException carrying it.
        Intrinsics.checkNotNullParameter(v, "v");
        PageType[] allValues = PageType.values();
        for (PageType candidate : allValues) {
            if (Intrinsics.areEqual(candidate.value, v)) {
                return candidate;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public final KSerializer serializer() {
        return (KSerializer) PageType.cachedSerializerDelegate.getValue();
    }
}
