package torlario.dto;

import serialization.GeneratedDescriptor;
import serialization.GeneratedSerializer;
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
 * Serializer for AddTodaysPromptRequest, with one required string element, prompt_date, at index
 * 0.
 */
public final class AddTodaysPromptRequestSerializer implements GeneratedSerializer {
  public static final AddTodaysPromptRequestSerializer instance;
  public static final GeneratedDescriptor descriptor;

  static {
    AddTodaysPromptRequestSerializer serializer = new AddTodaysPromptRequestSerializer();
    instance = serializer;
    GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.requests.AddTodaysPromptRequest", serializer, 1);
    // false marks prompt_date as required; the constructor throws when it is absent.
    generatedDescriptor.j("prompt_date", false);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Array order must match the element indices in the descriptor.
    StringSerializer stringSerializer = StringSerializer.a;
    return new KSerializer[]{stringSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    KotlinHelpers.checkNotNull("decoder", decoder);
    GeneratedDescriptor descriptor = AddTodaysPromptRequestSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.c(descriptor);
    boolean decoding = true;
    String promptDate = null;
    int seenMask = 0;
    while (decoding) {
      // -1 ends decoding, and any index other than 0 throws UnknownFieldException. A repeated
      // prompt_date overwrites the earlier value.
      int index = compositeDecoder.k(descriptor);
      if (index == -1) {
        decoding = false;
      } else {
        if (index != 0) {
          throw new UnknownFieldException(index);
        }

        promptDate = compositeDecoder.y(descriptor, 0);
        seenMask = 1;
      }
    }

    compositeDecoder.a(descriptor);
    return new AddTodaysPromptRequest(seenMask, promptDate);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    AddTodaysPromptRequest request = (AddTodaysPromptRequest) value;
    KotlinHelpers.checkNotNull("encoder", encoder);
    KotlinHelpers.checkNotNull("value", request);
    GeneratedDescriptor descriptor = AddTodaysPromptRequestSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.c(descriptor);
    ((ElementEncoder) compositeEncoder).encodeStringElement(descriptor, 0, request.promptDate);
    compositeEncoder.a(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return NoTypeParameters.b;
  }

}
