package app.evbebex.dto;

import serialization.G_2;
import serialization.N_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import app.error.dto.ResourceBase;
import kotlinx.serialization.UnknownFieldException;

/**
 * Element index n maps to mask bit 1 << n. For example, attributes at index 4 sets 16, which
 * EvbeBexContentData checks as 0x10.
 */
public final class EvbeBexContentDataSerializer implements G_2 {
   public static final EvbeBexContentDataSerializer INSTANCE;
   public static final i0_2 descriptor;

   static {
      EvbeBexContentDataSerializer serializer = new EvbeBexContentDataSerializer();
      INSTANCE = serializer;
      i0_2 serialDescriptor = new i0_2("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexContentData", serializer, 5);
      // Element order fixes the indexes used by deserialize, serialize and childSerializers.
      // Reordering these calls breaks all three.
      serialDescriptor.j("statusCode", true);
      serialDescriptor.j("responseMessage", true);
      serialDescriptor.j("id", true);
      serialDescriptor.j("type", true);
      serialDescriptor.j("attributes", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final af.b_2[] childSerializers() {
      af.b_2 statusCodeSerializer = androidx.loader.app.a_2.w(N_2.a);
      u0_2 stringSerializer = u0_2.a;
      return new af.b_2[]{
         statusCodeSerializer, androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(U_2.a), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(EvbeBexAttributesSerializer.INSTANCE)
      };
   }

   @Override
   public final Object deserialize(cf.c_2 decoder) {
      Y7.f_2.D("decoder", decoder);
      i0_2 serialDescriptor = descriptor;
      cf.a_2 input = decoder.c(serialDescriptor);
      String type = null;
      String responseMessage = null;
      Integer statusCode = null;
      Long id = null;
      Object attributes = null;
      int reading = 1;

      // bit n is set once element n has been read
      int mask = 0;
      // Loops until index -1, and an index above 4 throws UnknownFieldException. Each read passes
      // the previous value back in.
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

                        attributes = input.l(serialDescriptor, 4, EvbeBexAttributesSerializer.INSTANCE, attributes);
                        mask |= 16;
                     } else {
                        type = (String)input.l(serialDescriptor, 3, u0_2.a, type);
                        mask |= 8;
                     }
                  } else {
                     id = (Long)input.l(serialDescriptor, 2, U_2.a, id);
                     mask |= 4;
                  }
               } else {
                  responseMessage = (String)input.l(serialDescriptor, 1, u0_2.a, responseMessage);
                  mask |= 2;
               }
            } else {
               statusCode = (Integer)input.l(serialDescriptor, 0, N_2.a, statusCode);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.a(serialDescriptor);
      // Absent elements leave their bit clear, so the constructors store null for them.
      return new EvbeBexContentData(mask, statusCode, responseMessage, id, type, (EvbeBexAttributes)attributes);
   }

   @Override
   public final bf.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(cf.d_2 encoder, Object value) {
      EvbeBexContentData contentData = (EvbeBexContentData) value;
      Y7.f_2.D("encoder", encoder);
      Y7.f_2.D("value", contentData);
      i0_2 serialDescriptor = descriptor;
      cf.b_2 output = encoder.c(serialDescriptor);
      EvbeBexContentDataCompanion companion = EvbeBexContentData.Companion;
      // Elements 0 to 3 are left to ResourceBase.writeBaseFields. Only attributes is written here.
      ResourceBase.writeBaseFields(contentData, output, serialDescriptor);
      // A null attributes is skipped unless output.o is true for this descriptor.
      if (output.o(serialDescriptor) || contentData.attributes != null) {
         output.i(serialDescriptor, 4, EvbeBexAttributesSerializer.INSTANCE, contentData.attributes);
      }

      output.a(serialDescriptor);
   }

   @Override
   public final af.b_2[] typeParametersSerializers() {
      return g0_2.b;
   }
}
