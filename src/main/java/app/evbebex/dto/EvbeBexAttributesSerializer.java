package app.evbebex.dto;

import serialization.G_2;
import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializes the five attribute elements. Element n sets mask bit 1 << n, so text-color at index 4
 * sets 16.
 */
public final class EvbeBexAttributesSerializer implements G_2 {
   public static final EvbeBexAttributesSerializer INSTANCE;
   public static final i0_2 descriptor;

   static {
      EvbeBexAttributesSerializer serializer = new EvbeBexAttributesSerializer();
      INSTANCE = serializer;
      i0_2 serialDescriptor = new i0_2(
         "com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexContentData.EvbeBexAttributes", serializer, 5
      );
      serialDescriptor.j("subject", true);
      serialDescriptor.j("content", true);
      serialDescriptor.j("position", true);
      // Serial names are hyphenated while the Java fields are camelCase, and input must use these
      // spellings.
      serialDescriptor.j("background-color", true);
      serialDescriptor.j("text-color", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final af.b_2[] childSerializers() {
      // Order must match the descriptor. Position is the only element that is not a string.
      u0_2 stringSerializer = u0_2.a;
      return new af.b_2[]{
         androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(stringSerializer)
      };
   }

   @Override
   public final Object deserialize(cf.c_2 decoder) {
      Y7.f_2.D("decoder", decoder);
      i0_2 serialDescriptor = descriptor;
      cf.a_2 input = decoder.c(serialDescriptor);
      String subject = null;
      String content = null;
      Integer position = null;
      String backgroundColor = null;
      String textColor = null;
      int reading = 1;

      // bit n is set once element n has been read
      int mask = 0;
      // Reads elements in whatever order they arrive until index -1. An index above 4 throws
      // UnknownFieldException.
      while (reading != 0) {
         int index = input.k(serialDescriptor);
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
                        textColor = (String)input.l(serialDescriptor, 4, u0_2.a, textColor);
                        mask |= 16;
                     } else {
                        backgroundColor = (String)input.l(serialDescriptor, 3, u0_2.a, backgroundColor);
                        mask |= 8;
                     }
                  } else {
                     position = (Integer)input.l(serialDescriptor, 2, N_2.a, position);
                     mask |= 4;
                  }
               } else {
                  content = (String)input.l(serialDescriptor, 1, u0_2.a, content);
                  mask |= 2;
               }
            } else {
               subject = (String)input.l(serialDescriptor, 0, u0_2.a, subject);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.a(serialDescriptor);
      // Elements never read keep their bit clear, so EvbeBexAttributes stores null for them.
      return new EvbeBexAttributes(mask, subject, content, position, backgroundColor, textColor);
   }

   @Override
   public final bf.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(cf.d_2 encoder, Object value) {
      EvbeBexAttributes attributes = (EvbeBexAttributes) value;
      Y7.f_2.D("encoder", encoder);
      Y7.f_2.D("value", attributes);
      i0_2 serialDescriptor = descriptor;
      cf.b_2 output = encoder.c(serialDescriptor);
      // Each null field is omitted unless output.o is true for this descriptor. Reading it back
      // leaves the bit clear, which again gives null.
      if (output.o(serialDescriptor) || attributes.subject != null) {
         output.i(serialDescriptor, 0, u0_2.a, attributes.subject);
      }

      if (output.o(serialDescriptor) || attributes.content != null) {
         output.i(serialDescriptor, 1, u0_2.a, attributes.content);
      }

      if (output.o(serialDescriptor) || attributes.position != null) {
         output.i(serialDescriptor, 2, N_2.a, attributes.position);
      }

      if (output.o(serialDescriptor) || attributes.backgroundColor != null) {
         output.i(serialDescriptor, 3, u0_2.a, attributes.backgroundColor);
      }

      if (output.o(serialDescriptor) || attributes.textColor != null) {
         output.i(serialDescriptor, 4, u0_2.a, attributes.textColor);
      }

      output.a(serialDescriptor);
   }

   @Override
   public final af.b_2[] typeParametersSerializers() {
      return g0_2.b;
   }
}
