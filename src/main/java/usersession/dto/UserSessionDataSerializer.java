/*
 * Converts UserSessionData to and from a structure of six elements: four optional resource values
 * at indices 0 to 3, then the required attributes and relationships. The two nested structures go
 * to their own serializers. Decoding collects values and a presence mask in one loop and lets the
 * UserSessionData constructor reject a missing attributes or relationships element. Encoding hands
 * the first four elements to ResourceBase.writeSelf, then writes the two nested objects.
 */
package usersession.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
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

public final class UserSessionDataSerializer implements GeneratedSerializer {

    /**
     * Declared ahead of the static block, which passes it to the descriptor constructor.
     */
    public static final UserSessionDataSerializer INSTANCE = new UserSessionDataSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Elements 0 to 3 repeat the SessionData layout. The false flags on attributes and
        // relationships mark them required, which is why the constructor checks their bits 16 and
        // 32.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.userSession.dto.responses.UserSessionResponse.UserSessionData", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
        pluginGeneratedSerialDescriptor.addElement("relationships", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The last two entries are not wrapped in getNullable, since attributes and relationships
        // hold nested objects that must be present.
        return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), UserSessionAttributesSerializer.INSTANCE, UserSessionRelationshipsSerializer.INSTANCE};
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
        UserSessionAttributes userSessionAttributes = null;
        UserSessionRelationships userSessionRelationships = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {

            pluginGeneratedSerialDescriptor2 = UserSessionDataSerializer.descriptor;

            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor2);
            // Index to bit: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8, 4 gives 16 and 5 gives 32.
            // For example, type, attributes and relationships give i = 8 | 16 | 32 = 56.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Each case passes the current local as the previous value, so a repeated key
                    // is decoded again and the result replaces it.
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                    break;
                case 1:
                    str = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    l = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 2, LongSerializer.INSTANCE, l);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor2, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    // Uses decodeSerializableElement rather than the nullable form because the
                    // attributes element is non-nullable.
                    userSessionAttributes = (UserSessionAttributes) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor2, 4, UserSessionAttributesSerializer.INSTANCE, userSessionAttributes);
                    i |= 16;
                    break;
                case 5:
                    userSessionRelationships = (UserSessionRelationships) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor2, 5, UserSessionRelationshipsSerializer.INSTANCE, userSessionRelationships);
                    i |= 32;
                    break;
                // Indices outside 0 to 5 throw UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // If attributes or relationships never appeared, their locals stay null and the
        // constructor's mask check throws before the fields are stored.
        return new UserSessionData(i, num, str, l, str2, userSessionAttributes, userSessionRelationships);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2;

        UserSessionData userSessionData = (UserSessionData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userSessionData, "value");
        pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        UserSessionDataCompanion companion = UserSessionData.Companion;
        // Elements 0 to 3 are not written in this method; writeSelf receives the value, encoder
        // and descriptor. The nested elements follow at indices 4 and 5.
        ResourceBase.writeSelf(userSessionData, compositeEncoder, pluginGeneratedSerialDescriptor);
        pluginGeneratedSerialDescriptor2 = descriptor;
        // The AbstractEncoder cast needs the composite encoder from beginStructure to be one. Both
        // nested objects are then written unconditionally, in descriptor order.
        AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor2, 4, UserSessionAttributesSerializer.INSTANCE, userSessionData.attributes);
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor2, 5, UserSessionRelationshipsSerializer.INSTANCE, userSessionData.relationships);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty because the class takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
