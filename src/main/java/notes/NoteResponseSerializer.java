/*
 * Converts NoteResponse to and from kotlinx.serialization formats using a three-element
 * descriptor: optional statusCode and responseMessage, then the required data. Decoding gathers
 * the elements and a seen mask and hands data to NoteDataResponseSerializer, which in turn decodes
 * the nested attributes. Encoding lets NetworkError write the header elements and then appends
 * data.
 */
package notes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.NetworkError;


import kotlinx.serialization.UnknownFieldException;

public final class NoteResponseSerializer implements GeneratedSerializer {
    public static final NoteResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NoteResponseSerializer noteResponseSerializer = new NoteResponseSerializer();
        INSTANCE = noteResponseSerializer;
        // Three elements: indexes 0 and 1 are the NetworkError fields, and index 2, bit 4 in seen,
        // is data.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.note.dto.responses.NoteResponse", noteResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        // data is the only element declared without the optional flag.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        int seen = 0;
        boolean decoding = true;
        Integer statusCode = null;
        String responseMessage = null;
        NoteDataResponse noteDataResponse = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Here the bit is set before the value is decoded. If decoding throws, the local
                // mask is discarded anyway, so the order has no effect on the result.
                seen |= 1;
                statusCode = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, statusCode);
            } else if (index == 1) {
                responseMessage = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                // Decoding the nested NoteDataResponse can itself fail on missing attributes,
                // which aborts the whole response.
                noteDataResponse = compositeDecoder.decodeSerializableElement(descriptor2, 2, NoteDataResponseSerializer.INSTANCE, noteDataResponse);
                seen |= 4;
            } else {
                // Indexes other than 0 to 2 abort decoding.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // A payload with only statusCode and data gives seen 1 | 4 = 5, which passes the
        // constructor's check on 4; a payload without data gives at most 3 and fails.
        return new NoteResponse(seen, statusCode, responseMessage, noteDataResponse);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order; the two header fields are nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), NoteDataResponseSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NoteResponse noteResponse = (NoteResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteResponse, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Header elements go into the same composite, which keeps one flat structure with data at
        // index 2.
        NetworkError.write$Self(noteResponse, composite, descriptor2);
        ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 2, NoteDataResponseSerializer.INSTANCE, noteResponse.data);
        // data is always written, since it has no default.
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
