package reminder.dto.responses;

import Te.t_2;

import app.error.dto.ResourceBase;
import serialization.G_2;
import serialization.N_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Converts UserReminder to and from its serialized form, using one shared instance. The first four
 * elements are the shared base fields.
 */
public final class UserReminderSerializer implements G_2 {

    public static final UserReminderSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        UserReminderSerializer userReminderSerializer = new UserReminderSerializer();
        INSTANCE = userReminderSerializer;
        // The registration order sets indices 0 to 12; statusCode is 0 and day-number is 12. Every
        // element here is registered with true, which matches the constructor giving each field a
        // default.
        i0_2 serialDescriptor = new i0_2("com.garvovel.core.data.source.remote.reminder.dto.responses.ReminderData.ReminderAttributes.UserReminder", userReminderSerializer, 13);
        serialDescriptor.j("statusCode", true);
        serialDescriptor.j("responseMessage", true);
        serialDescriptor.j("id", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("user-id", true);
        serialDescriptor.j("reminder-id", true);
        serialDescriptor.j("time", true);
        serialDescriptor.j("cadence", true);
        serialDescriptor.j("active", true);
        serialDescriptor.j("created-at", true);
        serialDescriptor.j("updated-at", true);
        serialDescriptor.j("day", true);
        serialDescriptor.j("day-number", true);
        descriptor = serialDescriptor;
    }

    @Override
    public af.b_2[] childSerializers() {
        u0_2 stringSerializer = u0_2.a;
        U_2 longSerializer = U_2.a;
        // This array is in index order. Every element except active (index 8) is wrapped to accept
        // null. Active is a plain boolean.
        return new af.b_2[]{androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(longSerializer), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(longSerializer), androidx.loader.app.a_2.w(longSerializer), androidx.loader.app.a_2.w(Ze.i_2.a), androidx.loader.app.a_2.w(stringSerializer), df.g_2.a, androidx.loader.app.a_2.w(Ze.i_2.a), androidx.loader.app.a_2.w(Ze.i_2.a), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(N_2.a)};
    }

    @Override
    public Object deserialize(cf.c_2 decoder) {
        i0_2 descriptor2 = descriptor;
        cf.a_2 input = decoder.c(descriptor2);
        t_2 createdAt = null;
        Integer dayNumber = null;
        String day = null;
        t_2 updatedAt = null;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        Long userId = null;
        Long reminderId = null;
        t_2 time = null;
        String cadence = null;
        // This mask gets bit i for each element read, from 1 for statusCode up to 4096 for
        // dayNumber. Reading userId and active gives 16|256 = 272. The constructor uses it to null
        // out any field that was absent.
        int seen = 0;
        boolean active = false;
        boolean continueDecoding = true;
        // Elements are accepted in any order until -1. An unexpected index throws
        // UnknownFieldException.
        while (continueDecoding) {
            int decodeElementIndex = input.k(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    statusCode = (Integer) input.l(descriptor2, 0, N_2.a, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) input.l(descriptor2, 1, u0_2.a, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = (Long) input.l(descriptor2, 2, U_2.a, id);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) input.l(descriptor2, 3, u0_2.a, type);
                    seen |= 8;
                    break;
                case 4:
                    userId = (Long) input.l(descriptor2, 4, U_2.a, userId);
                    seen |= 16;
                    break;
                case 5:
                    reminderId = (Long) input.l(descriptor2, 5, U_2.a, reminderId);
                    seen |= 32;
                    break;
                case 6:
                    time = (t_2) input.l(descriptor2, 6, Ze.i_2.a, time);
                    seen |= 64;
                    break;
                case 7:
                    cadence = (String) input.l(descriptor2, 7, u0_2.a, cadence);
                    seen |= 128;
                    break;
                case 8:
                    // Active is read as a primitive, so if it is missing it stays false through
                    // both this local and the constructor.
                    active = input.j(descriptor2, 8);
                    seen |= 256;
                    break;
                case 9:
                    createdAt = (t_2) input.l(descriptor2, 9, Ze.i_2.a, createdAt);
                    seen |= 512;
                    break;
                case 10:
                    updatedAt = (t_2) input.l(descriptor2, 10, Ze.i_2.a, updatedAt);
                    seen |= 1024;
                    break;
                case 11:
                    day = (String) input.l(descriptor2, 11, u0_2.a, day);
                    seen |= 2048;
                    break;
                case 12:
                    dayNumber = (Integer) input.l(descriptor2, 12, N_2.a, dayNumber);
                    seen |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        input.a(descriptor2);
        return new UserReminder(seen, statusCode, responseMessage, id, type, userId, reminderId, time, cadence, active, createdAt, updatedAt, day, dayNumber);
    }

    @Override
    public bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cf.d_2 encoder, Object obj) {
        UserReminder value = (UserReminder) obj;
        i0_2 descriptor2 = descriptor;
        cf.b_2 output = encoder.c(descriptor2);
        // The base fields 0 to 3 are written first, which keeps the output in index order ahead of
        // 4 to 12.
        ResourceBase.writeSelf(value, output, descriptor2);
        // Each field below is written only if it differs from its default, meaning non-null or,
        // for active, true. The exception is when the output's check asks for every element.
        if (output.o(descriptor2) || value.userId != null) {
            output.i(descriptor2, 4, U_2.a, value.userId);
        }
        if (output.o(descriptor2) || value.reminderId != null) {
            output.i(descriptor2, 5, U_2.a, value.reminderId);
        }
        if (output.o(descriptor2) || value.time != null) {
            output.i(descriptor2, 6, Ze.i_2.a, value.time);
        }
        if (output.o(descriptor2) || value.cadence != null) {
            output.i(descriptor2, 7, u0_2.a, value.cadence);
        }
        if (output.o(descriptor2) || value.active) {
            ((j5.a_2) output).w(descriptor2, 8, value.active);
        }
        if (output.o(descriptor2) || value.createdAt != null) {
            output.i(descriptor2, 9, Ze.i_2.a, value.createdAt);
        }
        if (output.o(descriptor2) || value.updatedAt != null) {
            output.i(descriptor2, 10, Ze.i_2.a, value.updatedAt);
        }
        if (output.o(descriptor2) || value.day != null) {
            output.i(descriptor2, 11, u0_2.a, value.day);
        }
        if (output.o(descriptor2) || value.dayNumber != null) {
            output.i(descriptor2, 12, N_2.a, value.dayNumber);
        }
        output.a(descriptor2);
    }

    @Override
    public af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
