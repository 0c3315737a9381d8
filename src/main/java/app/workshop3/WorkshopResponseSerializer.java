/*
 * Turns a single-workshop reply into a WorkshopResponse and back. The static block fixes four
 * elements in order: statusCode, responseMessage, data and included. deserialize accepts them in
 * any order the input gives, marks each with bit 1, 2, 4 or 8, and passes the mask and the values
 * to the WorkshopResponse constructor. serialize lets NetworkError write its fields, then writes
 * data and included itself. childSerializers lists the same element serializers, by index.
 */
package app.workshop3;

import app.error.dto.NetworkError;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Serializer for WorkshopResponse: the NetworkError fields, the required data (one workshop) and
 * the required included list.
 */
public final class WorkshopResponseSerializer implements GeneratedSerializer {
    public static final WorkshopResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WorkshopResponseSerializer serializer = new WorkshopResponseSerializer();
        INSTANCE = serializer;
        // The element count 4 must match the four addElement calls below. The second argument of
        // each call says whether that element may be missing from the input.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopResponse", serializer, 4);
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        // data and included are required, so the descriptor reports them as not optional.
        desc.addElement("data", false);
        desc.addElement("included", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // statusCode and responseMessage are wrapped as nullable, matching the nullable reads in
        // deserialize. Index 3 reuses WorkshopResponse.serializers[3], so the list serializer is
        // the same object here, in deserialize and in serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WorkshopDataResponseSerializer.INSTANCE, WorkshopResponse.serializers[3]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The mask starts empty, and only elements actually present in the input set their bits.
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        WorkshopData data = null;
        List included = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // An explicit JSON null is accepted here and still sets bit 1. So the mask
                    // records that the key was present, not that a value was.
                    statusCode = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    // The single workshop is decoded with the same WorkshopDataResponseSerializer
                    // the list reply uses for each item.
                    data = input.decodeSerializableElement(desc, 2, WorkshopDataResponseSerializer.INSTANCE, data);
                    seen |= 4;
                    break;
                case 3:
                    included = input.decodeSerializableElement(desc, 3, WorkshopResponse.serializers[3], included);
                    seen |= 8;
                    break;
                default:
                    // Indices above 3 can't belong to this descriptor, so decoding stops with
                    // UnknownFieldException instead of skipping the element.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Worked case: input with only data and included gives seen 12 (4 | 8). statusCode and
        // responseMessage stay null, with bits 1 and 2 clear.
        return new WorkshopResponse(seen, statusCode, responseMessage, data, included);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException first.
        WorkshopResponse value = (WorkshopResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The fields WorkshopResponse inherits from NetworkError are written by NetworkError's own
        // writer, using this output and descriptor.
        NetworkError.write$Self(value, output, desc);
        // data and included are written on every call with no default check, matching their
        // required status in the descriptor.
        output.encodeSerializableElement(desc, 2, WorkshopDataResponseSerializer.INSTANCE, value.data);
        output.encodeSerializableElement(desc, 3, WorkshopResponse.serializers[3], value.included);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
