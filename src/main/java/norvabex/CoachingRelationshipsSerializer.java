/*
 * Converts the relationships structure, whose single optional, nullable key coaching-pages holds a
 * CoachPage handled by CoachPageSerializer. deserialize loops until the decoder signals the end,
 * keeps the decoded page and a one-bit presence mask, then builds CoachingRelationships. serialize
 * writes the page only when it is non-null or the output wants defaults; otherwise it ends the
 * structure with nothing inside.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class CoachingRelationshipsSerializer implements GeneratedSerializer {
   public static final CoachingRelationshipsSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CoachingRelationshipsSerializer instance;
      instance = new CoachingRelationshipsSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingSession.CoachingRelationships", instance, 1);
      // true marks the key optional, so input without coaching-pages decodes with seenMask 0 and a
      // null page.
      serialDescriptor.addElement("coaching-pages", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The nested value is delegated to CoachPageSerializer, wrapped as nullable so an explicit
      // null is accepted.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(CoachPageSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean running = true;
      CoachPage coachingPages = null;
      int seenMask = 0;

      while(running) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               // Only index 0 exists. -1 ends the loop, and any other index raises
               // UnknownFieldException.
               throw new UnknownFieldException(index);
            }

            // The current value is passed as the old value, so a repeated key is decoded with the
            // page read earlier.
            coachingPages = (CoachPage)input.decodeNullableSerializableElement(desc, 0, CoachPageSerializer.INSTANCE, coachingPages);
            seenMask |= 1;
         } else {
            running = false;
         }
      }

      input.endStructure(desc);
      return new CoachingRelationships(seenMask, coachingPages);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CoachingRelationships value2 = (CoachingRelationships)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value2, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // With defaults off and a null page, nothing is written between beginStructure and
      // endStructure, so the encoded structure is empty.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      CompositeEncoder structure;
      if (!encodeDefaults && value2.coachingPages == null) {
         structure = output;
      } else {
         output.encodeNullableSerializableElement(desc, 0, CoachPageSerializer.INSTANCE, value2.coachingPages);
         structure = output;
      }

      structure.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
