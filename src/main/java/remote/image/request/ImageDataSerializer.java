/*
 * Reads and writes ImageData as a structure with one required string element, image_data, in any
 * kotlinx encoding format. Decoding collects the string and a seen-field bit mask and passes both
 * to the two-argument constructor of ImageData, which enforces that the field is present. Encoding
 * writes the string at index 0. The singleton is created before the descriptor because the
 * descriptor refers to it, and CreateImageInfoRequestSerializer uses this instance for its image
 * element.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;



public final class ImageDataSerializer implements GeneratedSerializer {

    public static final ImageDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new ImageDataSerializer();
        // Has one element, and its serial name nests under the request's serial name.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.image.dto.requests.CreateImageInfoRequest.ImageData", INSTANCE, 1);

        // The encoded key image_data differs from the field name imageData, and only this string
        // decides the key used in encoded data.
        serialDesc.addElement("image_data", false);
        descriptor = serialDesc;
    }

    public ImageDataSerializer() {
        super();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String imageData = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescResolved = ImageDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescResolved);

        boolean keepRunning = true;
        // Bit 0 records that image_data was read, and the ImageData constructor checks it.
        int seen = 0;

        while (keepRunning) {

            // A value of -1 marks the end of the structure and stops the loop.
            int elementIndex = composite.decodeElementIndex(serialDescResolved);
            int i = -1;
            if (elementIndex != i) {
                if (elementIndex == 0) {
                    i = 0;
                    // If the key appears twice, the later string overwrites the earlier one.
                    imageData = composite.decodeStringElement(serialDescResolved, i);
                    seen = seen | 1;
                } else {
                    throw new UnknownFieldException(elementIndex);
                }
            } else {
                keepRunning = false;
            }
        }

        composite.endStructure(serialDescResolved);
        // Leaves the missing-field check to the ImageData constructor instead of doing it here as
        // the request serializer does.
        return new ImageData(seen, imageData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        {
            ImageData request = (ImageData) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(request, "value");

            PluginGeneratedSerialDescriptor serialDescResolved = ImageDataSerializer.descriptor;
            // Writes the single string at index 0 between beginStructure and endStructure.
            CompositeEncoder output = encoder.beginStructure(serialDescResolved);

            ((AbstractEncoder) output).encodeStringElement(serialDescResolved, 0, request.imageData);

            output.endStructure(serialDescResolved);
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The string serializer for element 0, which matches decodeStringElement in deserialize.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
