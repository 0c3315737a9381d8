/*
 * Converts ActivityRequest to and from any kotlinx.serialization format as a structure with one
 * required boolean element, read. The static block creates the singleton and the descriptor that
 * every method reads. deserialize gathers the value and a presence mask and hands both to
 * ActivityRequest's mask constructor, which rejects input that lacks read.
 */
package app.activity.request;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ActivityRequestSerializer implements GeneratedSerializer {
    public static final ActivityRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ActivityRequestSerializer serializer = new ActivityRequestSerializer();
        INSTANCE = serializer;
        // The element count of 1 must match the single addElement call below; the false there
        // marks read as not optional, so formats treat it as required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.activity.dto.requests.UpdateActivityRequest.ActivityRequest", serializer, 1);
        pluginDescriptor.addElement("read", false);
        descriptor = pluginDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per element, in element order: index 0 is the boolean read.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ActivityRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean flag = true;
        boolean z = false;
        int mask = 0;
        // Loops until decodeElementIndex returns -1, the end of the structure; index 0 reads the
        // boolean and sets mask bit 0, and any other index throws UnknownFieldException. For
        // {"read": false} the loop sees 0 then -1, giving mask 1 and z false; for {} the mask
        // stays 0 and the constructor throws.
        while (flag) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                flag = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                z = beginStructure.decodeBooleanElement(descriptor, 0);
                mask |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new ActivityRequest(mask, z);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActivityRequest activityRequest = (ActivityRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(activityRequest, "value");
        PluginGeneratedSerialDescriptor descriptor = ActivityRequestSerializer.descriptor;
        // read is written at index 0 unconditionally, since the element has no default to leave
        // out.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        ((AbstractEncoder) beginStructure).encodeBooleanElement(descriptor, 0, activityRequest.read);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
