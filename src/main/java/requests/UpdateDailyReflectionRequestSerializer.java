/*
 * Encodes and decodes ReminderRequest, framing one required element, user, whose value is a
 * DailyReflectionUser handled by DailyReflectionUserSerializer. Decoding loops over element
 * indexes until -1, records in a bit mask whether user appeared, and hands both to the
 * two-argument ReminderRequest constructor. Encoding always writes user through the nested
 * serializer.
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

public final class UpdateDailyReflectionRequestSerializer implements GeneratedSerializer {

    /**
     * Both fields are set in the static block at the end of the class, which runs before either
     * field is first read.
     */
    public static final UpdateDailyReflectionRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The single child serializer sits at index 0, matching the user element.
        return new KSerializer[]{DailyReflectionUserSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = (CompositeDecoder) decoder.beginStructure(desc);
        boolean shouldContinue = true;
        int bitMask = 0;
        Object user = null;
        while (shouldContinue) {
            int k = compositeDecoder.decodeElementIndex(desc);
            if (k == -1) {
                shouldContinue = false;
            } else if (k == 0) {
                // The prior value is passed back if user appears again, and the result replaces
                // it.
                user = compositeDecoder.decodeSerializableElement(desc, 0, DailyReflectionUserSerializer.INSTANCE, user);
                bitMask |= 1;
            } else {
                // Any index other than 0 cannot come from this one-element descriptor.
                throw new UnknownFieldException(k);
            }
        }
        compositeDecoder.endStructure(desc);
        // The mask is 1 if user was read and 0 if not, and it goes to the constructor together
        // with the cast user.
        return new ReminderRequest(bitMask, (DailyReflectionUser) user);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReminderRequest request = (ReminderRequest) value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // user is written unconditionally because the descriptor marks it as required.
        compositeEncoder.encodeSerializableElement(desc, 0, DailyReflectionUserSerializer.INSTANCE, request.user);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        UpdateDailyReflectionRequestSerializer updateDailyReflectionRequestSerializer = new UpdateDailyReflectionRequestSerializer();
        INSTANCE = updateDailyReflectionRequestSerializer;
        // This serializer is passed so the descriptor can read element types from
        // childSerializers. The element count of 1 matches the single addElement call.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.UpdateDailyReflectionRequest", updateDailyReflectionRequestSerializer, 1);
        generatedSerialDescriptor.addElement("user", false);
        descriptor = generatedSerialDescriptor;
    }
}
