/*
 * Converts a structure with one required element, data, which holds a list. The list is read and
 * written through the serializer CoachPage keeps at position 0 of its childSerializers array.
 * deserialize loops until the decoder reports the end, stores the list, sets bit 1 in a mask, and
 * then builds CoachPage from the mask and the list. serialize writes value.data back through the
 * same serializer.
 */
package norvabex;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class CoachPageSerializer implements GeneratedSerializer {
   public static final CoachPageSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CoachPageSerializer instance;
      instance = new CoachPageSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingSession.CoachingRelationships.CoachPage", instance, 1);
      // false marks data as not optional in the descriptor, unlike the optional keys declared by
      // the other serializers here.
      serialDescriptor.addElement("data", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer[] pageSerializers = CoachPage.childSerializers;
      KSerializer[] result = new KSerializer[1];
      // Only the first entry is copied, because this descriptor has exactly one element, at index
      // 0.
      result[0] = pageSerializers[0];
      return result;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] pageSerializers = CoachPage.childSerializers;
      List data = null;
      boolean running = true;
      int seenMask = 0;

      while(running) {
         // Index 0 is the only valid element. -1 ends the loop, and any other value raises
         // UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // This is a non-nullable decode. data stays null only if the key never appears, and
            // CoachPage then receives a mask with bit 1 clear.
            data = (List)input.decodeSerializableElement(desc, 0, pageSerializers[0], data);
            seenMask |= 1;
         } else {
            running = false;
         }
      }

      input.endStructure(desc);
      return new CoachPage(seenMask, data);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CoachPage value2 = (CoachPage)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value2, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      KSerializer[] pageSerializers = CoachPage.childSerializers;
      // data is written with no shouldEncodeElementDefault check, because the element is not
      // optional.
      output.encodeSerializableElement(desc, 0, pageSerializers[0], value2.data);
      output.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
