/*
 * Value object for one required string, imageData, which ImageDataSerializer encodes as
 * image_data. Equality, hash and text form all depend on that string alone. The two-argument
 * constructor is the decoding path: it takes the bit mask of fields seen and refuses to build an
 * object when the string was not read.
 */
package remote.image.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;




/**
 * Image data of a {@link CreateImageInfoRequest}
 */
@Serializable
public final class ImageData {
    public final String imageData;
    public static final ImageDataCompanion Companion = new ImageDataCompanion();

    public ImageData(String imageData) {
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        this.imageData = imageData;
    }

    /**
     * Example: seen1 = 1 stores the string, while seen1 = 0 fails with a MissingFieldException
     * built from ImageDataSerializer's descriptor.
     */
    public ImageData(int seen1, String imageData) {
        if (1 == (seen1 & 1)) {
            this.imageData = imageData;
        }
        else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, ImageDataSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageData)) return false;

        ImageData that = (ImageData) o;
        // Strings compare by content, so two instances with the same text are equal and share a
        // hash.
        if (!this.imageData.equals(that.imageData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.imageData.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageData(imageData=").append(this.imageData).append(")").toString();
    }
}
