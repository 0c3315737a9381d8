/*
 * Encodes and decodes ActivitiesListResponse as a three-element structure in which statusCode and
 * responseMessage are optional and data is required. The list serializer is taken from
 * ActivitiesListResponse.serializers, so both classes must agree on slot 2. Decoding fills locals
 * and a presence mask and leaves it to the constructor to enforce that data arrived. Encoding
 * hands the inherited fields to NetworkError.writeSelf and then always writes the list.
 */
package app.activity.dto;

import app.error.dto.NetworkError;

import java.util.List;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class ActivitiesListResponseSerializer implements GeneratedSerializer {
  public static final ActivitiesListResponseSerializer INSTANCE = new ActivitiesListResponseSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;
  
  static {
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.activity.dto.responses.ActivitiesListResponse",
                                                     INSTANCE, 3);
    serialDesc.addElement("statusCode", true);
    serialDesc.addElement("responseMessage", true);
    // false makes data required. Decoding input without it fails in the ActivitiesListResponse
    // constructor, which checks bit 4.
    serialDesc.addElement("data", false);
    descriptor = serialDesc;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    KSerializer[] serializers = ActivitiesListResponse.serializers;
    // Slot 2 reuses the shared list serializer, so this array, deserialize and serialize all use
    // the same one.
    return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                             BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[2]};
  }
  
  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder dec = decoder.beginStructure(desc);
    KSerializer[] serializers = ActivitiesListResponse.serializers;
    Integer statusCode = null;
    int reading = 1;
    // seen gains bit 1 << index for each element read; for example, a body holding only data gives
    // 4, which is enough for the constructor.
    int seen = 0;
    String responseMessage = null;
    List data = null;
    while (reading != 0) {
      // -1 ends the loop, and any index outside 0 to 2 throws UnknownFieldException.
      int index = dec.decodeElementIndex(desc);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              throw new UnknownFieldException(index);
            }
            // data uses the non-nullable decode call, unlike the two optional fields.
            data = (List) dec.decodeSerializableElement(desc, 2, serializers[2], data);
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
    dec.endStructure(desc);
    // The constructor, not this method, throws when data never appeared in the input.
    return new ActivitiesListResponse(seen, statusCode, responseMessage, data);
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object object) {
    ActivitiesListResponse value = (ActivitiesListResponse) object;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder enc = encoder.beginStructure(desc);
    NetworkError.writeSelf(value, enc, desc);
    // There is no default check here: a required element is always written.
    KSerializer dataSerializer = ActivitiesListResponse.serializers[2];
    List data = value.data;
    enc.encodeSerializableElement(desc, 2, dataSerializer, data);
    enc.endStructure(desc);
  }
  
  @Override
  public final KSerializer[] typeParametersSerializers() {
    // There are no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
