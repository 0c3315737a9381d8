/*
 * Converts PostMessageRequest to and from a kotlinx.serialization format as a structure with one
 * optional element, message. The element's content is handled by MessageRequestSerializer.
 * Decoding accepts an absent or null message. Encoding may omit the element, which decoding reads
 * back as a null message.
 */
package torlario.dto;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class PostMessageRequestSerializer implements GeneratedSerializer {
  public static final PostMessageRequestSerializer instance;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    PostMessageRequestSerializer serializer = new PostMessageRequestSerializer();
    instance = serializer;
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.requests.PostMessageRequest", serializer, 1);
    // True marks the element as optional, which matches the constructor treating a missing message
    // as null instead of throwing.
    generatedDescriptor.addElement("message", true);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    MessageRequestSerializer messageSerializer = MessageRequestSerializer.instance;
    // The nested serializer is wrapped as nullable because message may be null.
    return new KSerializer[]{BuiltinSerializersKt.getNullable(messageSerializer)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor descriptor = PostMessageRequestSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    boolean decoding = true;
    MessageRequest message = null;
    int seenMask = 0;
    while (decoding) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      if (index == -1) {
        decoding = false;
      } else {
        // Any index other than 0 is rejected rather than skipped.
        if (index != 0) {
          throw new UnknownFieldException(index);
        }

        // The nested object goes through MessageRequestSerializer. A message lacking any of its
        // three elements therefore fails there, even though the outer element is optional.
        message = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, MessageRequestSerializer.instance, message);
        seenMask = 1;
      }
    }

    compositeDecoder.endStructure(descriptor);
    // Example: an empty object leaves the mask at 0 and yields a null message. An explicit null
    // message sets the mask to 1, with the same null result.
    return new PostMessageRequest(seenMask, message);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PostMessageRequest request = (PostMessageRequest) value;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(request, "value");
    PluginGeneratedSerialDescriptor descriptor = PostMessageRequestSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    // Example: when this is false and message is null, nothing is written between begin and end,
    // leaving an empty structure.
    boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
    MessageRequest message = request.message;
    // The message is optional and only written when present or when defaults are encoded.
    if (encodeDefaults || message != null) {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, MessageRequestSerializer.instance, message);
    }
    compositeEncoder.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

}
