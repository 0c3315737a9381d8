/*
 * Converts EvbeBexContentData to and from kotlinx.serialization formats using five elements:
 * statusCode, responseMessage, id, type and a nested attributes object that is delegated to
 * EvbeBexAttributesSerializer. deserialize collects whichever elements are present and tracks them
 * in a mask. It passes the mask and all values to the EvbeBexContentData constructor, which
 * forwards the first four values to ResourceBase. serialize first calls
 * ResourceBase.writeBaseFields and then writes attributes itself.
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

/**
 * Element index n maps to mask bit 1 << n. For example, attributes at index 4 sets 16, which
 * EvbeBexContentData checks as 0x10.
 */
public final class EvbeBexContentDataSerializer implements GeneratedSerializer {
   public static final EvbeBexContentDataSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      EvbeBexContentDataSerializer serializer = new EvbeBexContentDataSerializer();
      INSTANCE = serializer;
      // All five elements are optional, so an empty object decodes with mask 0.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.evbeBex.dto.responses.EvbeBexContentData", serializer, 5);
      serialDescriptor.addElement("statusCode", true);
      serialDescriptor.addElement("responseMessage", true);
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("attributes", true);
      descriptor = serialDescriptor;
   }

   /**
    * Element 4 nests EvbeBexAttributesSerializer wrapped as nullable, so an explicit null for
    * attributes is accepted. The array order matches the descriptor indexes.
    */
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer statusCodeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{
         statusCodeSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(EvbeBexAttributesSerializer.INSTANCE)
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
      // Held as Object and cast to EvbeBexAttributes only when the result is constructed.
      Object attributes = null;
      int reading = 1;

      // bit n is set once element n has been read
      int mask = 0;
      // Worked: input holding id and attributes reports indexes 2 and 4, giving mask 4 | 16 = 20.
      // statusCode, responseMessage and type are then passed as null with their bits clear.
      while (reading != 0) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        // Decoding nests here: EvbeBexAttributesSerializer runs its own loop and
                        // keeps its own mask for this element.
                        attributes = input.decodeNullableSerializableElement(serialDescriptor, 4, EvbeBexAttributesSerializer.INSTANCE, attributes);
                        mask |= 16;
                     } else {
                        type = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                        mask |= 8;
                     }
                  } else {
                     id = input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, id);
                     mask |= 4;
                  }
               } else {
                  responseMessage = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                  mask |= 2;
               }
            } else {
               statusCode = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
               mask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(serialDescriptor);
      // The arguments follow the constructor's order (mask, statusCode, responseMessage, id, type,
      // attributes), not the order in which the locals were declared.
      return new EvbeBexContentData(mask, statusCode, responseMessage, id, type, (EvbeBexAttributes)attributes);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EvbeBexContentData contentData = (EvbeBexContentData) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentData, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      EvbeBexContentDataCompanion companion = EvbeBexContentData.Companion;
      // writeBaseFields runs before element 4 is written, so anything it emits comes before
      // attributes in the output.
      ResourceBase.writeBaseFields(contentData, output, serialDescriptor);
      // attributes is left out when null unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || contentData.attributes != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, EvbeBexAttributesSerializer.INSTANCE, contentData.attributes);
      }

      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
