/*
 * Serializes UserSessionCachedData as a structure with one required element, user_session, whose
 * value is a nested SeenUserSession handled by SeenUserSessionSerializer. Encoding opens the outer
 * structure, delegates the element to the inner serializer and closes it; decoding mirrors this in
 * a loop and passes a presence bitmask to the UserSessionCachedData constructor.
 */
package app.usersession.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class UserSessionSeenRequestSerializer implements GeneratedSerializer {
    public static final UserSessionSeenRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserSessionSeenRequestSerializer serializer = new UserSessionSeenRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.garvovel.core.data.source.remote.userSession.dto.requests.UserSessionSeenRequest",
                serializer, 1);
        // Not optional: the UserSessionCachedData constructor throws when this element is absent.
        serialDescriptor.addElement("user_session", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 uses the inner SeenUserSessionSerializer, so this position must match the
        // addElement order.
        return new KSerializer[]{
                SeenUserSessionSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = UserSessionSeenRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        int seenItems = 0;
        SeenUserSession user_session = null;
        boolean decodingElements = true;

        while (decodingElements){
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is DECODE_DONE, meaning the structure has no more elements.
            if (elementIndex == -1){
                decodingElements = false;
                continue;
            }

            // Only index 0 exists; any other index raises UnknownFieldException rather than being
            // skipped.
            if (elementIndex != 0){
                throw new UnknownFieldException(elementIndex);
            }
            // The bit is set before the nested decode; if that decode throws, the whole call fails
            // anyway.
            seenItems = seenItems | 1;
            // The current value goes in as the previous one, which the decoder may use when the
            // element repeats; the result replaces it.
            user_session = (SeenUserSession) compositeDecoder.decodeSerializableElement(
                    descriptor, elementIndex, SeenUserSessionSerializer.INSTANCE, user_session);
        }

        compositeDecoder.endStructure(descriptor);

        // Example: a body whose user_session holds compared true gives seenItems 1 and a wrapper
        // around a SeenUserSession holding true; a body without user_session gives 0 and throws.
        return new UserSessionCachedData(seenItems, user_session);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserSessionCachedData cachedData = (UserSessionCachedData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cachedData, "value");

        PluginGeneratedSerialDescriptor descriptor = UserSessionSeenRequestSerializer.descriptor;
        CompositeEncoder encodeStructure = encoder.beginStructure(descriptor);

        // The element written next is nested: with a JSON format this gives an object whose
        // user_session key holds an object with the compared flag.
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        ((AbstractEncoder) encodeStructure).encodeSerializableElement(
                serialDescriptor, 0, SeenUserSessionSerializer.INSTANCE, cachedData.userSession);

        encodeStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
