/*
 * Converts EvbeBexData to and from kotlinx.serialization formats; EvbeBexData.Companion is an
 * EvbeBexCompanion that returns this serializer. The descriptor has six optional elements:
 * statusCode, responseMessage, id and type, then attributes handled by
 * EvbeBexAttributesSerializer2 and relationships handled by KeyConceptsRelationshipsSerializer.
 * deserialize dispatches on each reported index with a switch, builds a presence mask and passes
 * it with all six values to the EvbeBexData constructor. serialize delegates the leading part to
 * ResourceBase.writeBaseFields and then writes attributes and relationships when they are non-null
 * or when defaults are requested.
 */
package app.evbebex.dto;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.error.dto.ResourceBase;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class EvbeBexSerializer implements GeneratedSerializer {
   public static final EvbeBexSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      EvbeBexSerializer serializer = new EvbeBexSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexData", serializer, 6);
      serialDescriptor.addElement("statusCode", true);
      serialDescriptor.addElement("responseMessage", true);
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("attributes", true);
      // Six elements, one more than EvbeBexContentDataSerializer. These indexes fix the mask
      // bits and the childSerializers order.
      serialDescriptor.addElement("relationships", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer statusCodeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{
         statusCodeSerializer,
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(stringSerializer),
         BuiltinSerializersKt.getNullable(EvbeBexAttributesSerializer2.INSTANCE),
         BuiltinSerializersKt.getNullable(KeyConceptsRelationshipsSerializer.INSTANCE)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      String type = null;
      String responseMessage = null;
      Integer statusCode = null;
      Long id = null;
      // Both are held as Object and cast to KeyConceptsRelationships and EvbeBexAttributes2 only
      // when the result is built.
      Object relationships = null;
      Object attributes = null;
      int reading = 1;

      // bit n is set once element n has been read
      int mask = 0;
      // Presence tracking works as in the other serializers here but is written as a switch. -1
      // ends the loop, indexes 0..5 decode and set bit 1 << index, and anything else throws
      // UnknownFieldException. Worked: elements 0, 4 and 5 give mask 1 | 16 | 32 = 49.
      while (reading != 0) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1:
               reading = 0;
               break;
            case 0:
               statusCode = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
               mask |= 1;
               break;
            case 1:
               responseMessage = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
               mask |= 2;
               break;
            case 2:
               id = input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, id);
               mask |= 4;
               break;
            case 3:
               type = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
               mask |= 8;
               break;
            case 4:
               attributes = input.decodeNullableSerializableElement(serialDescriptor, 4, EvbeBexAttributesSerializer2.INSTANCE, attributes);
               mask |= 16;
               break;
            case 5:
               relationships = input.decodeNullableSerializableElement(serialDescriptor, 5, KeyConceptsRelationshipsSerializer.INSTANCE, relationships);
               mask |= 32;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDescriptor);
      // Elements not read keep their bit clear. For example, without relationships the mask is at
      // most 31, so EvbeBexData stores null for it.
      return new EvbeBexData(mask, statusCode, responseMessage, id, type, (EvbeBexAttributes2)attributes, (KeyConceptsRelationships)relationships);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EvbeBexData evbeBexData = (EvbeBexData) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evbeBexData, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      EvbeBexCompanion companion = EvbeBexData.Companion;
      // The leading part is written first, then elements 4 and 5 in index order.
      ResourceBase.writeBaseFields(evbeBexData, output, serialDescriptor);
      // Each of the two remaining elements is left out when null unless shouldEncodeElementDefault
      // returns true for its index.
      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || evbeBexData.attributes != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, EvbeBexAttributesSerializer2.INSTANCE, evbeBexData.attributes);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || evbeBexData.relationships != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, KeyConceptsRelationshipsSerializer.INSTANCE, evbeBexData.relationships);
      }

      output.endStructure(serialDescriptor);
   }

   /**
    * EvbeBexData has no type parameters, so the array is empty.
    */
   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
