/*
 * Converts MagicLinkResponse to and from kotlinx.serialization encoders through one shared
 * instance and a static descriptor of three elements: statusCode, responseMessage and sent.
 * Deserialization reads elements in whatever order the decoder yields them and records each one in
 * a bitmask. It hands that mask to the MagicLinkResponse constructor, which rejects input lacking
 * sent. Serialization writes the inherited state through NetworkError.write$Self and then writes
 * sent as element 2.
 */
package app.auth.responses;

import app.error.dto.NetworkError;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.AbstractEncoder;

public final class MagicLinkResponseSerializer implements GeneratedSerializer {
   public static final MagicLinkResponseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      MagicLinkResponseSerializer serializer = new MagicLinkResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.responses.MagicLinkResponse", serializer, 3);
      // Indexes follow insertion order: 0 statusCode, 1 responseMessage, 2 sent. The flag marks
      // the first two optional, so only sent must appear in input.
      serialDescriptor.addElement("statusCode", true);
      serialDescriptor.addElement("responseMessage", true);
      serialDescriptor.addElement("sent", false);
      descriptor = serialDescriptor;
   }

   public MagicLinkResponseSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries line up with those indexes, and only sent is non-nullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Integer statusCode = null;
      int reading = 1;
      // Bit i is set when element i was read from the input.
      int seen = 0;
      boolean sent = false;
      String responseMessage = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 means the decoder has no more elements, which ends the loop.
         case -1:
            reading = 0;
            break;
         case 0:
            // The current value is passed in as the previous one, so a repeated key decodes into
            // the same variable again.
            statusCode = (Integer)input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
            seen |= 1;
            break;
         case 1:
            responseMessage = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
            seen |= 2;
            break;
         case 2:
            sent = input.decodeBooleanElement(serialDescriptor, 2);
            seen |= 4;
            break;
         default:
            // Any index beyond 2 is rejected rather than skipped.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDescriptor);
      // For input holding only sent, seen is 4 and construction succeeds. Without sent, seen lacks
      // bit 4 and the constructor throws a missing-field exception.
      return new MagicLinkResponse(seen, statusCode, responseMessage, sent);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MagicLinkResponse response = (MagicLinkResponse)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Inherited state is written first through NetworkError.write$Self with this descriptor, and
      // then sent goes out at index 2.
      NetworkError.write$Self(response, output, serialDescriptor);
      ((AbstractEncoder)output).encodeBooleanElement(serialDescriptor, 2, response.sent);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so there are no parameter serializers.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
