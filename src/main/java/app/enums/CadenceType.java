/*
 * Serializable enum of schedule cadences whose lowercase strings come back from toString and
 * value(). CadenceTypeCompanion.fromValue maps those strings back to constants. Serializers come
 * either cached from the companion or freshly built by the static serializer().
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
public enum CadenceType {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(CadenceType.values());
    public static final CadenceTypeCompanion Companion = new CadenceTypeCompanion();
    /**
     * Package-private so CadenceTypeCompanion.fromValue can match against it directly.
     */
    final String value;
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(12));
    CadenceType(String constantName) {
        this.value = constantName;
    }

    private static final KSerializer createSerializer() {
        // A new serializer is made on each call; the companion's lazy copy avoids that.
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.CadenceType", values());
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
