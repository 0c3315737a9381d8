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
 * Element n maps to mask bit 1 << n, so relationships at index 5 sets 32.
 */
public final class EvbeBexSerializer implements G_2 {
   public static final EvbeBexSerializer INSTANCE;
   public static final i0_2 descriptor;

   static {
      EvbeBexSerializer serializer = new EvbeBexSerializer();
      INSTANCE = serializer;
      i0_2 serialDescriptor = new i0_2("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexData", serializer, 6);
      serialDescriptor.j("statusCode", true);
      serialDescriptor.j("responseMessage", true);
      serialDescriptor.j("id", true);
      serialDescriptor.j("type", true);
      serialDescriptor.j("attributes", true);
      // Six elements, one more than EvbeBexContentDataSerializer. These indexes fix the mask
      // bits and the childSerializers order.
      serialDescriptor.j("relationships", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final af.b_2[] childSerializers() {
      af.b_2 statusCodeSerializer = androidx.loader.app.a_2.w(N_2.a);
      u0_2 stringSerializer = u0_2.a;
      return new af.b_2[]{
         statusCodeSerializer,
         androidx.loader.app.a_2.w(stringSerializer),
         androidx.loader.app.a_2.w(U_2.a),
         androidx.loader.app.a_2.w(stringSerializer),
         androidx.loader.app.a_2.w(EvbeBexDataAttributesSerializer.INSTANCE),
         androidx.loader.app.a_2.w(KeyConceptsRelationshipsSerializer.INSTANCE)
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
      Object relationships = null;
      Object attributes = null;
      int reading = 1;

      // bit n is set once element n has been read
      int mask = 0;
      // Index -1 ends the loop, and any index outside 0 to 5 throws UnknownFieldException.
      while (reading != 0) {
         int index = input.k(serialDescriptor);
         switch (index) {
            case -1:
               reading = 0;
               break;
            case 0:
               statusCode = (Integer)input.l(serialDescriptor, 0, N_2.a, statusCode);
               mask |= 1;
               break;
            case 1:
               responseMessage = (String)input.l(serialDescriptor, 1, u0_2.a, responseMessage);
               mask |= 2;
               break;
            case 2:
               id = (Long)input.l(serialDescriptor, 2, U_2.a, id);
               mask |= 4;
               break;
            case 3:
               type = (String)input.l(serialDescriptor, 3, u0_2.a, type);
               mask |= 8;
               break;
            case 4:
               attributes = input.l(serialDescriptor, 4, EvbeBexDataAttributesSerializer.INSTANCE, attributes);
               mask |= 16;
               break;
            case 5:
               relationships = input.l(serialDescriptor, 5, KeyConceptsRelationshipsSerializer.INSTANCE, relationships);
               mask |= 32;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.a(serialDescriptor);
      // Elements not read keep their bit clear. For example, without relationships the mask is at
      // most 31, so EvbeBexData stores null for it.
      return new EvbeBexData(mask, statusCode, responseMessage, id, type, (EvbeBexDataAttributes)attributes, (KeyConceptsRelationships)relationships);
   }

   @Override
   public final bf.g_2 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(cf.d_2 encoder, Object value) {
      EvbeBexData evbeBexData = (EvbeBexData) value;
      Y7.f_2.D("encoder", encoder);
      Y7.f_2.D("value", evbeBexData);
      i0_2 serialDescriptor = descriptor;
      cf.b_2 output = encoder.c(serialDescriptor);
      EvbeBexCompanion companion = EvbeBexData.Companion;
      // Only elements 4 and 5 are written here. Elements 0 to 3 are left to
      // ResourceBase.writeBaseFields.
      ResourceBase.writeBaseFields(evbeBexData, output, serialDescriptor);
      // Null attributes or relationships are skipped unless output.o is true for this descriptor.
      if (output.o(serialDescriptor) || evbeBexData.attributes != null) {
         output.i(serialDescriptor, 4, EvbeBexDataAttributesSerializer.INSTANCE, evbeBexData.attributes);
      }

      if (output.o(serialDescriptor) || evbeBexData.relationships != null) {
         output.i(serialDescriptor, 5, KeyConceptsRelationshipsSerializer.INSTANCE, evbeBexData.relationships);
      }

      output.a(serialDescriptor);
   }

   @Override
   public final af.b_2[] typeParametersSerializers() {
      return g0_2.b;
   }
}
