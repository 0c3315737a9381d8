/*
 * Encodes and decodes QuizDataResponse as six elements: four optional inherited ones (statusCode,
 * responseMessage, id, type) written by ResourceBase.writeSelf, then required attributes and
 * relationships. Attributes go through QuizDataAttributesSerializer and relationships through
 * QuizDataRelationshipsSerializer. deserialize gathers elements in input order, keeps a bitmask of
 * which were seen and passes it with all values to the QuizDataResponse constructor. The same
 * singleton serves as the element serializer inside QuizAnswerResponse and, wrapped in a list,
 * inside QuizAnswersResponse.
 */
package quizanswer.response;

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

public final class QuizDataResponseSerializer implements GeneratedSerializer {

    public static final QuizDataResponseSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor receives it as
        // owner.
        QuizDataResponseSerializer obj = new QuizDataResponseSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizDataResponse", obj, 6);
        // Indices 0 to 3 are optional and 4 and 5 are required; this layout must agree with the
        // index order used in childSerializers, deserialize and serialize.
        descriptor2.addElement("statusCode", true);
        descriptor2.addElement("responseMessage", true);
        descriptor2.addElement("id", true);
        descriptor2.addElement("type", true);
        descriptor2.addElement("attributes", false);
        descriptor2.addElement("relationships", false);
        descriptor = descriptor2;
    }

    /**
     * Lists one serializer per index from 0 to 5; the two nullable String entries are separate
     * wrapper objects for responseMessage and type.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer serializer = QuizDataAttributesSerializer.instance;
        KSerializer serializer2 = QuizDataRelationshipsSerializer.INSTANCE;

        return new KSerializer[]{
                nullable,
                nullable2,
                nullable3,
                nullable4,
                serializer,
                serializer2,
            };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder decoder_ = decoder.beginStructure(desc);
        boolean boolVal = true;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        QuizDataAttributes attributes = null;
        QuizDataRelationships relationships = null;
        // serialIndex is the seen-elements mask: 1 statusCode, 2 responseMessage, 4 id, 8 type, 16
        // attributes, 32 relationships; for example, attributes plus relationships only gives 48.
        int serialIndex = 0;

        while (boolVal) {
            int index = decoder_.decodeElementIndex(desc);
            // serialId holds the updated mask for the current pass and is copied into serialIndex
            // after the switch.
            int serialId;
            switch (index) {
                case -1:
                    boolVal = false;
                    // continue leaves the loop without reaching that copy, since serialId is never
                    // assigned on this path.
                    continue;
                case 0:
                    statusCode = decoder_.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    serialId = serialIndex | 1;
                    break;
                case 1:
                    responseMessage = decoder_.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    serialId = serialIndex | 2;
                    break;
                case 2:
                    // id and type may be absent or an explicit null, which their nullable Long and
                    // String decoders accept.
                    id = decoder_.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    serialId = serialIndex | 4;
                    break;
                case 3:
                    type = decoder_.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    serialId = serialIndex | 8;
                    break;
                case 4:
                    // attributes and relationships are decoded as nested structures by their own
                    // serializers.
                    attributes = decoder_.decodeSerializableElement(desc, 4, QuizDataAttributesSerializer.instance, attributes);
                    serialId = serialIndex | 16;
                    break;
                case 5:
                    relationships = decoder_.decodeSerializableElement(desc, 5, QuizDataRelationshipsSerializer.INSTANCE, relationships);
                    serialId = serialIndex | 32;
                    break;
                default:
                    // Indices above 5 stop decoding with an error rather than being skipped.
                    throw new UnknownFieldException(index);
            }
            serialIndex = serialId;
        }
        decoder_.endStructure(desc);
        // Missing required elements show up only as clear bits 16 or 32 in serialIndex; this
        // method does not check them itself.
        return new QuizDataResponse(serialIndex, statusCode, responseMessage, id, type, attributes, relationships);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuizDataResponse value = (QuizDataResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder deColm = encoder.beginStructure(desc);

        // ResourceBase.writeSelf covers indices 0 to 3 from the inherited state, so only 4 and 5
        // are written here, in ascending order.
        ResourceBase.writeSelf(value, deColm, desc);
        AbstractEncoder elementEncoder = (AbstractEncoder) deColm;
        elementEncoder.encodeSerializableElement(desc, 4, QuizDataAttributesSerializer.instance, value.attributes);
        elementEncoder.encodeSerializableElement(desc, 5, QuizDataRelationshipsSerializer.INSTANCE, value.relationships);
        deColm.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
