package usersession.dto;

import androidx.loader.app.a_2;
import app.error.dto.ResourceBase;
import kotlinx.serialization.UnknownFieldException;
import runtime.Checks;
import serialcore.KSerializer;
import serialdescriptors.SerialDescriptor;
import serialencoding.CompositeDecoder;
import serialencoding.CompositeEncoder;
import serialencoding.Decoder;
import serialencoding.Encoder;
import serialization.GeneratedSerializer;
import serialization.IntSerializer;
import serialization.LongSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.SerializersHelper;
import serialization.StringSerializer;

/**
 * Serializer for SessionData, which carries only the four optional ResourceBase header fields.
 */
public final class SessionDataSerializer implements GeneratedSerializer {

    public static final SessionDataSerializer INSTANCE = new SessionDataSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order here must match the indices 0 to 3 used in deserialize and by
        // ResourceBase.writeSelf.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.userSession.dto.responses.UserSessionResponse.UserSessionData.UserSessionRelationships.Session.SessionData", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializersHelper.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableInt = a_2.w(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four children are nullable, so every field may be absent or null.
        return new KSerializer[]{nullableInt, a_2.w(stringSerializer), a_2.w(LongSerializer.INSTANCE), a_2.w(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        Checks.checkNotNullParameter("decoder", decoder);
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        boolean decoding = true;
        int i = 0;
        // Bits set per index: 1, 2, 4 and 8; an empty object yields i = 0, which is valid because
        // nothing is required.
        while (decoding) {

            pluginGeneratedSerialDescriptor2 = SessionDataSerializer.descriptor;

            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                num = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 0, IntSerializer.INSTANCE, num);
                i |= 1;
            } else if (index == 1) {
                str = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (index == 2) {
                l = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 2, LongSerializer.INSTANCE, l);
                i |= 4;
            } else {
                // Any index other than 0 to 3 throws.
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                str2 = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new SessionData(i, num, str, l, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;

        SessionData sessionData = (SessionData) value;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", sessionData);
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        SessionDataCompanion companion = SessionData.Companion;
        // All fields are inherited, so ResourceBase writes the whole body.
        ResourceBase.writeSelf(sessionData, compositeEncoder, pluginGeneratedSerialDescriptor);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
