/*
 * Maps AuthenticateMagicLinkRequest to a single-element structure and back, element 0 being
 * "auth", an AuthRequest handled by MagicLinkAuthRequestSerializer. deserialize reads indices
 * until the decoder reports the end and keeps the latest "auth". It sets bit 0 of seenMask when
 * "auth" arrives, then passes both to the AuthenticateMagicLinkRequest mask constructor. serialize
 * writes "auth" unconditionally between beginStructure and endStructure. One INSTANCE and one
 * descriptor, built in the static block, serve every call.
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

public final class AuthenticateMagicLinkRequestSerializer implements GeneratedSerializer {
   public static final AuthenticateMagicLinkRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The descriptor keeps a reference to this instance, which is why INSTANCE is assigned
      // before the descriptor is constructed.
      AuthenticateMagicLinkRequestSerializer instance = new AuthenticateMagicLinkRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.AuthenticateMagicLinkRequest", instance, 1);
      // false marks "auth" as required in the descriptor.
      serialDescriptor.addElement("auth", false);
      descriptor = serialDescriptor;
   }

   /**
    * Must line up with the descriptor's elements by index; here the single entry serves "auth".
    */
   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{MagicLinkAuthRequestSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      AuthRequest auth = null;
      int reading = 1;
      int seenMask = 0;

      while(reading != 0) {
         // -1 stops the loop; 0 decodes "auth"; any other index throws UnknownFieldException
         // before the structure is closed.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            auth = (AuthRequest)composite.decodeSerializableElement(desc, 0, MagicLinkAuthRequestSerializer.INSTANCE, auth);
            // Plain assignment is enough, since bit 0 is the only bit this structure uses.
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      return new AuthenticateMagicLinkRequest(seenMask, auth);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AuthenticateMagicLinkRequest request = (AuthenticateMagicLinkRequest)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      AuthenticateMagicLinkRequestCompanion companion = AuthenticateMagicLinkRequest.Companion;
      ((AbstractEncoder)composite).encodeSerializableElement(desc, 0, MagicLinkAuthRequestSerializer.INSTANCE, request.auth);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
