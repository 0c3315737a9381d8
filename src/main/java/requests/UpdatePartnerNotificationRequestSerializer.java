/*
 * Converts DailyNotificationsRequest to and from a structure with one nested element, delegating
 * that element to PartnerNotificationUpdateSerializer in both directions. The static block creates
 * the shared instance and its descriptor once, when the class first loads. deserialize loops over
 * the keys the decoder reports, keeps the last decoded nested value, and passes a bitmask of seen
 * keys to the request's constructor for the required-key check. serialize writes the one element
 * unconditionally.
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

/**
 * Serializer for DailyNotificationsRequest: one required element "user" holding a NotificationSettings.
 */
public final class UpdatePartnerNotificationRequestSerializer implements GeneratedSerializer {
    /**
     * Shared through the companion's serializer(); assigned in the static block, so it is set once
     * the class has loaded.
     */
    public static final UpdatePartnerNotificationRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The only child, at index 0, is the NotificationSettings serializer.
        return new KSerializer[]{PartnerNotificationUpdateSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final DailyNotificationsRequest deserialize(Decoder decoder) {
        // A null decoder fails here, before any input is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Stays null when the key is absent; seen is then 0 for the constructor's check.
        NotificationSettings userUpdate = null;
        boolean running = true;
        int seen = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object's keys.
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed back as previousValue, so a repeated key reaches
                // the nested decoder with the earlier result.
                userUpdate = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PartnerNotificationUpdateSerializer.INSTANCE, userUpdate);
                // seen becomes 1 only after "user" is decoded. DailyNotificationsRequest refuses a seen
                // without that bit.
                seen |= 1;
            } else {
                // Any index other than 0 aborts decoding.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs only when the loop exits normally; an UnknownFieldException skips it.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new DailyNotificationsRequest(seen, userUpdate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks: another type throws ClassCastException, while a
        // null value passes the cast and fails at the check below.
        DailyNotificationsRequest dailyNotificationsRequest = (DailyNotificationsRequest) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dailyNotificationsRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, PartnerNotificationUpdateSerializer.INSTANCE, dailyNotificationsRequest.user);
        // Closes the one-element structure; no other element is ever written.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor refers to it.
        UpdatePartnerNotificationRequestSerializer updatePartnerNotificationRequestSerializer = new UpdatePartnerNotificationRequestSerializer();
        INSTANCE = updatePartnerNotificationRequestSerializer;
        // The serial name is the string given here, not this class's name, and the element count
        // is 1, matching the single addElement below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdatePartnerNotificationRequest", updatePartnerNotificationRequestSerializer, 1);
        // False makes "user" required.
        pluginGeneratedSerialDescriptor.addElement("user", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
