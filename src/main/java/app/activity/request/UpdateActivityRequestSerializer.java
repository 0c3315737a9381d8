/*
 * Reads and writes UpdateActivityRequest as a structure with one optional, nullable element,
 * activity, whose value is handled by ActivityRequestSerializer. The static block builds the
 * singleton and the descriptor that every method shares. deserialize records presence in a mask
 * for the mask constructor, and serialize leaves the element out when it is null unless the
 * encoder asks for defaults.
 */
package app.activity.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class UpdateActivityRequestSerializer implements GeneratedSerializer {
    public static final UpdateActivityRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UpdateActivityRequestSerializer serializer = new UpdateActivityRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.activity.dto.requests.UpdateActivityRequest", serializer, 1);
        // true marks activity as optional, so it may be missing on input; this pairs with the null
        // default in the mask constructor.
        pluginDescriptor.addElement("activity", true);
        descriptor = pluginDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        // The child serializer is wrapped as nullable so that an explicit null value is accepted
        // for activity.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ActivityRequestSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = UpdateActivityRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int mask = 0;
        boolean flag = true;
        Object obj = null;
        // The loop ends at -1; index 0 decodes a nullable ActivityRequest, passing the previous
        // obj as the old value, and sets mask bit 0, while other indexes throw
        // UnknownFieldException. {"activity":{"read":true}} gives mask 1 and a request; {} gives
        // mask 0 and a null activity.
        while (flag) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                flag = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                obj = beginStructure.decodeNullableSerializableElement(descriptor, 0, ActivityRequestSerializer.INSTANCE, obj);
                mask |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new UpdateActivityRequest(mask, (ActivityRequest) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UpdateActivityRequest activityRequest = (UpdateActivityRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(activityRequest, "value");
        PluginGeneratedSerialDescriptor descriptor = UpdateActivityRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // whether the encoder also writes default values
        boolean flag = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        ActivityRequest element = activityRequest.activity;
        // A null activity equals the default, so it is left out unless the encoder wants defaults:
        // with shouldEncodeElementDefault false and activity null, nothing is written and the
        // structure is empty.
        if (flag || element != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, ActivityRequestSerializer.INSTANCE, element);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
