/*
 * Converts MessageRequest to and from a kotlinx.serialization format as a structure of three
 * required elements: client_id, text and daily_prompt_id. The last element carries the torlaRioId
 * field and may be null. One instance and its descriptor are built together at class load, then
 * shared through the companion and by PostMessageRequestSerializer for the nested message.
 */
package torlario.dto;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class MessageRequestSerializer implements GeneratedSerializer {
  public static final MessageRequestSerializer instance;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    MessageRequestSerializer serializer = new MessageRequestSerializer();
    instance = serializer;
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.requests.PostMessageRequest.MessageRequest", serializer, 3);
    generatedDescriptor.addElement("client_id", false);
    generatedDescriptor.addElement("text", false);
    // Element names are what the format sees, so torlaRioId travels as daily_prompt_id. All three
    // elements are marked required.
    generatedDescriptor.addElement("daily_prompt_id", false);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Positions follow element indices: two strings, then a nullable long for index 2.
    return new KSerializer[]{stringSerializer, stringSerializer, nullableLong};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor descriptor = MessageRequestSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    boolean decoding = true;
    String clientId = null;
    String text = null;
    Long torlaRioId = null;
    int seenMask = 0;

    // Elements may arrive in any order. Each index ORs in its own bit, so the mask records which
    // of the three were seen whatever their order.
    while (decoding) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      if (index == -1) {
        decoding = false;
      } else if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            // An index outside 0 to 2 is rejected rather than skipped.
            throw new UnknownFieldException(index);
          }

          // The current value is passed as the previous value. An explicit null still sets bit 2,
          // since presence and non-null are separate.
          torlaRioId = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, torlaRioId);
          seenMask |= 4;
        } else {
          text = compositeDecoder.decodeStringElement(descriptor, 1);
          seenMask |= 2;
        }
      } else {
        clientId = compositeDecoder.decodeStringElement(descriptor, 0);
        seenMask |= 1;
      }
    }

    compositeDecoder.endStructure(descriptor);
    // Example: input with only client_id and text leaves the mask at 3, so the constructor throws.
    // Adding daily_prompt_id as null gives 7 and a request whose torlaRioId is null.
    return new MessageRequest(seenMask, clientId, text, torlaRioId);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    MessageRequest request = (MessageRequest) value;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(request, "value");
    PluginGeneratedSerialDescriptor descriptor = MessageRequestSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
    elementEncoder.encodeStringElement(descriptor, 0, request.clientId);
    elementEncoder.encodeStringElement(descriptor, 1, request.text);
    // All three elements are written in index order, and a null torlaRioId is encoded as a null
    // value rather than omitted.
    elementEncoder.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, request.torlaRioId);
    compositeEncoder.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

}
