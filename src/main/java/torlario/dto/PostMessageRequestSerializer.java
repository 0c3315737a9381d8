package torlario.dto;

import serialization.GeneratedDescriptor;
import serialization.GeneratedSerializer;
import serialization.NoTypeParameters;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import serial.KSerializer;
import support.KotlinHelpers;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for PostMessageRequest, with one optional, nullable element, message, at index 0.
 */
public final class PostMessageRequestSerializer implements GeneratedSerializer {
  public static final PostMessageRequestSerializer instance;
  public static final GeneratedDescriptor descriptor;

  static {
    PostMessageRequestSerializer serializer = new PostMessageRequestSerializer();
    instance = serializer;
    GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.requests.PostMessageRequest", serializer, 1);
    // true marks message as optional, so an absent message decodes to null instead of failing.
    generatedDescriptor.j("message", true);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    MessageRequestSerializer messageSerializer = MessageRequestSerializer.instance;
    return new KSerializer[]{androidx.loader.app.a_2.w(messageSerializer)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    KotlinHelpers.checkNotNull("decoder", decoder);
    GeneratedDescriptor descriptor = PostMessageRequestSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.c(descriptor);
    boolean decoding = true;
    MessageRequest message = null;
    int seenMask = 0;
    while (decoding) {
      int index = compositeDecoder.k(descriptor);
      if (index == -1) {
        decoding = false;
      } else {
        if (index != 0) {
          throw new UnknownFieldException(index);
        }

        // The previous value is passed in, so a repeated key is decoded against it. seenMask
        // records that message appeared, even as null.
        message = (MessageRequest) compositeDecoder.l(descriptor, 0, MessageRequestSerializer.instance, message);
        seenMask = 1;
      }
    }

    compositeDecoder.a(descriptor);
    return new PostMessageRequest(seenMask, message);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PostMessageRequest request = (PostMessageRequest) value;
    KotlinHelpers.checkNotNull("encoder", encoder);
    KotlinHelpers.checkNotNull("value", request);
    GeneratedDescriptor descriptor = PostMessageRequestSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.c(descriptor);
    boolean encodeDefaults = compositeEncoder.o(descriptor);
    MessageRequest message = request.message;
    // The message is optional and only written when present or when defaults are encoded.
    if (encodeDefaults || message != null) {
      compositeEncoder.i(descriptor, 0, MessageRequestSerializer.instance, message);
    }
    compositeEncoder.a(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return NoTypeParameters.b;
  }

}
