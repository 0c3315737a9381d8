/*
 * Encodes and decodes ActivitiesDataResponse as a five-element structure in which every element is
 * optional. The static descriptor fixes names and indices, and childSerializers lists one nullable
 * serializer per index in that same order. deserialize collects values into locals and a presence
 * mask, then calls the mask-aware constructor. serialize leaves the inherited fields to
 * ResourceBase.writeSelf and writes only attributes itself. The static block builds the descriptor
 * from INSTANCE, so INSTANCE must be declared above it or a null owner would be passed.
 */
package app.activity.dto;

import app.error.dto.ResourceBase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitiesDataResponseSerializer implements GeneratedSerializer {
  public static final ActivitiesDataResponseSerializer INSTANCE = new ActivitiesDataResponseSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;
  
  static {
    // Element order here fixes indices 0 to 4, which every mask bit, decode call and encode call
    // below uses. The true flag makes each element optional, so an absent key raises no
    // missing-field error.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.activity.dto.responses.ActivitiesDataResponse",
                                                     INSTANCE, 5);
    serialDesc.addElement("statusCode", true);
    serialDesc.addElement("responseMessage", true);
    serialDesc.addElement("id", true);
    serialDesc.addElement("type", true);
    serialDesc.addElement("attributes", true);
    descriptor = serialDesc;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // Entries must line up with the descriptor indices, and each is wrapped as nullable so a JSON
    // null is accepted.
    KSerializer statusCode = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[]{statusCode, BuiltinSerializersKt.getNullable(stringSerializer),
                             BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                             BuiltinSerializersKt.getNullable(stringSerializer),
                             BuiltinSerializersKt.getNullable(ActivityAttributesResponseSerializer.INSTANCE)};
  }
  
  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder dec = decoder.beginStructure(desc);
    // seen gets bit 1 << index for each element decoded; for example, reading statusCode and
    // attributes gives 0x01 | 0x10 = 0x11.
    int seen = 0;
    Integer statusCode = null;
    String responseMessage = null;
    Long id = null;
    String type = null;
    ActivityAttributesResponse attributes = null;
    int reading = 1;
    while (reading != 0) {
      // decodeElementIndex returns -1 when the structure ends, which clears reading and leaves the
      // loop; any index other than 0 to 4 throws UnknownFieldException.
      int index = dec.decodeElementIndex(desc);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                if (index != 4) {
                  throw new UnknownFieldException(index);
                }
                // The current value is passed as the previous value, as the decoding API takes it,
                // so a repeated key is decoded against what was already read.
                attributes = (ActivityAttributesResponse) dec.decodeNullableSerializableElement(desc, 4,
                        ActivityAttributesResponseSerializer.INSTANCE, attributes);
                seen |= 0x10;
                continue;
              }
              type = (String) dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
              seen |= 8;
              continue;
            }
            id = (Long) dec.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
            seen |= 4;
            continue;
          }
          responseMessage = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
          seen |= 2;
          continue;
        }
        statusCode = (Integer) dec.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
        seen |= 1;
        continue;
      }
      reading = 0;
    }
    // The structure is closed before the object is built, so the decoder finishes consuming the
    // input first.
    dec.endStructure(desc);
    return new ActivitiesDataResponse(seen, statusCode, responseMessage, id, type, attributes);
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object object) {
    ActivitiesDataResponse value = (ActivitiesDataResponse) object;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder enc = encoder.beginStructure(desc);
    // The inherited fields go to ResourceBase.writeSelf with the same encoder and descriptor,
    // before element 4 is written.
    ResourceBase.writeSelf(value, enc, desc);
    // attributes is skipped when it is null, its default, unless shouldEncodeElementDefault is
    // true; in that case null is encoded too.
    boolean encodeDefault = enc.shouldEncodeElementDefault(desc, 4);
    ActivityAttributesResponse attributes = value.attributes;
    if (encodeDefault || attributes != null) {
      enc.encodeNullableSerializableElement(desc, 4, ActivityAttributesResponseSerializer.INSTANCE, attributes);
    }
    enc.endStructure(desc);
  }
  
  @Override
  public final KSerializer[] typeParametersSerializers() {
    // The type has no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
