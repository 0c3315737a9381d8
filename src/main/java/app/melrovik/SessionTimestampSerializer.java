/*
 * Turns a SessionTimestamp into a two-key object and back. It also serves as the element
 * serializer for both session lists declared in WelteRioAttributes.serializers. Decoding accepts
 * the keys in any order, tracks them with a two-bit mask and leaves the missing-key check to the
 * SessionTimestamp constructor. Encoding writes both keys every time.
 */
package app.melrovik;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.datetime.Instant;

/**
 * Serializer for SessionTimestamp. Element 0 is the long id; element 1 is completed-at, decoded by
 * InstantIso8601Serializer into an Instant.
 */
public final class SessionTimestampSerializer implements GeneratedSerializer {
    public static final SessionTimestampSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Neither child is wrapped as nullable, which matches the two required elements.
        return new KSerializer[]{LongSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The loop runs until decodeElementIndex returns -1. The starting values, j = 0 and clock
        // = null, only reach the constructor when the matching bit stays unset, and in that case
        // the constructor throws.
        char c = 1;
        int i = 0;
        long j = 0;
        Instant clock = null;
        while (c != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    j = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // A malformed timestamp makes that serializer throw, so decoding stops before
                    // endStructure.
                    clock = beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, InstantIso8601Serializer.INSTANCE, clock);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                c = 0;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with id but no completed-at gives mask 1, and the constructor rejects it.
        return new SessionTimestamp(i, j, clock);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionTimestamp sessionTimestamp = (SessionTimestamp) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sessionTimestamp, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Both elements are written on every call, with no shouldEncodeElementDefault check,
        // because neither has a default. The casts below assume an AbstractEncoder.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((AbstractEncoder) beginStructure).encodeLongElement(pluginGeneratedSerialDescriptor, 0, sessionTimestamp.id);
        ((AbstractEncoder) beginStructure).encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, InstantIso8601Serializer.INSTANCE, sessionTimestamp.completedAt);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE precedes the descriptor, which takes it; 2 is the element count.
        SessionTimestampSerializer sessionTimestampSerializer = new SessionTimestampSerializer();
        INSTANCE = sessionTimestampSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.welteRio.dto.responses.WelteRioData.SessionTimestamp", sessionTimestampSerializer, 2);
        // Both keys are flagged required (false), which matches mask 3 in the constructor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("completed-at", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
