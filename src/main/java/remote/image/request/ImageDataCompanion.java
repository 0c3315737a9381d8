/*
 * Static entry point that returns the shared ImageDataSerializer for ImageData.
 */
package remote.image.request;

import kotlinx.serialization.KSerializer;


public final class ImageDataCompanion {

    public ImageDataCompanion() {
    }

    public final KSerializer serializer() {
        return ImageDataSerializer.INSTANCE;
    }
}
