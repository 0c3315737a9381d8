package torlario.dto;

import serialization.GeneratedDescriptor;
import serialization.GeneratedSerializer;
import serialization.LongSerializer;
import serialization.NoTypeParameters;
import serialization.StringSerializer;

import app.util3.ElementEncoder;
import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;
import serial.KSerializer;
import support.KotlinHelpers;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for MessageRequest. It has three required elements: client_id and text as strings,
 * and daily_prompt_id as a nullable long.
 */
public final class MessageRequestSerializer implements GeneratedSerializer {
  public static final MessageRequestSerializer instance;
  public static final GeneratedDescriptor descriptor;

  static {
    MessageRequestSerializer serializer = new MessageRequestSerializer();
    instance = serializer;
    GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.requests.PostMessageRequest.MessageRequest", serializer, 3);
    // Registration order fixes indices 0, 1 and 2, and with them the seen-mask bits 1, 2 and 4.
    generatedDescriptor.j("client_id", false);
    generatedDescriptor.j("text", false);
    generatedDescriptor.j("daily_prompt_id", false);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer nullableLong = androidx.loader.app.a_2.w(LongSerializer.a);
    StringSerializer stringSerializer = StringSerializer.a;
    // Array order must match the element indices: client_id, text, daily_prompt_id.
    return new KSerializer[]{stringSerializer, stringSerializer, nullableLong};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    KotlinHelpers.checkNotNull("decoder", decoder);
    GeneratedDescriptor descriptor = MessageRequestSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.c(descriptor);
    boolean decoding = true;
    String clientId = null;
    String text = null;
    Long torlaRioId = null;
    int seenMask = 0;

    // Each element sets its own bit, so all three present gives 7. Missing text gives 5 and the
    // constructor throws. A null daily_prompt_id still counts as present.
    while (decoding) {
      int index = compositeDecoder.k(descriptor);
      if (index == -1) {
        decoding = false;
      } else if (index != 0) {
        if (index != 1) {
          if (index != 2) {
            throw new UnknownFieldException(index);
          }

          torlaRioId = (Long) compositeDecoder.l(descriptor, 2, LongSerializer.a, torlaRioId);
          seenMask |= 4;
        } else {
          text = compositeDecoder.y(descriptor, 1);
          seenMask |= 2;
        }
      } else {
        clientId = compositeDecoder.y(descriptor, 0);
        seenMask |= 1;
      }
    }

    compositeDecoder.a(descriptor);
    return new MessageRequest(seenMask, clientId, text, torlaRioId);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    MessageRequest request = (MessageRequest) value;
    KotlinHelpers.checkNotNull("encoder", encoder);
    KotlinHelpers.checkNotNull("value", request);
    GeneratedDescriptor descriptor = MessageRequestSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.c(descriptor);
    ElementEncoder elementEncoder = (ElementEncoder) compositeEncoder;
    elementEncoder.encodeStringElement(descriptor, 0, request.clientId);
    elementEncoder.encodeStringElement(descriptor, 1, request.text);
    // daily_prompt_id is always written, as null when absent, so decoding sees all three elements.
    elementEncoder.i(descriptor, 2, LongSerializer.a, request.torlaRioId);
    compositeEncoder.a(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return NoTypeParameters.b;
  }

}
