package reminder.dto.responses;

import app.error.dto.ResourceBase;
import serialization.G_2;
import serialization.N_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Converts ReminderData to and from its serialized form. There is one shared instance, and the
 * descriptor is built once in the static block.
 */
public final class ReminderDataSerializer implements G_2 {

    public static final ReminderDataSerializer INSTANCE;
    public static final i0_2 descriptor;

    static {
        ReminderDataSerializer reminderDataSerializer = new ReminderDataSerializer();
        INSTANCE = reminderDataSerializer;
        // The registration order below fixes each element's index (statusCode is 0 and
        // relationships is 5). The switch in deserialize and the writes in serialize depend on
        // those indices. Reordering these lines therefore changes the format.
        i0_2 serialDescriptor = new i0_2("com.garvovel.core.data.source.remote.reminder.dto.responses.ReminderData", reminderDataSerializer, 6);
        serialDescriptor.j("statusCode", true);
        serialDescriptor.j("responseMessage", true);
        serialDescriptor.j("id", true);
        serialDescriptor.j("type", true);
        serialDescriptor.j("attributes", false);
        serialDescriptor.j("relationships", false);
        descriptor = serialDescriptor;
    }

    @Override
    public af.b_2[] childSerializers() {
        u0_2 stringSerializer = u0_2.a;
        // This array follows the same index order as the descriptor. The first four elements are
        // wrapped so they accept null, while attributes and relationships are not.
        return new af.b_2[]{androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(U_2.a), androidx.loader.app.a_2.w(stringSerializer), ReminderAttributesSerializer.INSTANCE, RelationshipsSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(cf.c_2 decoder) {
        int index;
        i0_2 descriptor2 = descriptor;
        cf.a_2 input = decoder.c(descriptor2);
        boolean continueDecoding = true;
        // This is a bitmask of the elements present: bit i is set when element i is read. Reading
        // id and attributes gives 4|16 = 20. The constructor uses the mask to tell absent fields
        // from present ones.
        index = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        ReminderAttributes attributes = null;
        Relationships relationships = null;
        // Elements may arrive in any order. The loop stops at -1, and any index outside 0 to 5
        // throws UnknownFieldException rather than being skipped.
        while (continueDecoding) {
            int decodeElementIndex = input.k(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    statusCode = (Integer) input.l(descriptor2, 0, N_2.a, statusCode);
                    index |= 1;
                    break;
                case 1:
                    responseMessage = (String) input.l(descriptor2, 1, u0_2.a, responseMessage);
                    index |= 2;
                    break;
                case 2:
                    id = (Long) input.l(descriptor2, 2, U_2.a, id);
                    index |= 4;
                    break;
                case 3:
                    type = (String) input.l(descriptor2, 3, u0_2.a, type);
                    index |= 8;
                    break;
                case 4:
                    // Attributes and relationships are decoded without the null wrapper, so a null
                    // value here is not accepted.
                    attributes = (ReminderAttributes) input.u(descriptor2, 4, ReminderAttributesSerializer.INSTANCE, attributes);
                    index |= 16;
                    break;
                case 5:
                    relationships = (Relationships) input.u(descriptor2, 5, RelationshipsSerializer.INSTANCE, relationships);
                    index |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure must be closed only after the loop has consumed every element.
        input.a(descriptor2);
        return new ReminderData(index, statusCode, responseMessage, id, type, attributes, relationships);
    }

    @Override
    public bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(cf.d_2 encoder, Object obj) {
        ReminderData value = (ReminderData) obj;
        i0_2 descriptor2 = descriptor;
        cf.b_2 output = encoder.c(descriptor2);
        // The shared base fields (indices 0 to 3) are written first, so the elements still come
        // out in index order.
        ResourceBase.writeSelf(value, output, descriptor2);
        j5.a_2 encoderImpl = (j5.a_2) output;
        encoderImpl.B(descriptor2, 4, ReminderAttributesSerializer.INSTANCE, value.attributes);
        encoderImpl.B(descriptor2, 5, RelationshipsSerializer.INSTANCE, value.relationships);
        output.a(descriptor2);
    }

    @Override
    public af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }
}
