/*
 * Converts NotesListResponse to and from kotlinx.serialization formats with three optional
 * elements: statusCode, responseMessage and the data list. Decoding reads the list through the
 * shared ArrayListSerializer held in NotesListResponse.dataSerializers, then passes a seen mask to
 * the constructor, which substitutes an empty list when data is absent. Encoding lets NetworkError
 * write the header fields and omits data when it equals the empty-list default, unless the encoder
 * asks for defaults.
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


import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.UnknownFieldException;

public final class NotesListResponseSerializer implements GeneratedSerializer {
    public static final NotesListResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NotesListResponseSerializer notesListResponseSerializer = new NotesListResponseSerializer();
        INSTANCE = notesListResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.note.dto.responses.NotesListResponse", notesListResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        // Unlike NoteResponse, data is optional here, so a payload without it decodes to an empty
        // list instead of failing.
        pluginGeneratedSerialDescriptor.addElement("data", true);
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
        // The list serializer comes from the response class rather than being built on each call.
        KSerializer[] dataSerializers = NotesListResponse.dataSerializers;
        boolean decoding = true;
        int seen = 0;
        String responseMessage = null;
        List data = null;
        Integer statusCode = null;
        // Elements are taken in the order the decoder reports them, until it returns -1.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                seen |= 1;
                statusCode = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, statusCode);
            } else if (index == 1) {
                responseMessage = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else if (index == 2) {
                // Each list element is decoded by NoteDataResponseSerializer, so a single item
                // missing its attributes fails the whole list.
                data = compositeDecoder.decodeSerializableElement(descriptor2, 2, dataSerializers[2], data);
                seen |= 4;
            } else {
                // Indexes other than 0 to 2 abort decoding.
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // For example, a payload holding only statusCode 200 gives seen 1, leaving bit 4 unset, so
        // the constructor stores an empty list.
        return new NotesListResponse(seen, statusCode, responseMessage, data);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in descriptor order; slot 2 reuses the same list serializer instance
        // as deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), NotesListResponse.dataSerializers[2]};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NotesListResponse notesListResponse = (NotesListResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notesListResponse, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // Header elements are written into the same composite before the list.
        NetworkError.write$Self(notesListResponse, composite, descriptor2);
        // The comparison is by content, so a decoded empty list is skipped too; decoding that
        // output then rebuilds an empty list through the constructor default.
        if (composite.shouldEncodeElementDefault(descriptor2, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(notesListResponse.data, CollectionsKt.emptyList())) {
            KSerializer dataSerializer = NotesListResponse.dataSerializers[2];
            ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 2, dataSerializer, notesListResponse.data);
        }
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
