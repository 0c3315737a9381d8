/*
 * Converts SessionData to and from a structure of four optional, nullable elements: statusCode,
 * responseMessage, id and type. On decode it asks the decoder for element indices until the
 * decoder reports the end, stores each value in a local and sets one mask bit per element seen,
 * then passes the mask and values to the SessionData constructor. On encode the value is written
 * through ResourceBase.write$Self. The static block creates the singleton and its descriptor, and
 * the other methods depend on that descriptor's element order.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
import app.error.dto.ResourceBase;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SessionDataSerializer implements GeneratedSerializer {
    public static final SessionDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Child serializers are listed in descriptor order, and the nullable wrappers let every
        // element carry a null value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Mask bits: 1 is statusCode, 2 is responseMessage, 4 is id and 8 is type; seeing only
        // statusCode and responseMessage gives i = 1 | 2 = 3.
        int i = 0;
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end marker, which stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, l);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            } else {
                // Indices above 3 match no element of this descriptor and abort decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements never seen keep their null values, and their mask bits stay clear.
        return new SessionData(i, num, str, l, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SessionData sessionData = (SessionData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionData, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing the elements is delegated to ResourceBase.write$Self, framed by beginStructure
        // and endStructure.
        ResourceBase.write$Self(sessionData, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SessionDataSerializer sessionDataSerializer = new SessionDataSerializer();
        instance = sessionDataSerializer;
        // The descriptor refers back to this serializer and declares room for four elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesRelationships.Sessions.SessionData", sessionDataSerializer, 4);
        // addElement assigns indices 0 to 3 in call order, and the true flag makes each element
        // optional, so a missing key only leaves its bit unset.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
