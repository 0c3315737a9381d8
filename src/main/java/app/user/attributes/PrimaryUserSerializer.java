/*
 * Converts a PrimaryUser to and from any kotlinx.serialization format as a structure with one
 * optional, nullable element named data, whose value PrimaryUserDataSerializer handles. The shared
 * INSTANCE and the static descriptor are built once when the class loads, and every method reuses
 * them. Decoding reads element indices until the decoder reports the end and records in a mask
 * whether data appeared. Encoding writes data only when it is non-null or when the format asks for
 * default values.
 */
package app.user.attributes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PrimaryUserSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before descriptor so that it is already assigned when the static block
     * below passes it to the descriptor; if the order were reversed, the descriptor would receive
     * null.
     */
    public static final PrimaryUserSerializer INSTANCE = new PrimaryUserSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserData.UserRelationships.PrimaryUser", INSTANCE, 1);
        // The true flag marks data as optional, so input without it still decodes, with data left
        // null and the presence mask at 0.
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PrimaryUserDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        PrimaryUserData data = null;
        boolean running = true;
        int mask = 0;
        while (running) {
            // The decoder returns -1 once the structure has no more elements; any index other than
            // 0 has no matching element and throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value read so far is passed in as the previous value. An explicit null in
                // the input yields null here but still sets the presence bit.
                data = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PrimaryUserDataSerializer.INSTANCE, data);
                mask = 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new PrimaryUser(mask, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrimaryUser primaryUser = (PrimaryUser) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primaryUser, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // With defaults off, a null data is left out entirely. A non-null value, or any value when
        // the format asks for defaults, is written, so an explicit null can appear in the output.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || primaryUser.data != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PrimaryUserDataSerializer.INSTANCE, primaryUser.data);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
