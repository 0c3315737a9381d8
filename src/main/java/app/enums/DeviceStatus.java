/*
 * Serializable enum of device update states that carries no string. value() is the ordinal, so
 * NONE is 0, UPDATE_AVAILABLE is 1 and UPDATE_REQUIRED is 2.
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
public enum DeviceStatus {
    NONE,
    UPDATE_AVAILABLE,
    UPDATE_REQUIRED;

    /**
     * Taken once at class load, so reading it does not copy the constants as each values() call
     * does.
     */
    public static final DeviceStatus[] allValues = values();
    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(DeviceStatus.values());
    public static final DeviceStatusCompanion Companion = new DeviceStatusCompanion();
    /**
     * Cached serializer shared through DeviceStatusCompanion.
     */
    static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(14));

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.garvovel.core.domain.enums.DeviceStatus", values());
    }

    public static KSerializer serializer() {
        return createSerializer();
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Reordering the constants changes these numbers.
     */
    public final int value() {
        return ordinal();
    }
}
