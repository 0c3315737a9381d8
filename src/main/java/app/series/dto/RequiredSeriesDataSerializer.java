/*
 * Converts RequiredSeriesData to and from kotlinx.serialization encoders as a structure of four
 * optional, nullable elements: statusCode, responseMessage, id and type. Decoding reads elements
 * in whatever order the decoder reports them, records each index it sees as a bit, and hands the
 * values and the mask to the constructor. Encoding writes every element through
 * ResourceBase.writeSelf. The descriptor is built once in the static block and shared by all calls
 * through INSTANCE.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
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

import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RequiredSeriesDataSerializer implements GeneratedSerializer {
    public static final RequiredSeriesDataSerializer INSTANCE = new RequiredSeriesDataSerializer();
    /**
     * Element indices 0 to 3 follow the addElement order below. The cases in deserialize and the
     * order of childSerializers must match it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is already set when it is passed here, because its declaration comes before
        // this static block. The count of 4 must stay in step with the addElement calls.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesRelationships.RequiredSeries.SeriesData"
                , INSTANCE, 4);
        // The true flag marks each element optional, so input lacking it still decodes, and the
        // mask records which elements were present.
        generatedDescriptor.addElement("statusCode", true);
        generatedDescriptor.addElement("responseMessage", true);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("type", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable wrappers let each element accept an explicit null. The array order must match
        // the descriptor indices 0 to 3.
        KSerializer statusCodeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                statusCodeSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        // i is the presence mask, where bit n set means element n was read. For example, input
        // with only id and type gives 4 | 8 = 12.
        int i = 0;
        boolean reading = true;

        while (reading) {
            // Returns the next element's index, or -1 (CompositeDecoder.DECODE_DONE) once the
            // structure has no more elements.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    statusCode = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    i |= 1;
                    break;
                case 1:
                    responseMessage = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    i |= 2;
                    break;
                case 2:
                    id = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    i |= 4;
                    break;
                case 3:
                    type = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    i |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 throws UnknownFieldException, so endStructure is
                    // skipped and no object is built.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Fields that were never read are passed as null with their bit clear. Filling absent
        // fields is left to the RequiredSeriesData constructor.
        return new RequiredSeriesData(i, statusCode, responseMessage, id, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value passes this cast and is then rejected by checkNotNullParameter below.
        RequiredSeriesData target = (RequiredSeriesData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        RequiredSeriesDataCompanion companion = RequiredSeriesData.Companion;
        // ResourceBase.writeSelf writes elements 0 to 3 against this serializer's descriptor, so
        // the indices declared here must match the ones it uses.
        ResourceBase.writeSelf(target, composite, desc);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
