/*
 * Converts AccountSettingsRequest values to and from a structure with one required element, user,
 * whose content PurchaseRequestUserUpdateSerializer handles. deserialize loops over the indexes
 * the decoder reports and stores the nested value and a seen bit. It passes both to the
 * AccountSettingsRequest constructor. serialize writes the user element at index 0, and INSTANCE
 * and the descriptor are created once in the static block.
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

public final class PurchaseRequestSerializer implements GeneratedSerializer {
    public static final PurchaseRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 0 is the child serializer for element 0 and must match the one passed in
        // deserialize and serialize.
        return new KSerializer[]{PurchaseRequestUserUpdateSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final AccountSettingsRequest deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        PurchaseUserUpdate userUpdate = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            // -1 means no more elements, and only index 0 is known here.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // The value decoded so far is passed as the previous value. Bit 0 is set on every
                // occurrence of user.
                userUpdate = (PurchaseUserUpdate) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PurchaseRequestUserUpdateSerializer.INSTANCE, userUpdate);
                seen |= 1;
            } else {
                // Any other index aborts with UnknownFieldException rather than skipping the
                // element.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The seen mask goes to the AccountSettingsRequest constructor along with the value, which
        // is null when user never appeared.
        return new AccountSettingsRequest(seen, userUpdate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AccountSettingsRequest accountSettingsRequest = (AccountSettingsRequest) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Both arguments pass through the Kotlin null-check helper, which throws naming the
        // parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountSettingsRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PurchaseRequestUserUpdateSerializer.INSTANCE, accountSettingsRequest.user);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // INSTANCE is set before building the descriptor that receives it. The element count 1
        // matches the single addElement call.
        PurchaseRequestSerializer purchaseRequestSerializer = new PurchaseRequestSerializer();
        INSTANCE = purchaseRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.PurchaseRequest", purchaseRequestSerializer, 1);
        // false makes user a required element at index 0.
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
