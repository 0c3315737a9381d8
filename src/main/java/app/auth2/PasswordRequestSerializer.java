/*
 * Converts PasswordRequest2 to and from a structured format with one required string element,
 * email. Decoding loops over element indices until the end marker and tracks in a bitmask whether
 * email arrived. It checks that mask itself rather than in a constructor, then fills a fresh
 * object through the no-argument constructor. Encoding writes the email as element 0 between
 * beginStructure and endStructure.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.AbstractEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PasswordRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it exists when the descriptor is built with
     * it as owner.
     */
    public static final PasswordRequestSerializer INSTANCE = new PasswordRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.ChangePasswordRequest.PasswordRequest", INSTANCE, 1);
        // Passing false makes email non-optional, which matches the missing-field check after
        // decoding.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String email;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        int reading = 1;
        int seen = 0;
        String decodedEmail = null;
        while (reading != 0) {
            // -1 signals the end of the structure; index 0 is email, and any other index throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Each occurrence overwrites decodedEmail, so if email repeats, the last value
                // wins.
                decodedEmail = composite.decodeStringElement(descriptor2, 0);
                seen = 1;
            }
        }
        composite.endStructure(descriptor2);
        // For example, input with no email leaves seen at 0, so 1 == (0 & 1) fails and a
        // missing-field exception is raised. With an email present, seen is 1 and decoding
        // continues.
        if (1 == (seen & 1)) {
            email = decodedEmail;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor2);
            // throw null never runs because the helper always throws; it only ends this branch for
            // the compiler.
            throw null;
        }
        PasswordRequest2 passwordRequest2 = new PasswordRequest2();
        passwordRequest2.email = email;
        return passwordRequest2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PasswordRequest2 passwordRequest2 = (PasswordRequest2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(passwordRequest2, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        ((AbstractEncoder) composite).encodeStringElement(descriptor2, 0, passwordRequest2.email);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
