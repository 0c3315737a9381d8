/*
 * Encodes EmailLoginRequest as a two-element structure, "email" at index 0 and "password" at index
 * 1, both required strings; EmailLoginParams nests it under "auth". deserialize accepts the
 * elements in whatever order the decoder reports them. It sets bit 1 for email and bit 2 for
 * password in seenMask, and the EmailLoginRequest mask constructor throws unless both bits are
 * set. serialize writes both strings in index order.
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
import kotlinx.serialization.encoding.AbstractEncoder;

public final class EmailAuthRequestSerializer implements GeneratedSerializer {
   public static final EmailAuthRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      EmailAuthRequestSerializer instance = new EmailAuthRequestSerializer();
      INSTANCE = instance;
      // The count 2 matches the two addElement calls below.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.AuthenticateEmailRequest.AuthRequest", instance, 2);
      // Both elements are marked not optional, so neither has a default to fall back on.
      serialDescriptor.addElement("email", false);
      serialDescriptor.addElement("password", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // One StringSerializer entry per element, in index order.
      KSerializer string = StringSerializer.INSTANCE;
      return new KSerializer[]{string, string};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      String email = null;
      int seenMask = 0;
      String password = null;

      while(reading != 0) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the loop; 0 reads email, 1 reads password, and any other index throws
         // UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               password = composite.decodeStringElement(desc, 1);
               // Bits are ORed in, so the order in which the keys arrive does not matter.
               seenMask |= 2;
            } else {
               email = composite.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      // Example: input with only "email" gives seenMask 1; 1 & 3 is 1 rather than 3, so the
      // constructor throws MissingFieldException.
      return new EmailLoginRequest(seenMask, email, password);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EmailLoginRequest request = (EmailLoginRequest)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      AbstractEncoder elementEncoder = (AbstractEncoder)composite;
      elementEncoder.encodeStringElement(desc, 0, request.email);
      elementEncoder.encodeStringElement(desc, 1, request.password);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
