/*
 * Encodes and decodes NotificationSettings as a structure of three required boolean elements.
 * deserialize keeps each boolean in a local plus one bit of a seen mask (1, 2, 4 for indexes 0, 1,
 * 2). It passes both to the NotificationSettings constructor, which demands all three bits.
 * serialize writes the three booleans in index order and omits none, and the static block creates
 * INSTANCE and the descriptor whose element order fixes those indexes.
 */
package requests;

import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

public final class PartnerNotificationUpdateSerializer implements GeneratedSerializer {
    public static final PartnerNotificationUpdateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Three boolean children, one per descriptor element, all sharing the singleton
        // BooleanSerializer.
        KSerializer[] serializers = new KSerializer[3];
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[0] = booleanSerializer;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final NotificationSettings deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Locals start false, but a false here is never taken as decoded. Only the seen mask says
        // whether a value arrived.
        boolean allowPartnerNotifications = false;
        boolean allowSessionComparisonNotifications = false;
        boolean allowPartnerMessageNotifications = false;
        int seen = 0;
        boolean running = true;
        while (running) {
            // -1 ends the loop. Indexes 0 to 2 map to the three switches in the order they are
            // registered in the static block.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                running = false;
            } else if (decodeElementIndex == 0) {
                allowPartnerNotifications = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                // Each index sets its own bit. For input with only the first and third keys, seen
                // ends as 1 | 4 = 5, and the constructor throws.
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                allowSessionComparisonNotifications = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                allowPartnerMessageNotifications = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                seen |= 4;
            } else {
                // Indexes outside 0 to 2 abort decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Arguments are in descriptor order and must match the seen-constructor's parameter order,
        // not the field declaration order.
        return new NotificationSettings(seen, allowPartnerNotifications, allowSessionComparisonNotifications, allowPartnerMessageNotifications);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast happens before the null check. A null value passes the cast and is then
        // rejected by the helper.
        NotificationSettings notificationSettings = (NotificationSettings) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationSettings, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, notificationSettings.allowPartnerNotifications);
        ((AbstractEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, notificationSettings.allowSessionComparisonNotifications);
        ((AbstractEncoder) beginStructure).encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, notificationSettings.allowPartnerMessageNotifications);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor that references it. The count 3 matches the
        // three addElement calls below.
        PartnerNotificationUpdateSerializer partnerNotificationUpdateSerializer = new PartnerNotificationUpdateSerializer();
        INSTANCE = partnerNotificationUpdateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdatePartnerNotificationRequest.UserUpdate", partnerNotificationUpdateSerializer, 3);
        // Each false marks a required element. The call order sets indexes 0, 1, 2, which
        // deserialize and serialize depend on, so reordering these lines changes which key feeds
        // which field.
        pluginGeneratedSerialDescriptor.addElement("allow_partner_notifications", false);
        pluginGeneratedSerialDescriptor.addElement("allow_session_comparison_notifications", false);
        pluginGeneratedSerialDescriptor.addElement("allow_partner_message_notifications", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
