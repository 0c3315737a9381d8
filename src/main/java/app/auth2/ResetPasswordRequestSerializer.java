/*
 * Reads and writes PasswordRequest as a one-element structure whose element 0, "password", is a
 * PasswordRequest3 handled by PasswordRequestSerializer2. deserialize loops over the decoder's
 * indices, keeps the last nested value and sets bit 0 when it arrives. The PasswordRequest mask
 * constructor throws if it never arrived. serialize writes the nested value unconditionally.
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
import kotlinx.serialization.encoding.AbstractEncoder;

public final class ResetPasswordRequestSerializer implements GeneratedSerializer {
   public static final ResetPasswordRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Must come before the descriptor, which is constructed with this instance.
      ResetPasswordRequestSerializer instance = new ResetPasswordRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.ResetPasswordRequest", instance, 1);
      // The outer "password" is required even though both fields inside it are optional.
      serialDescriptor.addElement("password", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Index 0 maps to PasswordRequestSerializer2 for the nested object.
      return new KSerializer[]{PasswordRequestSerializer2.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      PasswordRequest3 password = null;
      int reading = 1;
      int seenMask = 0;

      while(reading != 0) {
         // -1 finishes the loop; 0 is the only valid index, so any other value raises
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previously read value is passed along, so a repeated key reaches the nested
            // serializer together with it.
            password = (PasswordRequest3)composite.decodeSerializableElement(desc, 0, PasswordRequestSerializer2.INSTANCE, password);
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      // Example: an empty outer object leaves seenMask 0, and construction fails with
      // MissingFieldException, although an empty nested object would have been accepted.
      return new PasswordRequest(seenMask, password);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PasswordRequest request = (PasswordRequest)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      ((AbstractEncoder)composite).encodeSerializableElement(desc, 0, PasswordRequestSerializer2.INSTANCE, request.password);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
