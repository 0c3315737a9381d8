/*
 * Converts NoteDataResponse to and from kotlinx.serialization formats with a five-element
 * descriptor: four optional nullable fields shared with ResourceBase, then the required attributes
 * object. Decoding collects each element and its seen bit, hands attributes to
 * NoteAttributesResponseSerializer, and leaves the required-field check to the NoteDataResponse
 * constructor. Encoding lets ResourceBase write its own elements through write$Self, then appends
 * attributes at index 4.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.ResourceBase;


import kotlinx.serialization.UnknownFieldException;

public final class NoteDataResponseSerializer implements GeneratedSerializer {
    public static final NoteDataResponseSerializer INSTANCE;
    /**
     * Also passed to ResourceBase.write$Self, and named by NoteDataResponse in missing-field
     * errors.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NoteDataResponseSerializer noteDataResponseSerializer = new NoteDataResponseSerializer();
        INSTANCE = noteDataResponseSerializer;
        // Indexes 0 to 3 must line up with the fields ResourceBase encodes; attributes is index 4,
        // which is bit 16 in seen.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.note.dto.responses.NoteDataResponse", noteDataResponseSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        // attributes is the only element declared without the optional flag.
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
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
        // Each element sets bit 1 << index. For example, a payload holding only id and attributes
        // gives 4 | 16 = 20, which passes the constructor's check on 16.
        int seen = 0;
        boolean decoding = true;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        NoteAttributesResponse attributes = null;
        // Elements are read in whatever order the decoder reports them, until it returns -1.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The four header fields use nullable serializers, so an explicit null is accepted
                // and still marks the element as seen.
                statusCode = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, statusCode);
                seen |= 1;
            } else if (index == 1) {
                responseMessage = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                id = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, id);
                seen |= 4;
            } else if (index == 3) {
                type = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, type);
                seen |= 8;
            } else if (index == 4) {
                // This is nested decoding: a missing required attribute fails inside
                // NoteAttributesResponseSerializer before this object is built.
                attributes = compositeDecoder.decodeSerializableElement(descriptor2, 4, NoteAttributesResponseSerializer.INSTANCE, attributes);
                seen |= 16;
            } else {
                // Unknown indexes abort decoding with the offending index.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The full mask is passed on unchanged; bit 16 decides whether construction succeeds here.
        return new NoteDataResponse(seen, statusCode, responseMessage, id, type, attributes);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order; only attributes is non-nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), NoteAttributesResponseSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NoteDataResponse noteDataResponse = (NoteDataResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteDataResponse, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Writes the inherited elements into the same composite encoder and descriptor, so the
        // output is one flat structure with attributes last.
        ResourceBase.write$Self(noteDataResponse, composite, descriptor2);
        ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 4, NoteAttributesResponseSerializer.INSTANCE, noteDataResponse.attributes);
        // attributes has no default, so it is written unconditionally just above, before the
        // structure is closed.
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
