/*
 * Converts HomeTabBanner to and from kotlinx.serialization formats as a structure of two required
 * elements, event and targeting. The static block builds one shared instance and its descriptor
 * once, and HomeTabBanner's constructor reads the same descriptor to name missing elements.
 * Decoding hands each element to the event or targeting serializer and records the elements it has
 * seen in a bitmask. Encoding writes both elements in descriptor order between beginStructure and
 * endStructure.
 */
package remoteConfig.data;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HomeTabBannerSerializer implements GeneratedSerializer {
    public static final HomeTabBannerSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        HomeTabBannerSerializer serializer = new HomeTabBannerSerializer();
        INSTANCE = serializer;

        // The element count 2 must match the addElement calls below. The serializer is passed so
        // the descriptor can get element types from childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.HomeTabBanner", serializer, 2);

        // Add elements to the descriptor
        serialDescriptor.addElement("event", false);
        // Call order fixes each index, with event at 0 and targeting at 1, matching the checks in
        // deserialize and the writes in serialize. The false argument marks both elements as
        // required.
        serialDescriptor.addElement("targeting", false);

        // Assign the descriptor to the static field
        descriptor = serialDescriptor;
    }

    public HomeTabBannerSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries must follow the descriptor indexes, with event first.
        return new KSerializer[]{HomeTabBannerEventSerializer.INSTANCE, TargettingLogicSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        HomeTabBannerEvent event;
        TargettingLogic targeting;
        int decodeElementIndex;

        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        event = null;
        boolean z = true;
        int i = 0;
        targeting = null;
        while (z) {
            // Reads indexes until the decoder returns -1. Any index other than 0 or 1 throws
            // UnknownFieldException.
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    targeting = beginStructure.decodeSerializableElement(descriptor, 1, TargettingLogicSerializer.INSTANCE, targeting);
                    // Each element sets its own bit, 1 for event and 2 for targeting, so reading
                    // both gives mask 3. A repeated key overwrites the value and leaves the mask
                    // unchanged.
                    i |= 2;
                } else {
                    event = (HomeTabBannerEvent) beginStructure.decodeSerializableElement(descriptor, 0, HomeTabBannerEventSerializer.INSTANCE, event);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // The constructor throws when either bit is missing, so input without both elements never
        // yields an object.
        return new HomeTabBanner(i, event, targeting);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HomeTabBanner homeTabBanner = (HomeTabBanner) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeTabBanner, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        // Elements are written in index order, each through the same child serializer used for
        // decoding, and the structure is closed afterwards. The casts assume the returned encoder
        // extends AbstractEncoder.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(descriptor2, 0, HomeTabBannerEventSerializer.INSTANCE, homeTabBanner.event);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(descriptor2, 1, TargettingLogicSerializer.INSTANCE, homeTabBanner.targeting);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // HomeTabBanner takes no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
