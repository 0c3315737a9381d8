/*
 * Converts ChangePasswordRequest to and from a structured format with one required element,
 * password, whose contents are handled by PasswordRequestSerializer. The descriptor is built once
 * in the static block and shared by encoding, decoding and getDescriptor. Decoding reads element
 * indices until the end marker and records in a bitmask which elements were seen. It then hands
 * both the value and the bitmask to the request's checking constructor.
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

import kotlinx.serialization.KSerializer;

public final class ChangePasswordRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block runs, so the descriptor can take it as its
     * owning serializer.
     */
    public static final ChangePasswordRequestSerializer INSTANCE = new ChangePasswordRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.ChangePasswordRequest", INSTANCE, 1);
        // Passing false marks the element as not optional, so it must be present when decoding.
        pluginGeneratedSerialDescriptor.addElement("password", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{PasswordRequestSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        PasswordRequest2 passwordRequest2 = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // decodeElementIndex returns -1 at the end of the structure. Any index other than 0 is
            // a field this descriptor does not declare, and it aborts decoding.
            int index = composite.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Setting seen to 1 tells the constructor that the password element was present.
                passwordRequest2 = (PasswordRequest2) composite.decodeSerializableElement(descriptor2, 0, PasswordRequestSerializer.INSTANCE, passwordRequest2);
                seen = 1;
            }
        }
        composite.endStructure(descriptor2);
        // If no password element arrived, seen is still 0 and this constructor throws the
        // missing-field exception.
        return new ChangePasswordRequest(seen, passwordRequest2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChangePasswordRequest changePasswordRequest = (ChangePasswordRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(changePasswordRequest, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        ((AbstractEncoder) composite).encodeSerializableElement(descriptor2, 0, PasswordRequestSerializer.INSTANCE, changePasswordRequest.password);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
