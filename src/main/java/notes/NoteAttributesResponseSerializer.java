/*
 * Converts NoteAttributesResponse to and from any kotlinx.serialization format through one shared
 * instance and its descriptor. The static block fixes eight elements. Their order sets both the
 * element indexes used in deserialize and serialize and the bit positions in the seen mask.
 * Decoding loops over whatever indexes the decoder reports, records each one in seen, and leaves
 * it to the NoteAttributesResponse constructor to reject missing required fields. Encoding writes
 * the fields in index order and skips text and partner-read-at when they hold their defaults.
 */
package notes;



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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class NoteAttributesResponseSerializer implements GeneratedSerializer {
    public static final NoteAttributesResponseSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and the NoteAttributesResponse constructor, which names it
     * in missing-field errors.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NoteAttributesResponseSerializer noteAttributesResponseSerializer = new NoteAttributesResponseSerializer();
        INSTANCE = noteAttributesResponseSerializer;
        // The element count 8 must match the number of addElement calls below and the indexes 0 to
        // 7 handled in deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.note.dto.responses.NoteDataResponse.NoteAttributesResponse", noteAttributesResponseSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("user-id", false);
        // The true flag marks an element optional; only text and partner-read-at have it, matching
        // the two bits left out of the 249 mask.
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("partner-read-at", true);
        pluginGeneratedSerialDescriptor.addElement("notable-type", false);
        pluginGeneratedSerialDescriptor.addElement("notable-id", false);
        pluginGeneratedSerialDescriptor.addElement("created-at", false);
        pluginGeneratedSerialDescriptor.addElement("series-id", false);
        pluginGeneratedSerialDescriptor.addElement("session-id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Locals start at zero or null. The constructor replaces text and partnerReadAt with
        // defaults when their seen bit is 0, and rejects the object when any other bit is missing.
        int seen = 0;
        boolean decoding = true;
        String text = null;
        long userId = 0;
        long notableId = 0;
        String noteType = null;
        Object partnerReadAt = null;
        long seriesId = 0;
        long sessionId = 0;
        Object createdAt = null;
        // The loop takes elements in whatever order the decoder reports them; a repeated element
        // replaces the earlier value.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userId = compositeDecoder.decodeLongElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    text = compositeDecoder.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    // An explicit null still sets bit 4, and the constructor then stores that
                    // null, which gives the same result as an absent key.
                    partnerReadAt = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, InstantIso8601Serializer.INSTANCE, partnerReadAt);
                    seen |= 4;
                    break;
                case 3:
                    noteType = compositeDecoder.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    notableId = compositeDecoder.decodeLongElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    // created-at uses the non-null ISO-8601 Instant serializer, so unlike
                    // partner-read-at it cannot decode a null.
                    createdAt = compositeDecoder.decodeSerializableElement(descriptor2, 5, InstantIso8601Serializer.INSTANCE, createdAt);
                    seen |= 32;
                    break;
                case 6:
                    seriesId = compositeDecoder.decodeLongElement(descriptor2, 6);
                    seen |= 64;
                    break;
                case 7:
                    sessionId = compositeDecoder.decodeLongElement(descriptor2, 7);
                    seen |= 128;
                    break;
                // Any index outside 0 to 7 aborts decoding with an UnknownFieldException carrying
                // that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before construction, so a missing-field error is raised only after the
        // whole structure has been read.
        compositeDecoder.endStructure(descriptor2);
        return new NoteAttributesResponse(seen, userId, text, (Instant) partnerReadAt, noteType, notableId, (Instant) createdAt, seriesId, sessionId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order; only partner-read-at is wrapped as
        // nullable.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE), StringSerializer.INSTANCE, LongSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NoteAttributesResponse noteAttributesResponse = (NoteAttributesResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteAttributesResponse, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ((AbstractEncoder) beginStructure).encodeLongElement(descriptor2, 0, noteAttributesResponse.userId);
        // text is written unless it equals the empty-string default and the encoder is not set to
        // encode defaults. An empty text therefore usually drops out of the output, and decoding
        // restores it as the empty string.
        if (((AbstractEncoder) beginStructure).shouldEncodeElementDefault(descriptor2, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(noteAttributesResponse.text, "")) {
            ((AbstractEncoder) beginStructure).encodeStringElement(descriptor2, 1, noteAttributesResponse.text);
        }
        // partner-read-at follows the same rule, with null as its default.
        if (((AbstractEncoder) beginStructure).shouldEncodeElementDefault(descriptor2, 2) || noteAttributesResponse.partnerReadAt != null) {
            ((AbstractEncoder) beginStructure).encodeNullableSerializableElement(descriptor2, 2, InstantIso8601Serializer.INSTANCE, noteAttributesResponse.partnerReadAt);
        }
        ((AbstractEncoder) beginStructure).encodeStringElement(descriptor2, 3, noteAttributesResponse.noteType);
        ((AbstractEncoder) beginStructure).encodeLongElement(descriptor2, 4, noteAttributesResponse.notableId);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(descriptor2, 5, InstantIso8601Serializer.INSTANCE, noteAttributesResponse.createdAt);
        ((AbstractEncoder) beginStructure).encodeLongElement(descriptor2, 6, noteAttributesResponse.seriesId);
        ((AbstractEncoder) beginStructure).encodeLongElement(descriptor2, 7, noteAttributesResponse.sessionId);
        // userId, noteType, notableId, createdAt, seriesId and sessionId are written
        // unconditionally before the structure is closed.
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
