/*
 * Converts CreateImageInfoRequest to and from any kotlinx encoding format as a structure with one
 * required element, image, whose value is handled by ImageDataSerializer. The static block creates
 * the singleton before the descriptor, because the descriptor takes that instance. Decoding reads
 * element indices until the decoder reports the end and records the elements it saw in a bit mask.
 * Input without image is rejected.
 */
package remote.image.request;




import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;




public final class CreateImageInfoRequestSerializer implements GeneratedSerializer {

    public static final CreateImageInfoRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new CreateImageInfoRequestSerializer();
        // The serial name, this serializer and the element count of 1 fix the shape, and the count
        // must match the number of addElement calls.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.image.dto.requests.CreateImageInfoRequest", INSTANCE, 1);
        // false marks image as not optional, so decoding fails when it is absent.
        serialDesc.addElement("image", false);
        descriptor = serialDesc;
    }

    public CreateImageInfoRequestSerializer() {
        super();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescResolved = CreateImageInfoRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescResolved);

        boolean keepRunning = true;
        // Bit 0 is set once image has been read, and the check after the loop depends on it.
        int seen = 0;

        // Passed back as the previous value on each read, so if the image key appears twice the
        // later value replaces the earlier one.
        Object image = null;
        while (keepRunning) {

            // Gives the position of the next element in the descriptor, or -1 (DECODE_DONE) when
            // the structure has no more elements.
            int elementIndex = composite.decodeElementIndex(serialDescResolved);
            int i = -1;
            if (elementIndex != i) {
                if (elementIndex == 0) {
                    i = 0;
                    image = composite.decodeSerializableElement(serialDescResolved, i, ImageDataSerializer.INSTANCE, image);
                    seen = seen | 1;
                } else {
                    // Any index other than 0 cannot match this one-element descriptor.
                    throw new UnknownFieldException(elementIndex);
                }
            } else {
                keepRunning = false;
            }
        }

        // Ends the structure after the loop and before the result is built, so the decoder moves
        // past this object.
        composite.endStructure(serialDescResolved);
        // Example: input that holds image gives seen = 1, and 1 & 1 = 1, so a request is built;
        // input without it leaves seen = 0 and takes the missing-field branch.
        if (1 == (seen & 1)) {
            CreateImageInfoRequest request = new CreateImageInfoRequest();
            request.image = (ImageData) image;
            return request;
        }
        else {
            // Throws a MissingFieldException that names image, so the next line is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescResolved);
            throw null;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        {
            CreateImageInfoRequest request = (CreateImageInfoRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");
            PluginGeneratedSerialDescriptor serialDescResolved = CreateImageInfoRequestSerializer.descriptor;
            // Element 0 is written with ImageDataSerializer, which nests the image_data structure
            // inside image.
            CompositeEncoder output = encoder.beginStructure(serialDescResolved);

            ImageDataSerializer localSerial = ImageDataSerializer.INSTANCE;
            ((AbstractEncoder) output).encodeSerializableElement(serialDescResolved, 0, localSerial, request.image);
            output.endStructure(serialDescResolved);
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lists the element serializers in descriptor order, with index 0 being image.
        return new KSerializer[] {ImageDataSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no generic parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
