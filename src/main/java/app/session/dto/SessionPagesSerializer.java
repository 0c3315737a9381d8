/*
 * Reads and writes SessionPages as a structure with one optional element, data, whose list
 * serializer comes from SessionPages.dataSerializers. deserialize sets bit 1 when data is read and
 * passes the mask and the list to the SessionPages constructor. serialize leaves the element out
 * when the list is null, unless the encoder asks for defaults.
 */
package app.session.dto;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SessionPagesSerializer implements GeneratedSerializer {
    public static final SessionPagesSerializer INSTANCE = new SessionPagesSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionPages",
                        INSTANCE,
                        1
                );

        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor=pluginGeneratedSerialDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        // Wraps the list serializer as nullable, since data may be null on both sides.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(SessionPages.dataSerializers[0])
        };
    }

    @Override
    public SessionPages deserialize(Decoder decoder) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder,"decoder");

        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder =decoder.beginStructure(serialDescriptor);
        // Taken from the shared array, so decoding uses the same list serializer that serialize
        // writes with.
        KSerializer[] serializers = SessionPages.dataSerializers;
        int seenFields = 0;
        boolean decoding=true;
        List list = null;
        while (decoding) {
            int elementIndex=compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex==-1) {
                decoding=false;
            }
            else if (elementIndex==0) {
                KSerializer kSerializer=serializers[0];

                // Reading through the nullable path lets an explicit null set list to null while
                // still marking the element present.
                list=compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        0,
                        kSerializer,
                        list
                );


                seenFields|=1;
            } else {
                // Only index 0 exists, so any other index throws.
                throw new UnknownFieldException(elementIndex);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // If the input has no data element, seenFields stays 0 and the constructor stores null.
        return new SessionPages(seenFields, list);
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public void serialize(Encoder encoder, Object obj) {
        SessionPages sessionPages=(SessionPages) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Fails before any output if either argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionPages, "value");

        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // null is the default, so it is written only when the encoder asks for defaults
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        List<SessionPageData> data = sessionPages.data;
        if (encodeDefaults || data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, SessionPages.dataSerializers[0], data);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }


    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
