package reminder.dto.responses;

import Te.t_2;

import serialization.G_2;
import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Converts ReminderAttributes to and from its serialized form, using one shared instance.
 */
public final class ReminderAttributesSerializer implements G_2 {

    public static final ReminderAttributesSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        ReminderAttributesSerializer reminderAttributesSerializer = new ReminderAttributesSerializer();
        INSTANCE = reminderAttributesSerializer;
        // The registration order sets the indices 0 to 9 that the decode switch and the encode
        // calls use. Names such as "default-time" are the exact keys on the wire.
        i0_2 serialDescriptor = new i0_2("com.garvovel.core.data.source.remote.reminder.dto.responses.ReminderData.ReminderAttributes", reminderAttributesSerializer, 10);
        serialDescriptor.j("title", false);
        serialDescriptor.j("text", false);
        serialDescriptor.j("description", false);
        serialDescriptor.j("default-time", false);
        serialDescriptor.j("category", false);
        serialDescriptor.j("position", true);
        serialDescriptor.j("default-cadence", true);
        serialDescriptor.j("default-day", true);
        serialDescriptor.j("default-day-number", true);
        serialDescriptor.j("user-reminder", true);
        descriptor = serialDescriptor;
    }

    @Override
    public af.b_2[] childSerializers() {
        u0_2 stringSerializer = u0_2.a;
        // This array is in index order. Only indices 6 to 9 are wrapped to allow null. Title,
        // text, description, category, defaultTime and position must be non-null.
        return new af.b_2[]{stringSerializer, stringSerializer, stringSerializer, Ze.i_2.a, stringSerializer, N_2.a, androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(UserReminderSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(cf.c_2 decoder) {
        i0_2 descriptor2 = descriptor;
        cf.a_2 input = decoder.c(descriptor2);
        UserReminder userReminder = null;
        String title = null;
        String text = null;
        String description = null;
        t_2 defaultTime = null;
        String category = null;
        String defaultCadence = null;
        String defaultDay = null;
        Integer defaultDayNumber = null;
        boolean continueDecoding = true;
        // This mask gets bit i for each element read, up to 512 for userReminder. For example,
        // title plus position gives 1|32 = 33. The ReminderAttributes constructor reads it to
        // decide which fields to default.
        int seen = 0;
        // Position is a primitive, so it starts at 0 here. The mask, not this value, records
        // whether position was actually present.
        int position = 0;
        // Elements are accepted in any order until -1. An index the descriptor does not define
        // throws UnknownFieldException.
        while (continueDecoding) {
            int decodeElementIndex = input.k(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    title = input.y(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    text = input.y(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    description = input.y(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    defaultTime = (t_2) input.u(descriptor2, 3, Ze.i_2.a, defaultTime);
                    seen |= 8;
                    break;
                case 4:
                    category = input.y(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    position = input.C(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    defaultCadence = (String) input.l(descriptor2, 6, u0_2.a, defaultCadence);
                    seen |= 64;
                    break;
                case 7:
                    defaultDay = (String) input.l(descriptor2, 7, u0_2.a, defaultDay);
                    seen |= 128;
                    break;
                case 8:
                    defaultDayNumber = (Integer) input.l(descriptor2, 8, N_2.a, defaultDayNumber);
                    seen |= 256;
                    break;
                case 9:
                    userReminder = (UserReminder) input.l(descriptor2, 9, UserReminderSerializer.INSTANCE, userReminder);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.a(descriptor2);
        return new ReminderAttributes(seen, title, text, description, defaultTime, category, position, defaultCadence, defaultDay, defaultDayNumber, userReminder);
    }

    @Override
    public bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cf.d_2 encoder, Object obj) {
        ReminderAttributes value = (ReminderAttributes) obj;
        i0_2 descriptor2 = descriptor;
        cf.b_2 output = encoder.c(descriptor2);
        j5.a_2 encoderImpl = (j5.a_2) output;
        // Elements 0 to 4 are always written, because the type has no default for them.
        encoderImpl.C(descriptor2, 0, value.title);
        encoderImpl.C(descriptor2, 1, value.text);
        encoderImpl.C(descriptor2, 2, value.description);
        encoderImpl.B(descriptor2, 3, Ze.i_2.a, value.defaultTime);
        encoderImpl.C(descriptor2, 4, value.category);
        // Position is skipped when it equals -1, unless the output's check asks for every element.
        // A position of 0 is therefore still written.
        if (encoderImpl.o(descriptor2) || value.position != -1) {
            encoderImpl.z(5, value.position, descriptor2);
        }
        // Each nullable element after this point is written only when it is non-null, or when the
        // output asks for all elements.
        if (encoderImpl.o(descriptor2) || value.defaultCadence != null) {
            encoderImpl.i(descriptor2, 6, u0_2.a, value.defaultCadence);
        }
        if (encoderImpl.o(descriptor2) || value.defaultDay != null) {
            encoderImpl.i(descriptor2, 7, u0_2.a, value.defaultDay);
        }
        if (encoderImpl.o(descriptor2) || value.defaultDayNumber != null) {
            encoderImpl.i(descriptor2, 8, N_2.a, value.defaultDayNumber);
        }
        if (encoderImpl.o(descriptor2) || value.userReminder != null) {
            encoderImpl.i(descriptor2, 9, UserReminderSerializer.INSTANCE, value.userReminder);
        }
        output.a(descriptor2);
    }

    @Override
    public af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
