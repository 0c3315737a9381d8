/*
 * Turns EmailLoginParams into a one-element structure and back; element 0, "auth", holds an
 * EmailLoginRequest handled by EmailAuthRequestSerializer. deserialize walks the indices the
 * decoder reports, notes the elements that arrived in a bit mask and hands it to the
 * EmailLoginParams constructor, which throws when "auth" never came. serialize writes "auth"
 * between beginStructure and endStructure. INSTANCE and descriptor are built once and shared by
 * every call.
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

public final class AuthenticateEmailRequestSerializer implements GeneratedSerializer {
   public static final AuthenticateEmailRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The descriptor takes this instance as its owner, so the instance is created first.
      AuthenticateEmailRequestSerializer instance = new AuthenticateEmailRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.AuthenticateEmailRequest", instance, 1);
      // Not optional: input without "auth" fails when the object is built.
      serialDescriptor.addElement("auth", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{EmailAuthRequestSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      EmailLoginRequest auth = null;
      int reading = 1;
      int seenMask = 0;

      while(reading != 0) {
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop; 0 is the only known index, so
         // anything else throws UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The value read so far is passed as the previous value, so a repeated "auth" key
            // reaches the child serializer together with it.
            auth = (EmailLoginRequest)composite.decodeSerializableElement(desc, 0, EmailAuthRequestSerializer.INSTANCE, auth);
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      // For an empty object seenMask stays 0, 0 & 1 is 0, and this constructor throws
      // MissingFieldException.
      return new EmailLoginParams(seenMask, auth);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EmailLoginParams request = (EmailLoginParams)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      AuthenticateEmailRequestCompanion companion = EmailLoginParams.Companion;
      ((AbstractEncoder)composite).encodeSerializableElement(desc, 0, EmailAuthRequestSerializer.INSTANCE, request.auth);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
