/*
 * Reads and writes WelteRioData through a six-element descriptor. deserialize loops over the
 * indices the decoder reports, storing each value and setting a matching seen bit, then passes
 * everything to the WelteRioData constructor, which checks the two required elements. serialize
 * lets ResourceBase.write handle the inherited part and then writes attributes and relationships
 * itself.
 */
package app.melrovik;

import kotlinx.serialization.descriptors.SerialDescriptor;
import app.error.dto.ResourceBase;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for WelteRioData. Indices 0 to 3 are the optional base fields and 4 to 5 are the
 * required attributes and relationships; the order must match addElement.
 */
public final class WelteRioDataSerializer implements GeneratedSerializer {

    /**
     * Shared instance, also used by WelteRioResponseSerializer and by the list serializers in the
     * response classes' SERIALIZERS arrays.
     */
    public static final WelteRioDataSerializer INSTANCE;
    /**
     * Built once in the static block. WelteRioData's constructor refers to it when it reports
     * missing fields.
     */
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    public WelteRioDataSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The first four children are nullable to match the optional base fields. Attributes and
        // relationships use their serializers unwrapped because they may not be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WelteRioAttributesSerializer.INSTANCE, WelteRioRelationshipsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        WelteRioAttributes welteRioAttributes = null;
        WelteRioRelationships welteRioRelationships = null;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        boolean decoding = true;
        // Each seen bit is 2 raised to the element index: index 0 sets 1 and index 5 sets 32. If
        // only attributes and relationships arrive, seen is 48, which passes the constructor's
        // check.
        int seen = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 ends the loop, and any index outside 0 to 5 throws UnknownFieldException.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    statusCode = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, id);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                    seen |= 8;
                    break;
                case 4:
                    // The required elements 4 and 5 use decodeSerializableElement rather than the
                    // nullable form.
                    welteRioAttributes = (WelteRioAttributes) beginStructure.decodeSerializableElement(serialDescriptor, 4, WelteRioAttributesSerializer.INSTANCE, welteRioAttributes);
                    seen |= 16;
                    break;
                case 5:
                    welteRioRelationships = (WelteRioRelationships) beginStructure.decodeSerializableElement(serialDescriptor, 5, WelteRioRelationshipsSerializer.INSTANCE, welteRioRelationships);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before construction, so a missing-field error from the
        // constructor comes after the decoder has finished reading.
        beginStructure.endStructure(serialDescriptor);
        return new WelteRioData(seen, statusCode, responseMessage, id, type, welteRioAttributes, welteRioRelationships);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelteRioData welteRioData = (WelteRioData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(welteRioData, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = DESCRIPTOR;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        WelteRioDataCompanionSerializer companion = WelteRioData.Companion;
        // ResourceBase.write gets the same encoder and descriptor for the inherited elements; only
        // indices 4 and 5 are written here.
        ResourceBase.write(welteRioData, beginStructure, serialDescriptor);
        // The composite encoder is cast to AbstractEncoder to write the two elements. An encoder
        // of another type fails this cast with ClassCastException.
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        // Attributes and relationships are written with no default check, since they are required.
        elementEncoder.encodeSerializableElement(serialDescriptor, 4, WelteRioAttributesSerializer.INSTANCE, welteRioData.attributes);
        elementEncoder.encodeSerializableElement(serialDescriptor, 5, WelteRioRelationshipsSerializer.INSTANCE, welteRioData.relationships);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        WelteRioDataSerializer welteRioDataSerializer = new WelteRioDataSerializer();
        INSTANCE = welteRioDataSerializer;
        // The element count 6 must equal the number of addElement calls below. The true or false
        // flag marks whether an element is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData", welteRioDataSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
        pluginGeneratedSerialDescriptor.addElement("relationships", false);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }
}
