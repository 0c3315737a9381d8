/*
 * Encodes and decodes QuizAnswers against a twelve-element descriptor: four optional inherited
 * elements (statusCode, responseMessage, id, type) followed by eight required ones with snake_case
 * keys such as user_id and quiz_item_selected_ids. serialize lets ResourceBase.writeSelf write
 * indices 0 to 3 and writes 4 to 11 itself. deserialize fills one local per index, sets a matching
 * bit and passes the mask to the QuizAnswers constructor, which throws unless bits 16 through 2048
 * are all set. The three list serializers come from QuizAnswers.serializers, so the slot numbers
 * there must stay aligned with the descriptor indices.
 */
package quizanswer.response;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class QuizAnswersSerializer implements GeneratedSerializer {

    public static final QuizAnswersSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;


    public QuizAnswersSerializer() {}

    /**
     * Returns one serializer per descriptor index, in order 0 to 11. Going by the code, longSerial
     * is the nullable Long for index 2 and typeSerial is the nullable String for index 3. The
     * three list entries are slots 7, 8 and 11 of QuizAnswers.serializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer typeSerial = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer longSerial = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);

        KSerializer jsonElementSerial = QuizAnswers.serializers[7];
        KSerializer jsonArraySerial = QuizAnswers.serializers[8];
        KSerializer jsonSerial = QuizAnswers.serializers[11];

        // The instants at indices 9 and 10 use the ISO-8601 string form from kotlinx-datetime, so
        // created_at and updated_at travel as text.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                longSerial,
                typeSerial,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                jsonElementSerial,
                jsonArraySerial,
                InstantIso8601Serializer.INSTANCE,
                InstantIso8601Serializer.INSTANCE,
                jsonSerial
        };

    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor desc = getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);

        // Bit n is set when element n is read: 1, 2, 4 and 8 for the optional elements, and 16 up
        // to 0x800 for the required ones.
        int codedBool = 0;
        boolean containsCount = true;

        Instant indexStart = null;
        Instant indexExpiry = null;
        Integer count = null;
        String msg = null;
        Long typeEndIndex = null;
        String typeCount = null;
        // userId and pageId default to 0 here, but a missing user_id or page_id still fails
        // because its bit stays clear.
        long userId = 0;
        long pageId = 0;
        String quizType = null;
        List listExp = null;
        List listExp1 = null;
        List listExp3 = null;
        while (containsCount) {
            int elements = dec.decodeElementIndex(desc);
            switch (elements) {
                // -1 means the decoder has no further elements.
                case -1:
                    containsCount = false;
                    break;
                case 0:
                    count = dec.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, count);
                    codedBool |= 1;
                    break;
                case 1:
                    msg = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, msg);
                    codedBool |= 2;
                    break;
                case 2:
                    typeEndIndex = dec.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, typeEndIndex);
                    codedBool |= 4;
                    break;
                case 3:
                    typeCount = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, typeCount);
                    codedBool |= 8;
                    break;
                case 4:
                    // The longs and the quiz type string use the primitive element decoders
                    // because they are non-nullable.
                    userId = dec.decodeLongElement(desc, 4);
                    codedBool |= 16;
                    break;
                case 5:
                    pageId = dec.decodeLongElement(desc, 5);
                    codedBool |= 32;
                    break;
                case 6:
                    quizType = dec.decodeStringElement(desc, 6);
                    codedBool |= 64;
                    break;
                case 7:
                    // Each list element takes its serializer from QuizAnswers.serializers at the
                    // same index as the element.
                    listExp = dec.decodeSerializableElement(desc, 7, QuizAnswers.serializers[7], listExp);
                    codedBool |= 0x80;
                    break;
                case 8:
                    listExp1 = dec.decodeSerializableElement(desc, 8, QuizAnswers.serializers[8], listExp1);
                    codedBool |= 0x100;
                    break;
                case 9:
                    indexStart = dec.decodeSerializableElement(desc, 9, InstantIso8601Serializer.INSTANCE, indexStart);
                    codedBool |= 0x200;
                    break;
                case 10:
                    indexExpiry = dec.decodeSerializableElement(desc, 10, InstantIso8601Serializer.INSTANCE, indexExpiry);
                    codedBool |= 0x400;
                    break;
                case 11:
                    listExp3 = dec.decodeSerializableElement(desc, 11, QuizAnswers.serializers[11], listExp3);
                    codedBool |= 0x800;
                    break;
                default:
                    // An index above 11 stops decoding with an error rather than being skipped.
                    throw new UnknownFieldException(elements);
            }
        }
        dec.endStructure(desc);

        // Example: a record with every required key but no statusCode, responseMessage, id or type
        // gives codedBool 0xFF0 = 4080 and is accepted, with the four inherited values passed as
        // null.
        return new QuizAnswers(codedBool, count, msg, typeEndIndex, typeCount, userId, pageId, quizType, listExp, listExp1, indexStart, indexExpiry, listExp3);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast means a value that is not a QuizAnswers fails with ClassCastException before
        // any output is written.
        QuizAnswers thisObj = (QuizAnswers) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thisObj, "value");

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder comp = encoder.beginStructure(desc);

        // Indices 0 to 3 belong to the inherited part and are written by ResourceBase.writeSelf;
        // this method starts at index 4 and keeps ascending order.
        ResourceBase.writeSelf(thisObj, comp, desc);
        AbstractEncoder elementEncoder = (AbstractEncoder) comp;
        elementEncoder.encodeLongElement(desc, 4, thisObj.userId);
        elementEncoder.encodeLongElement(desc, 5, thisObj.pageId);
        elementEncoder.encodeStringElement(desc, 6, thisObj.quizType);
        elementEncoder.encodeSerializableElement(desc, 7, QuizAnswers.serializers[7], thisObj.answer);
        elementEncoder.encodeSerializableElement(desc, 8, QuizAnswers.serializers[8], thisObj.selections);
        // Instants are written as ISO-8601 strings, matching what deserialize expects.
        elementEncoder.encodeSerializableElement(desc, 9, InstantIso8601Serializer.INSTANCE, thisObj.createdAt);
        elementEncoder.encodeSerializableElement(desc, 10, InstantIso8601Serializer.INSTANCE, thisObj.updatedAt);
        elementEncoder.encodeSerializableElement(desc, 11, QuizAnswers.serializers[11], thisObj.quizItemSelectedIds);
        comp.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return QuizAnswersSerializer.descriptor;
    }

    static {
        // The instance is created first, then the descriptor that references it;
        // Companion.serializer() and SharedQuizDataResponse's list serializer both reuse this one
        // object.
        QuizAnswersSerializer obj = new QuizAnswersSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.SharedQuizAnswersResponse.SharedQuizDataResponse.QuizAnswers", obj, 12);
        // The first four elements are optional (true) and the eight snake_case ones are required,
        // matching mask 4080 in the QuizAnswers constructor.
        descriptor2.addElement("statusCode", true);
        descriptor2.addElement("responseMessage", true);
        descriptor2.addElement("id", true);
        descriptor2.addElement("type", true);
        descriptor2.addElement("user_id", false);
        descriptor2.addElement("page_id", false);
        descriptor2.addElement("quiz_type", false);
        descriptor2.addElement("answer", false);
        descriptor2.addElement("selections", false);
        descriptor2.addElement("created_at", false);
        descriptor2.addElement("updated_at", false);
        descriptor2.addElement("quiz_item_selected_ids", false);
        descriptor = descriptor2;
    }
}
