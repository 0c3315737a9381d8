/*
 * Converts DeviceInfoResponse to and from any kotlinx.serialization format. A static descriptor
 * lists seven optional elements: indices 0 and 1 for the superclass's statusCode and
 * responseMessage, and 2 to 6 for the fields declared in DeviceInfoResponse. The descriptor,
 * childSerializers, deserialize and serialize all address elements by these indices, so all four
 * must change together. Decoding collects whichever elements appear into a bit mask passed to the
 * DeviceInfoResponse constructor, and encoding hands the superclass part to NetworkError.writeSelf
 * before writing each field of its own only when needed.
 */
package app.startup.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

import app.error.dto.NetworkError;


import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

public final class DeviceInfoResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, handed out by DeviceInfoResponseCompanion.serializer().
     */
    public static final DeviceInfoResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeviceInfoResponseSerializer deviceInfoResponseSerializer = new DeviceInfoResponseSerializer();
        INSTANCE = deviceInfoResponseSerializer;
        // The serial name is the fully qualified name given here, and the 7 must match the number
        // of addElement calls below.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.startup.dto.responses.DeviceInfoResponse", deviceInfoResponseSerializer, 7);
        // The second argument true marks each element optional, so input that lacks it still
        // decodes and the field ends up null.
        classDescriptorBuilder.addElement("statusCode", true);
        classDescriptorBuilder.addElement("responseMessage", true);
        classDescriptorBuilder.addElement("name", true);
        classDescriptorBuilder.addElement("platform", true);
        classDescriptorBuilder.addElement("version", true);
        classDescriptorBuilder.addElement("status", true);
        classDescriptorBuilder.addElement("message", true);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        // Elements are read inside this structure, which must be closed with endStructure before
        // the result is built.
        CompositeDecoder beginStructure = decoder.beginStructure(classDescriptorBuilder);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Integer num = null;
        Integer num2 = null;
        String str6 = null;
        // z keeps the loop running until the decoder reports no more elements, and i gathers the
        // bit 1 << index for each element seen.
        boolean z = true;
        int i = 0;
        while (z) {
            // Indices arrive in input order rather than 0 to 6, and when an element repeats, the
            // value already held is passed back as the previous value.
            int decodeElementIndex = beginStructure.decodeElementIndex(classDescriptorBuilder);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that the structure has no further elements.
                case -1:
                    z = false;
                    break;
                case 0:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 0, IntSerializer.INSTANCE, num2);
                    i |= 1;
                    break;
                case 1:
                    str6 = (String) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 1, StringSerializer.INSTANCE, str6);
                    i |= 2;
                    break;
                case 2:
                    str = (String) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 2, StringSerializer.INSTANCE, str);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 4, StringSerializer.INSTANCE, str3);
                    i |= 16;
                    break;
                case 5:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 5, IntSerializer.INSTANCE, num);
                    i |= 32;
                    break;
                case 6:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(classDescriptorBuilder, 6, StringSerializer.INSTANCE, str4);
                    i |= 64;
                    break;
                default:
                    // An index outside 0 to 6 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(classDescriptorBuilder);
        // Arguments are reordered to the constructor's order: mask, statusCode, responseMessage,
        // then name, platform, version, status, message. Example: input holding only statusCode
        // and name gives i = 5 (1 | 4).
        return new DeviceInfoResponse(i, num2, str6, str, str2, str3, num, str4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceInfoResponse deviceInfoResponse = (DeviceInfoResponse) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(deviceInfoResponse, "value");
        PluginGeneratedSerialDescriptor classDescriptorBuilder = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(classDescriptorBuilder);
        // NetworkError.writeSelf gets the same composite encoder and descriptor before elements 2
        // to 6 are written here; elements 0 and 1 are not written directly in this method.
        NetworkError.writeSelf(deviceInfoResponse, beginStructure, classDescriptorBuilder);
        // A null field is skipped unless the format asks for defaults, and a skipped element
        // decodes back to null, so such fields round-trip; a non-null value is always written.
        if (beginStructure.shouldEncodeElementDefault(classDescriptorBuilder, 2) || deviceInfoResponse.name != null) {
            beginStructure.encodeNullableSerializableElement(classDescriptorBuilder, 2, StringSerializer.INSTANCE, deviceInfoResponse.name);
        }
        if (beginStructure.shouldEncodeElementDefault(classDescriptorBuilder, 3) || deviceInfoResponse.platform != null) {
            beginStructure.encodeNullableSerializableElement(classDescriptorBuilder, 3, StringSerializer.INSTANCE, deviceInfoResponse.platform);
        }
        if (beginStructure.shouldEncodeElementDefault(classDescriptorBuilder, 4) || deviceInfoResponse.version != null) {
            beginStructure.encodeNullableSerializableElement(classDescriptorBuilder, 4, StringSerializer.INSTANCE, deviceInfoResponse.version);
        }
        if (beginStructure.shouldEncodeElementDefault(classDescriptorBuilder, 5) || deviceInfoResponse.status != null) {
            beginStructure.encodeNullableSerializableElement(classDescriptorBuilder, 5, IntSerializer.INSTANCE, deviceInfoResponse.status);
        }
        if (beginStructure.shouldEncodeElementDefault(classDescriptorBuilder, 6) || deviceInfoResponse.message != null) {
            beginStructure.encodeNullableSerializableElement(classDescriptorBuilder, 6, StringSerializer.INSTANCE, deviceInfoResponse.message);
        }
        beginStructure.endStructure(classDescriptorBuilder);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // DeviceInfoResponse has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
