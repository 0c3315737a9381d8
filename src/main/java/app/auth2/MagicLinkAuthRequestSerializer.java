/*
 * Encodes the magic-link AuthRequest as one required string element, "magic_link_token", and
 * AuthenticateMagicLinkRequestSerializer nests it under "auth". deserialize reads indices until
 * the decoder signals the end and records the token and bit 0 of seenMask. It then builds an
 * AuthRequest from the two through its mask constructor. serialize writes the token between
 * beginStructure and endStructure on every call.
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

public final class MagicLinkAuthRequestSerializer implements GeneratedSerializer {
   public static final MagicLinkAuthRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Assigned before the descriptor, which holds the instance as its serializer.
      MagicLinkAuthRequestSerializer instance = new MagicLinkAuthRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.AuthenticateMagicLinkRequest.AuthRequest", instance, 1);
      // Not optional, so the element carries no default value.
      serialDescriptor.addElement("magic_link_token", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // A single StringSerializer, matching the element at index 0.
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      int reading = 1;
      String magicLinkToken = null;
      int seenMask = 0;

      while(reading != 0) {
         // -1 (DECODE_DONE) ends the loop; the token is index 0, and any other index throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            magicLinkToken = composite.decodeStringElement(desc, 0);
            // OR keeps the mask cumulative; with one element it ends up as either 0 or 1.
            seenMask |= 1;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      // seenMask is 0 when the token never arrived, and that mask goes to the constructor
      // unchanged.
      return new AuthRequest(seenMask, magicLinkToken);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AuthRequest request = (AuthRequest)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      ((AbstractEncoder)composite).encodeStringElement(desc, 0, request.magicLinkToken);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
