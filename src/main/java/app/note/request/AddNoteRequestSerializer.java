/*
 * Converts AddNoteRequest to and from any kotlinx.serialization format as a one-element structure.
 * Element 0, note, is written and read by NoteRequestSerializer. The static block builds the
 * shared instance and descriptor before either is used. deserialize walks the elements the decoder
 * reports and records each arrival in a bit mask. It then passes that mask to AddNoteRequest,
 * which rejects input lacking note.
 */
package app.note.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

public final class AddNoteRequestSerializer implements GeneratedSerializer {
    public static final AddNoteRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AddNoteRequestSerializer addNoteRequestSerializer = new AddNoteRequestSerializer();
        INSTANCE = addNoteRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.note.dto.requests.AddNoteRequest", addNoteRequestSerializer, 1);
        // The descriptor declares exactly one element, and passing false makes it required.
        // Indices follow addElement order, so note is index 0, which serialize and deserialize
        // both rely on.
        pluginGeneratedSerialDescriptor.addElement("note", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{NoteRequestSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        NoteRequest noteRequest = null;
        int i = 1;
        int i2 = 0;
        // Loops until decodeElementIndex returns -1, the end of the structure. When note repeats,
        // the earlier value is passed back to decodeSerializableElement as the old value.
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                // Sets bit 0. Input with note ends with mask 1. An empty structure leaves mask 0,
                // and the constructor then reports note as missing.
                i2 |= 1;
                noteRequest = (NoteRequest) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, NoteRequestSerializer.INSTANCE, noteRequest);
            } else {
                // Any index other than 0 is rejected, since the descriptor declares no other
                // element.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the decoder's structure before the instance is built from the collected value and
        // mask.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new AddNoteRequest(i2, noteRequest);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AddNoteRequest addNoteRequest = (AddNoteRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(addNoteRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, NoteRequestSerializer.INSTANCE, addNoteRequest.note);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
