package remote.image.request;

import descriptors.SerialDescriptor;

import app.util3.ElementEncoder;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import jvminternal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import serialapi.KSerializer;

import serialinternal.GeneratedSerializer;
import serialinternal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelperInterfacesKt;
import serialization.StringSerializer;

/**
 * Serializer for ImageData with a single required string element, "image_data", at index 0.
 */
public final class ImageDataSerializer implements GeneratedSerializer {

    public static final ImageDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new ImageDataSerializer();
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.image.dto.requests.CreateImageInfoRequest.ImageData", INSTANCE, 1);

        // Wire name of the only field; renaming it breaks data already encoded.
        serialDesc.addElement("image_data", false);
        descriptor = serialDesc;
    }

    public ImageDataSerializer() {
        super();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String imageData = null;
        Intrinsics.D("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDescResolved = ImageDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescResolved);

        boolean keepRunning = true;
        int seen = 0;

        while (keepRunning) {

            // -1 ends the loop; any index other than 0 throws UnknownFieldException.
            int elementIndex = composite.decodeElementIndex(serialDescResolved);
            int i = -1;
            if (elementIndex != i) {
                if (elementIndex == 0) {
                    i = 0;
                    imageData = composite.decodeStringElement(serialDescResolved, i);
                    // Bit 0 records that "image_data" was read; ImageData checks this bit.
                    seen = seen | 1;
                } else {
                    throw new UnknownFieldException(elementIndex);
                }
            } else {
                keepRunning = false;
            }
        }

        composite.endStructure(serialDescResolved);
        // Presence is not checked here; the constructor throws when bit 0 of seen is clear.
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
            Intrinsics.D("encoder", encoder);
            Intrinsics.D("value", request);

            PluginGeneratedSerialDescriptor serialDescResolved = ImageDataSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescResolved);

            ((ElementEncoder) output).encodeStringElement(serialDescResolved, 0, request.imageData);

            output.endStructure(serialDescResolved);
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer, matching the one descriptor element.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
