/*
 * Encodes and decodes UpdateNoteRequest as a one-element structure holding the boolean read at
 * index 0. serialize opens the structure, writes the flag and closes it. deserialize reads
 * elements until the decoder signals the end and records read's arrival in bit 0 of a mask. It
 * then builds the request through the mask-checked constructor, which throws when read is absent.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.UnknownFieldException;

public final class UpdateNoteRequestSerializer implements GeneratedSerializer {
    public static final UpdateNoteRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateNoteRequestSerializer updateNoteRequestSerializer = new UpdateNoteRequestSerializer();
        INSTANCE = updateNoteRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.note.dto.requests.UpdateNoteRequest", updateNoteRequestSerializer, 1);
        // false makes read required, and as the only element it takes index 0.
        pluginGeneratedSerialDescriptor.addElement("read", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // z2 defaults to false but is kept only when bit 0 of i3 is set; i is the loop flag.
        boolean z2 = false;
        int i = 1;
        int i3 = 0;
        while (i != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder's end-of-structure signal and clears the loop flag.
            if (decodeElementIndex == -1) {
                i = 0;
            } else if (decodeElementIndex == 0) {
                z2 = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                // Input with read set to false yields mask 1 and a request with read false. An
                // empty structure yields mask 0, and the constructor reports read as missing.
                i3 |= 1;
            } else {
                // Only index 0 is declared, so any other index is an unknown field.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new UpdateNoteRequest(i3, z2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateNoteRequest updateNoteRequest = (UpdateNoteRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(updateNoteRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, updateNoteRequest.read);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
