/*
 * Request body that holds a single ImageData under the serial name image and is encoded by
 * CreateImageInfoRequestSerializer. Equality compares the nested ImageData by value.
 */
package remote.image.request;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;


/**
 * Image info request
 */
@Serializable
public final class CreateImageInfoRequest {
    /**
     * Its serializer() method hands out the generated serializer for this type.
     */
    public static final CreateImageInfoRequestCompanion Companion = new CreateImageInfoRequestCompanion();
    public ImageData image;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreateImageInfoRequest)) {
            return false;
        } else {
            CreateImageInfoRequest that = (CreateImageInfoRequest)o;
            return Intrinsics.areEqual(this.image, that.image);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the inner string directly, so image must be non-null here, and the result matches
        // the hash of the nested ImageData.
        return this.image.imageData.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateImageInfoRequest(image="+ this.image +")";
    }
}
