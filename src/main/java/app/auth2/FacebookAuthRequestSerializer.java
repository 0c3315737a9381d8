/*
 * Encodes FacebookAuthRequest as "access_token", a required string at index 0, and
 * "allow_emails_flg", an optional boolean at index 1. deserialize collects whichever elements the
 * decoder reports and tracks them in seenMask. It leaves the default to the FacebookAuthRequest
 * mask constructor. serialize always writes the token, but writes the flag only when it is false
 * or the format asks for defaults, so true is left out unless defaults are encoded.
 */
package app.auth2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;

public final class FacebookAuthRequestSerializer implements GeneratedSerializer {
   public static final FacebookAuthRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      FacebookAuthRequestSerializer instance = new FacebookAuthRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.AuthenticateFacebookRequest.AuthRequest", instance, 2);
      serialDescriptor.addElement("access_token", false);
      // true marks the flag optional, which lets decoding succeed without it.
      serialDescriptor.addElement("allow_emails_flg", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Index order matters: StringSerializer for the token, BooleanSerializer for the flag.
      return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      String accessToken = null;
      int seenMask = 0;
      // Placeholder only; when the flag is absent its bit stays clear and the constructor
      // substitutes true.
      boolean allowEmails = false;

      while(reading != 0) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the loop; 0 and 1 are the two known elements, and any other index throws
         // UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               allowEmails = composite.decodeBooleanElement(desc, 1);
               seenMask |= 2;
            } else {
               accessToken = composite.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      // Example: input holding only "access_token" yields seenMask 1, so the object gets
      // allowEmails true, not the false placeholder.
      return new FacebookAuthRequest(seenMask, accessToken, allowEmails);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      FacebookAuthRequest request = (FacebookAuthRequest)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      AbstractEncoder elementEncoder = (AbstractEncoder)composite;
      // The token has no default and is written unconditionally.
      elementEncoder.encodeStringElement(desc, 0, request.accessToken);
      // allowEmails defaults to true, so it is written only when it differs or defaults are encoded.
      if (elementEncoder.shouldEncodeElementDefault(desc, 1) || !request.allowEmails) {
         // Reached for true only when shouldEncodeElementDefault says defaults are wanted; a false
         // value is always written.
         elementEncoder.encodeBooleanElement(desc, 1, request.allowEmails);
      }

      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
