/*
 * Decodes EvbeBexContentData2 from a structure with four optional keys, statusCode,
 * responseMessage, id and type, read as Integer, String, Long and String. Each key found sets its
 * bit in a mask, which goes to the constructor together with the four values. Encoding writes no
 * elements itself; it calls ResourceBase.writeSelf between beginStructure and endStructure. Its
 * list serializer is used by EvbeBexContentBlocks for each item of the data list.
 */
package app.evbebex.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.error.dto.ResourceBase;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer singleton for EvbeBexContentData2. All four elements are handed to ResourceBase,
 * and the class adds no fields of its own.
 */
public final class EvbeBexContentDataSerializer2 implements GeneratedSerializer {
    public static final EvbeBexContentDataSerializer2 INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EvbeBexContentDataSerializer2 evbeBexContentDataSerializer2 = new EvbeBexContentDataSerializer2();
        INSTANCE = evbeBexContentDataSerializer2;
        // Four elements, indices 0 to 3 in the addElement order below; the decode branches and
        // childSerializers rely on that order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexData.KeyConceptsRelationships.EvbeBexContentBlocks.EvbeBexContentData", evbeBexContentDataSerializer2, 4);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow the indices: nullable Int, String, Long and String, the same value
        // serializers the decode branches use.
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        // i2 gathers one bit per index found: 1, 2, 4 and 8. Example: input with only id and type
        // leaves i2 = 4 | 8 = 12.
        int i2 = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 ends the loop. Keys can arrive in any order, and a repeated key overwrites its
            // local.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, num);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, str);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                // id is read as a Long, not an Integer like statusCode. The temporary i only
                // carries the OR into i2, so the result is the same as i2 |= 4.
                l = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, l);
                i = i2 | 4;
                i2 = i;
            } else if (decodeElementIndex == 3) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str2);
                i = i2 | 8;
                i2 = i;
            } else {
                // Any index other than -1 to 3 throws UnknownFieldException carrying that index.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure after the loop and before the object is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new EvbeBexContentData2(i2, num, str, l, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EvbeBexContentData2 evbeBexContentData2 = (EvbeBexContentData2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(evbeBexContentData2, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        EvbeBexContentDataCompanion2 evbeBexContentDataCompanion2 = EvbeBexContentData2.Companion;
        // All element output is left to ResourceBase.writeSelf. It receives this descriptor, whose
        // indices 0 to 3 are the ones listed in the static block.
        ResourceBase.writeSelf(evbeBexContentData2, beginStructure, pluginGeneratedSerialDescriptor);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
