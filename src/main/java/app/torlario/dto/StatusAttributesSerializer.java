/*
 * Converts StatusAttributes to and from a three-element structure with serial names is-completed,
 * is-opened and preview, which map by index to isComplete, isOpened and text. Decoding records in
 * a bit mask which indices arrived and leaves validation to the StatusAttributes mask constructor.
 * Encoding skips false flags unless the format asks for defaults, and it always writes text. The
 * descriptor built in the static block fixes those indices, so the element order there, in
 * childSerializers and in both methods must agree.
 */
package app.torlario.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class StatusAttributesSerializer implements GeneratedSerializer {
    public static final StatusAttributesSerializer INSTANCE;
    /**
     * Shared by both methods and by StatusAttributes when it reports a missing field.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Unread elements keep these defaults; the mask, not these values, decides what the
        // constructor uses.
        String str = null;
        boolean completed = false;
        int i = 0;
        boolean opened = false;
        int running = 1;
        while (true) {
            if (running != 0) {
                // Indices come in the order the input presents them, not index order; -1 ends the
                // loop.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    completed = composite.decodeBooleanElement(desc, 0);
                    // Each index sets bit 1 << index, so a structure with all three elements
                    // yields mask 7.
                    i |= 1;
                } else if (index == 1) {
                    opened = composite.decodeBooleanElement(desc, 1);
                    i |= 2;
                } else if (index == 2) {
                    str = composite.decodeStringElement(desc, 2);
                    i |= 4;
                } else {
                    // Any index outside 0..2 is rejected instead of skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                composite.endStructure(desc);
                // Throws here if preview never arrived, because bit 4 is still clear.
                return new StatusAttributes(i, completed, opened, str);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StatusAttributes statusAttributes = (StatusAttributes) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(statusAttributes, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Optional flags are written only when set or when the encoder asks for defaults.
        boolean writeCompleted = composite.shouldEncodeElementDefault(desc, 0);
        boolean isComplete = statusAttributes.isComplete;
        // The flag's default is false, so a true value always differs from the default and is
        // written.
        if (writeCompleted || isComplete) {
            ((AbstractEncoder) composite).encodeBooleanElement(desc, 0, isComplete);
        }
        boolean writeOpened = composite.shouldEncodeElementDefault(desc, 1);
        boolean isOpened = statusAttributes.isOpened;
        if (writeOpened || isOpened) {
            ((AbstractEncoder) composite).encodeBooleanElement(desc, 1, isOpened);
        }
        ((AbstractEncoder) composite).encodeStringElement(desc, 2, statusAttributes.text);
        // Runs after preview, which is written unconditionally because it is required.
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type is not generic, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanCodec = BooleanSerializer.INSTANCE;
        // Order matches element indices 0, 1 and 2.
        return new KSerializer[]{booleanCodec, booleanCodec, StringSerializer.INSTANCE};
    }

    static {
        // The instance must exist before the descriptor, which takes it as its serializer.
        StatusAttributesSerializer statusAttributesSerializer = new StatusAttributesSerializer();
        INSTANCE = statusAttributesSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.responses.TorlaRioStatusResponse.StatusAttributes", statusAttributesSerializer, 3);
        // The second argument marks an element optional: true for both flags, while preview is
        // required, which matches the bit 4 check.
        desc.addElement("is-completed", true);
        desc.addElement("is-opened", true);
        desc.addElement("preview", false);
        descriptor = desc;
    }
}
