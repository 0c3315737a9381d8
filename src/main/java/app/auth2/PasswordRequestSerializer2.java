/*
 * Encodes PasswordRequest3 as two optional, nullable strings, "password" at index 0 and
 * "reset_password_token" at index 1, which ResetPasswordRequestSerializer nests under "password".
 * deserialize reads whatever elements the decoder reports, including explicit nulls, and marks
 * each in seenMask. This lets the PasswordRequest3 mask constructor tell absent elements from
 * present ones. serialize drops a null field unless the format asks for defaults, so an all-null
 * object can come out as an empty structure.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PasswordRequestSerializer2 implements GeneratedSerializer {
   public static final PasswordRequestSerializer2 INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PasswordRequestSerializer2 instance = new PasswordRequestSerializer2();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.ResetPasswordRequest.PasswordRequest", instance, 2);
      // Both elements are optional, so input may omit either or both.
      serialDescriptor.addElement("password", true);
      serialDescriptor.addElement("reset_password_token", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // getNullable wraps StringSerializer so that each element accepts null, in index order.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      int seenMask = 0;
      String resetPasswordToken = null;
      String password = null;

      while(reading != 0) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the loop, 0 and 1 decode the two strings, and any other index throws
         // UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // An explicit null still sets the bit; the constructor then stores null, the same
               // result as omitting the key.
               resetPasswordToken = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, resetPasswordToken);
               seenMask |= 2;
            } else {
               password = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, password);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      // Example: input with only "reset_password_token" gives seenMask 2, so password becomes null
      // and the token is kept.
      return new PasswordRequest3(seenMask, password, resetPasswordToken);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PasswordRequest3 request = (PasswordRequest3)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Null fields are only written when defaults are encoded.
      if (composite.shouldEncodeElementDefault(desc, 0) || request.password != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, request.password);
      }

      // The token follows the same rule, checked separately so that one field can be written while
      // the other is skipped.
      if (composite.shouldEncodeElementDefault(desc, 1) || request.resetPasswordToken != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, request.resetPasswordToken);
      }

      // Example: with both fields null and defaults not encoded, nothing is written between
      // beginStructure and this call.
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
