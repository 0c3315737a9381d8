/*
 * Static entry point that returns the shared CreateImageInfoRequestSerializer for the request
 * type.
 */
package remote.image.request;

import kotlinx.serialization.KSerializer;


public final class CreateImageInfoRequestCompanion {

    public CreateImageInfoRequestCompanion() {
    }

    public final KSerializer serializer() {
        return CreateImageInfoRequestSerializer.INSTANCE;
    }
}
