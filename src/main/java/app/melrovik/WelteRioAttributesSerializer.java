/*
 * Moves WelteRioAttributes between its object form and the five keys listed in the static
 * descriptor. deserialize accepts the keys in any order and records each one with a bit from 1 to
 * 16. It leaves both the created-at check and the default values to the WelteRioAttributes
 * constructor. serialize always writes created-at and checks each optional key against its
 * default, as noted at each step. All three methods read WelteRioAttributes.serializers, which
 * makes that class's static block run before any list is handled.
 */
package app.melrovik;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.datetime.Instant;

/**
 * Serializer for WelteRioAttributes. Only created-at is required. The other four elements have
 * defaults and are left out on write when they hold them.
 */
public final class WelteRioAttributesSerializer implements GeneratedSerializer {
    public static final WelteRioAttributesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializers come from WelteRioAttributes.serializers, so childSerializers,
        // deserialize and serialize use the same instances. Only indices 1 and 3 hold entries.
        KSerializer[] serializerArr = WelteRioAttributes.serializers;
        // Index 1 is used as is, while index 3 gets a nullable wrapper. This matches
        // decodeSerializableElement and decodeNullableSerializableElement in deserialize.
        KSerializer listSerializer = serializerArr[1];
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(serializerArr[3]);
        return new KSerializer[]{BooleanSerializer.INSTANCE, listSerializer, InstantIso8601Serializer.INSTANCE, nullableSerializer, BuiltinSerializersKt.getNullable(DisplayInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fetched once per call. Reading WelteRioAttributes.serializers initialises
        // WelteRioAttributes if that has not happened yet.
        KSerializer[] serializerArr = WelteRioAttributes.serializers;
        char c = 1;
        // Bits: 1 completed, 2 sessions with timestamps, 4 created-at, 8 sessions by partner, 16
        // display-info. The loop stops when decodeElementIndex returns -1.
        int i = 0;
        boolean z = false;
        List list = null;
        Instant clock = null;
        List list2 = null;
        DisplayInfo displayInfo = null;
        while (c != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    z = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializerArr[1], list);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    clock = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, InstantIso8601Serializer.INSTANCE, clock);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    // A null value here still sets bit 8, so the constructor stores null rather
                    // than the empty default.
                    list2 = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, serializerArr[3], list2);
                    i |= 8;
                } else if (decodeElementIndex == 4) {
                    displayInfo = (DisplayInfo) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DisplayInfoSerializer.INSTANCE, displayInfo);
                    i |= 16;
                } else {
                    // Indices above 4 throw UnknownFieldException without closing the structure.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                c = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only created-at gives mask 4, and the constructor then supplies
        // false, two empty lists and a null displayInfo.
        return new WelteRioAttributes(i, z, list, clock, list2, displayInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelteRioAttributes welteRioAttributes = (WelteRioAttributes) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(welteRioAttributes, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // completed is written only if it is true or the format wants defaults. So false is
        // normally left out and comes back as false on read.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        boolean z = welteRioAttributes.completed;
        if (shouldEncodeElementDefault || z) {
            ((AbstractEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, z);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        // The default check uses List equality, so any empty list counts as the default and is
        // skipped, not only the shared empty instance. A list of two timestamps differs from it
        // and is written.
        List emptyList = CollectionsKt.emptyList();
        KSerializer[] serializerArr = WelteRioAttributes.serializers;
        List list = welteRioAttributes.completedSessionWithTimestamps;
        if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(list, emptyList)) {
            KSerializer listSerializer = serializerArr[1];
            ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, listSerializer, list);
        }
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, InstantIso8601Serializer.INSTANCE, welteRioAttributes.createdAt);
        // A null completedSessionByPartner is not equal to the empty list, so it is written as an
        // explicit null through the nullable serializer.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(welteRioAttributes.completedSessionByPartner, emptyList)) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, serializerArr[3], welteRioAttributes.completedSessionByPartner);
        }
        DisplayInfo displayInfo = welteRioAttributes.displayInfo;
        // displayInfo is left out when null unless defaults are requested. On read, its absence
        // leaves bit 16 clear and the field null.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || displayInfo != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DisplayInfoSerializer.INSTANCE, displayInfo);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        WelteRioAttributesSerializer welteRioAttributesSerializer = new WelteRioAttributesSerializer();
        INSTANCE = welteRioAttributesSerializer;
        // INSTANCE is set before the descriptor, which references it; the 5 elements follow in
        // index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData.WelteRioAttributes", welteRioAttributesSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("completed", true);
        pluginGeneratedSerialDescriptor.addElement("completed-sessions-with-timestamps", true);
        // created-at is the only key flagged required (false), which matches the constructor's
        // bit-4 check.
        pluginGeneratedSerialDescriptor.addElement("created-at", false);
        pluginGeneratedSerialDescriptor.addElement("completed-sessions-by-partner", true);
        pluginGeneratedSerialDescriptor.addElement("display-info", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
