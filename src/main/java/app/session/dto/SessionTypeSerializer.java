/*
 * Reads and writes SessionType values as a structure with one optional element, data, whose value
 * is handled by SessionTypeDataSerializer. deserialize collects the nested value and a presence
 * mask and passes both to the SessionType constructor. serialize reads sessionType.data and writes
 * it unless it is null and the encoder does not want defaults. A single shared instance and a
 * static one-element descriptor serve every call.
 */
package app.session.dto;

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

public final class SessionTypeSerializer implements GeneratedSerializer {
    public static final SessionTypeSerializer INSTANCE = new SessionTypeSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // One optional element, so input without data is accepted and produces a mask of 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor=
                new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships.SessionType",
                        INSTANCE,
                        1
                );

        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor=pluginGeneratedSerialDescriptor;
    }


    @Override
    public KSerializer[] childSerializers() {
        // Nullable wrapper over the nested serializer, matching the nullable data element.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(SessionTypeDataSerializer.INSTANCE)
        };
    }


    @Override
    public SessionType deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Stays null unless the input contains a data element.
        SessionTypeData sessionTypeData=null;

        boolean decoding=true;
        int seenFields=0;
        while (decoding) {
            int elementIndex=compositeDecoder.decodeElementIndex(serialDescriptor);

            // -1 marks the end of the structure's elements.
            if (elementIndex==-1) {
                decoding=false;
            }
            else if (elementIndex==0) {
                // An explicit null in the input decodes to null but still sets bit 1, so
                // SessionType receives mask 1 with a null value.
                sessionTypeData=compositeDecoder.decodeNullableSerializableElement(
                        serialDescriptor,
                        0,
                        SessionTypeDataSerializer.INSTANCE,
                        sessionTypeData
                );

                seenFields|=1;
            }
            else {
                // Only index 0 is declared, so any other index throws.
                throw new UnknownFieldException(elementIndex);
            }
        }
        // Closes the structure after the end marker and before the result is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new SessionType(seenFields, sessionTypeData);
    }




    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SessionType sessionType =(SessionType) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Null arguments throw here, before any structure is begun.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionType, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder compositeEncoder=encoder.beginStructure(serialDescriptor);
        // null is the default, so it is written only when the encoder asks for defaults
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        SessionTypeData data = sessionType.data;
        if (encodeDefaults || data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, SessionTypeDataSerializer.INSTANCE, data);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }


    @Override
    public KSerializer[] typeParametersSerializers() {
        // SessionType has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
