/*
 * Reads and writes a PairingCodeUpdate as a structure with one string element keyed partner_code.
 * deserialize walks the element indexes the decoder reports and collects the string plus a seen
 * mask. The PairingCodeUpdate constructor then enforces that the element was present. serialize
 * writes the string at index 0, and the static block builds the descriptor and INSTANCE once for
 * every call to share.
 */
package requests;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

public final class PairingCodeUpdateSerializer implements GeneratedSerializer {
    public static final PairingCodeUpdateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 is a plain String, matching decodeStringElement and encodeStringElement below.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final PairingCodeUpdate deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String partnerCode = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            // Loops until the decoder returns -1. Formats may present elements in any order, which
            // is why the index is tested rather than assumed.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // A duplicate partner_code key overwrites the earlier string, and bit 0 is set on
                // every occurrence.
                partnerCode = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else {
                // Any index other than 0 cannot belong to this one-element descriptor, so decoding
                // stops with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // With seen still 0, as for an empty object, the constructor throws instead of building an
        // object with a null code.
        return new PairingCodeUpdate(seen, partnerCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PairingCodeUpdate pairingCodeUpdate = (PairingCodeUpdate) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Both arguments go through the Kotlin null-check helper, which throws with the parameter
        // name before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairingCodeUpdate, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeStringElement(pluginGeneratedSerialDescriptor, 0, pairingCodeUpdate.partnerCode);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // The instance exists before the descriptor so it can be passed in. PairingCodeUpdate's
        // constructor reads descriptor when reporting a missing field.
        PairingCodeUpdateSerializer pairingCodeUpdateSerializer = new PairingCodeUpdateSerializer();
        INSTANCE = pairingCodeUpdateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.PairingCodeRequest.UserUpdate", pairingCodeUpdateSerializer, 1);
        // partner_code is the required wire key. Renaming it changes the encoded form.
        pluginGeneratedSerialDescriptor.addElement("partner_code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
