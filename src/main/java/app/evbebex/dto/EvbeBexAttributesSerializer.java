/*
 * Converts EvbeBexAttributes to and from any kotlinx.serialization format through a five-element
 * descriptor whose external names include background-color and text-color for the two colour
 * fields. deserialize reads elements in whatever order the decoder reports them. It records each
 * one in a bit mask and hands the mask to the EvbeBexAttributes constructor, which nulls every
 * unread field. serialize writes each field under the same index and skips null ones unless the
 * encoder asks for defaults. Indexes 0 to 4 tie together the descriptor, childSerializers, the
 * mask bits and both methods, so adding or reordering an element means changing all of them
 * together.
 */
package app.evbebex.dto;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EvbeBexAttributesSerializer implements GeneratedSerializer {
   public static final EvbeBexAttributesSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor is built because the descriptor is given the
      // serializer itself.
      EvbeBexAttributesSerializer serializer = new EvbeBexAttributesSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexContentData.EvbeBexAttributes", serializer, 5
      );
      // The second argument marks each element optional, so input that lacks any of them still
      // decodes without a missing-field error.
      serialDescriptor.addElement("subject", true);
      serialDescriptor.addElement("content", true);
      serialDescriptor.addElement("position", true);
      serialDescriptor.addElement("background-color", true);
      serialDescriptor.addElement("text-color", true);
      descriptor = serialDescriptor;
   }

   /**
    * Array positions match descriptor indexes: positions 0, 1, 3 and 4 hold a nullable String
    * serializer and position 2 a nullable Int serializer, so every element accepts an explicit
    * null.
    */
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      String subject = null;
      String content = null;
      Integer position = null;
      String backgroundColor = null;
      String textColor = null;
      // The loop runs until decodeElementIndex returns -1, the end-of-structure signal
      // (CompositeDecoder.DECODE_DONE).
      int reading = 1;

      // bit n is set once element n has been read
      int mask = 0;
      // Worked: input with position 3 and then text-color "red" reports index 2 and then 4, so
      // mask = 4 | 16 = 20, and subject, content and backgroundColor stay null.
      while (reading != 0) {
         // An index outside 0..4 reaches the UnknownFieldException branch. Whether unknown input
         // keys ever produce such an index depends on the decoder.
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        // Index 4 is text-color, and bit 16 matches 0x10 in the
                        // EvbeBexAttributes constructor.
                        textColor = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, textColor);
                        mask |= 16;
                     } else {
                        backgroundColor = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, backgroundColor);
                        mask |= 8;
                     }
                  } else {
                     position = input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, position);
                     mask |= 4;
                  }
               } else {
                  content = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, content);
                  mask |= 2;
               }
            } else {
               // The previous value is passed in, so if an element appears twice the decoder
               // receives what was read first, and the bit is simply set again.
               subject = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, subject);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      // endStructure closes what beginStructure opened and has to run after the last element is
      // read, before the object is built.
      input.endStructure(serialDescriptor);
      // Elements never read keep their bit clear, so EvbeBexAttributes stores null for them.
      return new EvbeBexAttributes(mask, subject, content, position, backgroundColor, textColor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Output order is fixed by index, 0 to 4, not by the order of the input. A null field is
    * skipped unless shouldEncodeElementDefault reports that the format wants defaults written.
    * With that off, an instance whose fields are all null produces an empty structure.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast comes before the null checks, so a value of another type fails with
      // ClassCastException first.
      EvbeBexAttributes attributes = (EvbeBexAttributes) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attributes, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || attributes.subject != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, attributes.subject);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || attributes.content != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, attributes.content);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || attributes.position != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, attributes.position);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || attributes.backgroundColor != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, attributes.backgroundColor);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || attributes.textColor != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, attributes.textColor);
      }

      output.endStructure(serialDescriptor);
   }

   /**
    * EvbeBexAttributes has no type parameters, so the array is empty.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
