/*
 * Converts a four-element record (status code, message, id and type) to and from a
 * kotlinx.serialization structure, with one nullable element per key. The static block builds one
 * shared INSTANCE and its descriptor. deserialize reads elements in whatever order the decoder
 * reports them, records in a bit mask which ones appeared, and passes that mask with the values to
 * the CoachingBaseResponse constructor. serialize goes the other way: it hands field writing to
 * ResourceBase.writeSelf between beginStructure and endStructure.
 */
package norvabex;


import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;

public final class CoachPageDataSerializer implements GeneratedSerializer {
   public static final CoachPageDataSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CoachPageDataSerializer instance;
      // The instance is created before the descriptor because the descriptor constructor takes it
      // as its owning serializer. The 4 is the element count and must equal the number of
      // addElement calls below.
      instance = new CoachPageDataSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingSession.CoachingRelationships.CoachPage.CoachPageData", instance, 4);
      // Element indices follow the order of these calls, from statusCode at 0 to type at 3. true
      // marks each element optional, so a missing key leaves its value null instead of failing the
      // decode.
      serialDescriptor.addElement("statusCode", true);
      serialDescriptor.addElement("responseMessage", true);
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("type", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Each array slot must match the descriptor index of its element. getNullable lets an
      // explicit null be decoded and encoded for every element.
      KSerializer statusCodeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      KSerializer responseMessageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      return new KSerializer[]{statusCodeSerializer, responseMessageSerializer, idSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean running = true;
      Integer statusCode = null;
      String responseMessage = null;
      Long id = null;
      String type = null;
      // Bit 1 << index is set for each element read, so input holding only statusCode and type
      // ends with a mask of 1 | 8 = 9.
      int seenMask = 0;

      while(running) {
         // A return of -1 means no elements remain. Any index past 3 cannot belong to this
         // descriptor and raises UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // The value read so far is passed in as the old value, so a repeated key is
                     // decoded again with what was already read. Bit 8 records that type (index 3)
                     // appeared.
                     type = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                     seenMask |= 8;
                  } else {
                     id = (Long)input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                     seenMask |= 4;
                  }
               } else {
                  responseMessage = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                  seenMask |= 2;
               }
            } else {
               statusCode = (Integer)input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
               seenMask |= 1;
            }
         } else {
            running = false;
         }
      }

      // endStructure must follow the loop so the decoder closes the structure it opened before the
      // object is built.
      input.endStructure(desc);
      return new CoachingBaseResponse(seenMask, statusCode, responseMessage, id, type);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CoachingBaseResponse value2 = (CoachingBaseResponse)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value2, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      CoachingBaseResponseCompanion companion = CoachingBaseResponse.Companion;
      // Field writing is delegated to ResourceBase.writeSelf with the same output and descriptor,
      // so which elements get written is decided there.
      ResourceBase.writeSelf(value2, output, desc);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so this array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
