/*
 * Turns a magic-link request to and from an object whose only required element, magic_link, holds
 * the params object, e.g. {"magic_link": {"email": "..."}} in JSON. The nested value is always
 * read and written through MagicLinkRequestParamsSerializer, which childSerializers also reports.
 * deserialize tracks the fields it sees in a bit mask and passes that mask, with the decoded
 * params, to MagicLinkRequest's two-argument constructor. serialize writes the request's magicLink
 * field.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** Serializer for MagicLinkRequest: magic_link. */
public final class MagicLinkRequestSerializer implements GeneratedSerializer {
    public static final MagicLinkRequestSerializer INSTANCE = new MagicLinkRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.MagicLinkRequest", INSTANCE, 1);
        // false makes magic_link required. If the input lacks it, bit 0 of the mask stays clear
        // when the constructor is called.
        desc.addElement("magic_link", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{MagicLinkRequestParamsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int mask = 0;
        MagicLinkRequestParams v0 = null;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) break;
            switch (index) {
                case 0:
                    // The current v0 is passed in as the previous value. Bit 0 records that the
                    // element appeared at least once.
                    v0 = input.decodeSerializableElement(desc, 0, MagicLinkRequestParamsSerializer.INSTANCE, v0);
                    mask |= 1;
                    break;
                default:
                    // Indexes other than 0 belong to no element here, so decoding stops with an
                    // error.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new MagicLinkRequest(mask, v0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MagicLinkRequest value = (MagicLinkRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The params go through the same serializer the decoder uses, so written output reads back
        // in the same nested shape.
        output.encodeSerializableElement(desc, 0, MagicLinkRequestParamsSerializer.INSTANCE, value.magicLink);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
