/*
 * Encodes and decodes SubscriptionCodeRequest through one shared instance and a static descriptor
 * with a single required element, code, at index 0. Decoding loops over element indexes until -1,
 * keeps the last code string seen and passes a presence mask to the SubscriptionCodeRequest
 * constructor, which rejects a missing code. Encoding always writes the code.
 */
package requests;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SubscriptionCodeRequestSerializer implements GeneratedSerializer {
    public static final SubscriptionCodeRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SubscriptionCodeRequestSerializer subscriptionCodeRequestSerializer = new SubscriptionCodeRequestSerializer();
        INSTANCE = subscriptionCodeRequestSerializer;
        // This serializer is handed to the descriptor so element types come from childSerializers.
        // The element count of 1 must match the single addElement call.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.SubscriptionCodeRequest", subscriptionCodeRequestSerializer, 1);
        generatedSerialDescriptor.addElement("code", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = (CompositeDecoder) decoder.beginStructure(desc);
        String objectName = null;
        boolean shouldContinue = true;
        int bitMask = 0;
        while (shouldContinue) {
            int k = compositeDecoder.decodeElementIndex(desc);
            // -1 ends the loop, and any index other than 0 cannot belong to this descriptor and is
            // rejected.
            if (k != -1) {
                if (k != 0) {
                    throw new UnknownFieldException(k);
                }
                objectName = compositeDecoder.decodeStringElement(desc, 0);
                // Assigning 1 rather than OR-ing gives the same mask here because index 0 is the
                // only element. An empty object leaves the mask at 0 and objectName null, and the
                // constructor then throws.
                bitMask = 0 | 1;
            } else {
                shouldContinue = false;
            }
        }
        compositeDecoder.endStructure(desc);
        return new SubscriptionCodeRequest(bitMask, objectName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SubscriptionCodeRequest value = (SubscriptionCodeRequest) o;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeStringElement(desc, 0, value.code);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
