/*
 * Converts AddTodaysPromptRequest to and from a kotlinx.serialization format as a structure with
 * one required string element, prompt_date. One instance and its descriptor are created together
 * at class load and shared through the companion. Deserialize records which elements it saw in a
 * presence mask and leaves the required-field check to the request's constructor.
 */
package torlario.dto;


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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class AddTodaysPromptRequestSerializer implements GeneratedSerializer {
  public static final AddTodaysPromptRequestSerializer instance;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    AddTodaysPromptRequestSerializer serializer = new AddTodaysPromptRequestSerializer();
    instance = serializer;
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.requests.AddTodaysPromptRequest", serializer, 1);
    // False marks the element as required, which is why the request constructor insists on bit 0.
    generatedDescriptor.addElement("prompt_date", false);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    // Array positions must match element indices, so index 0 holds the string serializer.
    return new KSerializer[]{stringSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor descriptor = AddTodaysPromptRequestSerializer.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
    boolean decoding = true;
    String promptDate = null;
    int seenMask = 0;
    // The decoder reports elements by index in whatever order the input holds them, and -1 ends
    // the structure. A repeated prompt_date simply overwrites the earlier value.
    while (decoding) {
      int index = compositeDecoder.decodeElementIndex(descriptor);
      if (index == -1) {
        decoding = false;
      } else {
        if (index != 0) {
          // Any index other than 0 is rejected rather than skipped.
          throw new UnknownFieldException(index);
        }

        promptDate = compositeDecoder.decodeStringElement(descriptor, 0);
        seenMask = 1;
      }
    }

    compositeDecoder.endStructure(descriptor);
    // Example: input containing prompt_date "x" leaves the mask at 1 and builds the request. Input
    // with no element leaves the mask at 0, and the constructor throws.
    return new AddTodaysPromptRequest(seenMask, promptDate);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    AddTodaysPromptRequest request = (AddTodaysPromptRequest) value;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(request, "value");
    PluginGeneratedSerialDescriptor descriptor = AddTodaysPromptRequestSerializer.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    ((AbstractEncoder) compositeEncoder).encodeStringElement(descriptor, 0, request.promptDate);
    compositeEncoder.endStructure(descriptor);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

}
