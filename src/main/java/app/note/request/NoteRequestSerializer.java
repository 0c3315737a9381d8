/*
 * Writes and reads NoteRequest as a four-element structure: notable_id as a long, notable_type and
 * text as strings, and partner_read_at as a nullable ISO-8601 instant. serialize emits the
 * elements in index order. deserialize loops over whatever indices the decoder returns, stores
 * each value and sets one mask bit per element. It then passes the mask to the NoteRequest
 * constructor, which throws unless all four bits are set. The type field travels as notable_type.
 */
package app.note.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;

import kotlinx.serialization.UnknownFieldException;

public final class NoteRequestSerializer implements GeneratedSerializer {
    public static final NoteRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NoteRequestSerializer noteRequestSerializer = new NoteRequestSerializer();
        INSTANCE = noteRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.note.dto.requests.AddNoteRequest.NoteRequest", noteRequestSerializer, 4);
        // Indices follow addElement order: notable_id 0, notable_type 1, text 2, partner_read_at
        // 3. childSerializers, serialize and deserialize all use these numbers, and each element
        // is required.
        pluginGeneratedSerialDescriptor.addElement("notable_id", false);
        pluginGeneratedSerialDescriptor.addElement("notable_type", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("partner_read_at", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] nullableSerializerArr = new KSerializer[4];
        nullableSerializerArr[0] = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        nullableSerializerArr[1] = stringSerializer;
        nullableSerializerArr[2] = stringSerializer;
        // Wraps the ISO-8601 Instant serializer with getNullable so index 3 can carry a null
        // partnerReadAt.
        nullableSerializerArr[3] = BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE);
        return nullableSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // i is the loop flag and i2 the presence mask. The defaults of 0 and null only remain when
        // a field is missing, which the constructor then rejects.
        int i = 1;
        long j = 0;
        String str = null;
        String str2 = null;
        Instant timestamp = null;
        int i2 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex == 3) {
                            // Passes the previous timestamp as the old value in case the element
                            // repeats. An explicit null still sets bit 8 below, so null counts as
                            // present.
                            timestamp = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, InstantIso8601Serializer.INSTANCE, timestamp);
                            i2 |= 8;
                        } else {
                            // Any index above 3 is rejected as unknown.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        i2 |= 4;
                    }
                } else {
                    str = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i2 |= 2;
                }
            } else {
                j = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                i2 |= 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // For example, input with notable_id, notable_type and text but no partner_read_at ends
        // with mask 1|2|4 = 7, which fails the check against 15.
        return new NoteRequest(i2, j, str, str2, timestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NoteRequest noteRequest = (NoteRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(noteRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, noteRequest.notableId);
        elementEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, noteRequest.type);
        elementEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, noteRequest.text);
        // Always writes index 3, as null when partnerReadAt is null, so the element is present
        // even for notes without an instant.
        elementEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, InstantIso8601Serializer.INSTANCE, noteRequest.partnerReadAt);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
