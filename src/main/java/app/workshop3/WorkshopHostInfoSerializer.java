/*
 * Converts WorkshopHostInfo to and from a structured format through kotlinx.serialization, using
 * four nullable elements: statusCode, responseMessage, id and type. The static block builds the
 * single instance and its descriptor. deserialize reads elements in whatever order the decoder
 * reports them, records which ones arrived in a bit mask and hands that mask to the
 * WorkshopHostInfo constructor. serialize leaves the element writing to ResourceBase.writeSelf.
 * Both directions bracket their work in beginStructure and endStructure on the same descriptor.
 */
package app.workshop3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;

public final class WorkshopHostInfoSerializer implements GeneratedSerializer {
    public static final WorkshopHostInfoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers are listed in element index order 0 to 3 and must stay aligned with the
        // addElement calls in the static block. Each one is wrapped nullable so that an explicit
        // null decodes without error.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WorkshopHostInfoSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
        int seen = 0;
        boolean reading = true;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;

        // Elements may arrive in any order or not at all, and each present one sets its own bit. A
        // payload carrying only id and type gives seen = 4 | 8 = 12.
        while (reading) {
            int index = composite.decodeElementIndex(this.getDescriptor());
            // -1 means no more elements. Any index above 3 is outside the four-element descriptor
            // and aborts decoding with UnknownFieldException.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, which the decoder can
                    // use if the same element appears again.
                    statusCode = composite.decodeNullableSerializableElement(this.getDescriptor(), 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = composite.decodeNullableSerializableElement(this.getDescriptor(), 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = composite.decodeNullableSerializableElement(this.getDescriptor(), 2, LongSerializer.INSTANCE, id);
                    seen |= 4;
                    break;
                case 3:
                    type = composite.decodeNullableSerializableElement(this.getDescriptor(), 3, StringSerializer.INSTANCE, type);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed only after the loop ends, so the decoder finishes the enclosing
        // structure before the object is built.
        composite.endStructure(this.getDescriptor());
        return new WorkshopHostInfo(seen, statusCode, responseMessage, id, type);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WorkshopHostInfo hostInfo = (WorkshopHostInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hostInfo, "value");
        CompositeEncoder composite = encoder.beginStructure(this.getDescriptor());
        // writeSelf writes the element values into the structure opened just above, so it must
        // stay between beginStructure and endStructure.
        ResourceBase.writeSelf(hostInfo, composite, this.getDescriptor());
        composite.endStructure(this.getDescriptor());
    }

    static {
        // The instance is assigned before the descriptor is built because the descriptor takes
        // this serializer. The count 4 must match the four addElement calls below.
        WorkshopHostInfoSerializer serializer = new WorkshopHostInfoSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopDataResponse.WorkshopRelationshipsResponse.WorkshopHostsData.WorkshopHostInfo", serializer, 4);
        // true marks each element optional, so a missing key only leaves its bit clear instead of
        // failing the decode.
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("id", true);
        desc.addElement("type", true);
        descriptor = desc;
    }
}
