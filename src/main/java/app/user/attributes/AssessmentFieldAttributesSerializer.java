/*
 * Reads and writes AssessmentFieldAttributes as a one-element structure whose only key,
 * relationship-status, is optional. serialize writes the string when it is non-null or when the
 * format asks for defaults. deserialize loops until the decoder signals the end, sets mask bit 1
 * when the key appears, and passes the value and the mask to the constructor.
 */
package app.user.attributes;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AssessmentFieldAttributesSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block, which passes it to the descriptor.
     */
    public static final AssessmentFieldAttributesSerializer INSTANCE = new AssessmentFieldAttributesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.AssessmentFieldAttributes", INSTANCE, 1);
        // true marks the key as optional, so input without it decodes to a null status.
        builder.addElement("relationship-status", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[1];
        serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssessmentFieldAttributes attributes = (AssessmentFieldAttributes) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attributes, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A null status is skipped unless the format requests defaults.
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
        String relationshipStatus = attributes.relationshipStatus;
        if (encodeDefaults || relationshipStatus != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, relationshipStatus);
        }

        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String relationshipStatus = null;
        boolean reading = true;
        int fieldsMask = 0;
        // -1 ends the loop; any index other than 0 has no matching element and raises
        // UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    relationshipStatus = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, relationshipStatus);
                    // Set even when the decoded value is null, so an explicit null and an absent
                    // key both end up as null.
                    fieldsMask |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        return new AssessmentFieldAttributes(fieldsMask, relationshipStatus);
    }
}
