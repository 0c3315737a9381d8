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

/**
 * Serializer for the primary-user wrapper, whose single optional element is data.
 */
public final class PrimaryUserSerializer implements GeneratedSerializer {

    public static final PrimaryUserSerializer INSTANCE = new PrimaryUserSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserData.UserRelationships.PrimaryUser", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{androidx.loader.app.a_2.w(PrimaryUserDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Y7.f_2.D("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
        RetreatFullPriceDetailsSerializer data = null;
        boolean running = true;
        int mask = 0;
        while (running) {
            int index = compositeDecoder.k(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                data = (RetreatFullPriceDetailsSerializer) compositeDecoder.l(pluginGeneratedSerialDescriptor, 0, PrimaryUserDataSerializer.INSTANCE, data);
                // Assigned rather than OR-ed, since with one element the mask can only be 0 or 1.
                mask = 1;
            }
        }
        compositeDecoder.a(pluginGeneratedSerialDescriptor);
        // mask 0 tells the constructor data was absent.
        return new QuizFragment(mask, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuizFragment quizFragment = (QuizFragment) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", quizFragment);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(pluginGeneratedSerialDescriptor);
        // data is skipped when null unless the encoder requests defaults.
        if (compositeEncoder.o(pluginGeneratedSerialDescriptor) || quizFragment.data != null) {
            compositeEncoder.i(pluginGeneratedSerialDescriptor, 0, PrimaryUserDataSerializer.INSTANCE, quizFragment.data);
        }
        compositeEncoder.a(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return df.g0_2.b;
    }
}
