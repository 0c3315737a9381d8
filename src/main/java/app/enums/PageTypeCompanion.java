package app.enums;

import kotlinx.serialization.KSerializer;
import runtime.KotlinRuntime;

public final class PageTypeCompanion {
    /**
     * Null is rejected; a value that matches no constant throws rather than falling back.
     */
    public static PageType fromValue(String v) {
        KotlinRuntime.checkNotNullParameter("v", v);
        PageType[] allValues = PageType.values();
        for (PageType candidate : allValues) {
            if (KotlinRuntime.areEqual(candidate.value, v)) {
                return candidate;
            }
        }
        throw new IllegalArgumentException(v);
    }

    public final KSerializer serializer() {
        return (KSerializer) PageType.cachedSerializerDelegate.getValue();
    }
}
