/*
 * Converts SessionData to and from a structure with four optional elements: statusCode,
 * responseMessage, id and type. Decoding reads element indices in a loop, keeps each value in a
 * local and ORs one bit per element seen into a mask, which it then passes to the SessionData
 * constructor. Encoding opens a structure and hands the element writing to ResourceBase.writeSelf.
 * The static descriptor fixes the element order that childSerializers, the bit values and the
 * index checks all depend on.
 */
package usersession.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.ResourceBase;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDataSerializer implements GeneratedSerializer {

    /**
     * Must be initialized before the static block, because the descriptor constructor receives
     * this instance. Declared after that block, it would still be null there.
     */
    public static final SessionDataSerializer INSTANCE = new SessionDataSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 4 must match the addElement calls. Each true flag marks an element
        // optional, so any of the four keys may be absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.userSession.dto.responses.UserSessionResponse.UserSessionData.UserSessionRelationships.Session.SessionData", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor for indices 0 to 3: nullable Int, String, Long and String.
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {

            pluginGeneratedSerialDescriptor2 = SessionDataSerializer.descriptor;

            // decodeElementIndex returns -1 when the structure ends. Each other index maps to one
            // element and ORs its bit into i; for example, input with only id and type gives i = 4
            // | 8 = 12.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current local is passed as the previous value, so a repeated key is decoded
                // again and the result replaces the local.
                num = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (index == 1) {
                str = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (index == 2) {
                l = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 2, LongSerializer.INSTANCE, l);
                i |= 4;
            } else {
                // Any index beyond 3 is rejected with UnknownFieldException rather than skipped.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                str2 = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            }
        }
        // Closes the decoder's structure after the loop and before the instance is built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The mask tells ResourceBase which of the four values were present. SessionData adds no
        // presence check of its own.
        return new SessionData(i, num, str, l, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;

        // Anything other than a SessionData fails this cast. Encoder and value are then checked
        // for null before a structure is opened.
        SessionData sessionData = (SessionData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sessionData, "value");
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        SessionDataCompanion companion = SessionData.Companion;
        // Elements 0 to 3 are not written in this method; the value, encoder and descriptor go to
        // ResourceBase.writeSelf.
        ResourceBase.writeSelf(sessionData, compositeEncoder, pluginGeneratedSerialDescriptor);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
