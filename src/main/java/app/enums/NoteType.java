/*
 * Serializable enum of note kinds, page or session, each with a capitalised string that toString
 * and value() return. Its companion has no string lookup and only serves the cached serializer,
 * while the static serializer() builds a new one on each call.
 */
package app.enums;

import app.dialogs.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum NoteType {
    PAGE("Page"),
    SESSION("Session");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(NoteType.values());
    public static final NoteTypeCompanion Companion = new NoteTypeCompanion();

    /**
     * Public, so callers can read "Page" or "Session" directly without the accessor.
     */
    public final String value;
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(15));
    NoteType(String constantName) {
        this.value = constantName;
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.NoteType", values());
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public String toString() {
        return value;
    }

    public final String value() {
        return value;
    }
}
