/*
 * Converts DailyReflectionUser to and from a single-key structure. The static block builds one
 * shared instance and its descriptor. deserialize reads keys until the decoder signals the end,
 * records what it saw in a bitmask, and leaves the missing-key check to the model's constructor.
 * serialize always writes the one key.
 */
package requests;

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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DailyReflectionUser: one required string, "allow_daily_reflection_notifications_at"
 * (the key UserAttributes reads the time back from).
 */
public final class DailyReflectionUserSerializer implements GeneratedSerializer {
    public static final DailyReflectionUserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DailyReflectionUserSerializer serializer = new DailyReflectionUserSerializer();
        INSTANCE = serializer;
        // The descriptor carries the serial name given here rather than this class's name, and
        // declares exactly one element.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdateDailyReflectionRequest.UserUpdate", serializer, 1);
        desc.addElement("allow_daily_reflection_notifications_at", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String at = null;
        boolean reading = true;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE: no keys remain.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                at = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else {
                // Any other index aborts, so a descriptor with more elements would need a branch
                // here too.
                throw new UnknownFieldException(index);
            }
        }
        // Reached only when the loop ends normally; an exception skips it.
        input.endStructure(desc);
        // at stays null when the key was absent; the constructor then throws before storing it.
        return new DailyReflectionUser(seen, at);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DailyReflectionUser user = (DailyReflectionUser) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Written unconditionally, so every encoded object carries the key.
        output.encodeStringElement(desc, 0, user.allowDailyReflectionNotificationsAt);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
