/*
 * Converts a PreferencesRequest to and from a one-element structure whose only element, user, is a
 * PairingCodeUpdate handled by PairingCodeUpdateSerializer. The static block builds the descriptor
 * once. deserialize reads elements by index, records each one in a seen bit mask, and hands the
 * mask to the PreferencesRequest constructor, which rejects input that lacks user. serialize
 * always writes that single element.
 */
package requests;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

public final class PairingCodeRequestSerializer implements GeneratedSerializer {
    public static final PairingCodeRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 0 must stay the same serializer used for element 0 in deserialize and serialize.
        return new KSerializer[]{PairingCodeUpdateSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final PreferencesRequest deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        PairingCodeUpdate userUpdate = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            // Index -1 signals the end of the structure and 0 is user. Any other index the format
            // reports is rejected with UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // Passes the value decoded so far as the previous value. A repeated user key
                // leaves bit 0 set, and the variable holds the latest result.
                userUpdate = (PairingCodeUpdate) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PairingCodeUpdateSerializer.INSTANCE, userUpdate);
                seen |= 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure closes the object in the decoder before the constructor validates seen.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // A missing user leaves seen at 0, and the constructor throws a missing-field exception
        // naming this descriptor.
        return new PreferencesRequest(seen, userUpdate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PreferencesRequest preferencesRequest = (PreferencesRequest) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PairingCodeUpdateSerializer.INSTANCE, preferencesRequest.user);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // INSTANCE is set first and passed to the descriptor, which keeps a reference to this
        // serializer. The element count 1 must equal the number of addElement calls.
        PairingCodeRequestSerializer pairingCodeRequestSerializer = new PairingCodeRequestSerializer();
        INSTANCE = pairingCodeRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.PairingCodeRequest", pairingCodeRequestSerializer, 1);
        // false marks user as required. Being added first gives it index 0, the index used
        // throughout this class.
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
