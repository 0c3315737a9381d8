/*
 * Reads and writes SessionPageData as a structure of four optional elements: statusCode,
 * responseMessage, id and type. A single shared instance and a static descriptor serve every call.
 * Decoding loops over element indexes until the end marker, fills the matching nullable local and
 * sets that element's bit in a mask, then builds SessionPageData from the values and the mask.
 * Encoding opens the structure, leaves the field writes to ResourceBase.write and closes it. The
 * index order must agree across the descriptor, childSerializers and the decode branches.
 */
package app.session.dto;

import kotlinx.serialization.UnknownFieldException;
import app.error.dto.ResourceBase;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SessionPageDataSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block, which passes it to the descriptor.
     */
    public static final SessionPageDataSerializer INSTANCE = new SessionPageDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Four elements added in index order, each flagged optional so an input lacking it still
        // decodes with that field null.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionPages.SessionPageData",
                        INSTANCE,
                        4
                );

        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor=pluginGeneratedSerialDescriptor;
    }



    @Override
    public KSerializer[] childSerializers() {
        // Nullable serializers by index: Int for statusCode, String for responseMessage, Long for
        // id, String for type.
        KSerializer[] serializers = new KSerializer[4];

        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[0] = nullable;
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[1] = nullable2;
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        serializers[2] = nullable3;
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[3] = nullable4;
        return serializers;
    }



    @Override
    public SessionPageData deserialize(Decoder decoder) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Each field stays null unless its element appears in the input.
        Integer statusCode=null;
        String responseMessage=null;
        Long id=null;
        String type = null;
        boolean decoding = true;
        int elementIndex = 0;
        // Presence bits: 1 for statusCode, 2 for responseMessage, 4 for id, 8 for type. Input with
        // statusCode and id only yields 1 | 4 = 5.
        int seenFields = 0;
        while (decoding)
        {
            // -1 means the decoder has no more elements and ends the loop.
            elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1)
            {

                if (elementIndex != 0) {
                    if (elementIndex == 1)
                    {
                        // An explicit null decodes to null but still sets the bit, so the mask
                        // tells a null value apart from a missing one.
                        responseMessage=compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                1,
                                StringSerializer.INSTANCE,
                                responseMessage
                        )
                    ;
                    seenFields|=2;
                }
                        else if (elementIndex==2)
                    {
                        id=compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                2,
                                LongSerializer.INSTANCE,
                                id
                        );

                        seenFields|= 4;
                    }
                    else if (elementIndex==3)
                     {

                        type = compositeDecoder.decodeNullableSerializableElement(
                                serialDescriptor,
                                3,
                                StringSerializer.INSTANCE,
                                type
                        );


                        seenFields |= 8;
                    } else {
                        // The descriptor declares only indexes 0 to 3, so any other index throws.
                        throw new UnknownFieldException(elementIndex);
                    }
                } else {
                    statusCode = compositeDecoder.decodeNullableSerializableElement(
                            serialDescriptor,
                            0,
                            IntSerializer.INSTANCE,
                            statusCode
                    );

                    seenFields |= 1;
                }
            } else {
                decoding = false;
            }
        }


            // Called after the end marker, so the structure is finished before the result is
            // built.
            compositeDecoder.endStructure(serialDescriptor);

        // The mask goes along with the values, so ResourceBase learns which elements were present.
        return new SessionPageData(seenFields, statusCode, responseMessage, id, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public void serialize(Encoder encoder, Object obj) {

        SessionPageData sessionPageData=(SessionPageData)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder,"encoder");
        // Throws on a null encoder or value before any output begins.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionPageData,"value");

        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder=encoder.beginStructure(serialDescriptor);
        // Gets the same descriptor that decoding uses, so written indexes match the ones read
        // back.
        ResourceBase.write(sessionPageData, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }


    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
