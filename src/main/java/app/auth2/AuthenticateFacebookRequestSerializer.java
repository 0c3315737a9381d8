/*
 * Reads and writes FacebookTokenRequest as a structure whose only element, "auth", is a
 * FacebookAuthRequest handled by FacebookAuthRequestSerializer. deserialize loops until the
 * decoder signals the end and keeps the last "auth" value and a bit mask of what arrived. It then
 * builds the object through the FacebookTokenRequest mask constructor, which requires that "auth"
 * was present. serialize writes that element on every call, and the static INSTANCE and descriptor
 * are shared by all callers.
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

public final class AuthenticateFacebookRequestSerializer implements GeneratedSerializer {
   public static final AuthenticateFacebookRequestSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Created before the descriptor, which stores it as its owning serializer.
      AuthenticateFacebookRequestSerializer instance = new AuthenticateFacebookRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.requests.AuthenticateFacebookRequest", instance, 1);
      // Required element; if it is absent, MissingFieldException is thrown when the object is
      // constructed.
      serialDescriptor.addElement("auth", false);
      descriptor = serialDescriptor;
   }

   /**
    * Element serializers in index order; index 0 pairs with "auth".
    */
   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{FacebookAuthRequestSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      FacebookAuthRequest auth = null;
      int reading = 1;
      int seenMask = 0;

      while(reading != 0) {
         // decodeElementIndex yields -1 once the structure is exhausted; an index other than 0
         // does not match the descriptor, and UnknownFieldException is thrown.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            auth = (FacebookAuthRequest)composite.decodeSerializableElement(desc, 0, FacebookAuthRequestSerializer.INSTANCE, auth);
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      // endStructure has already run here, so the structure is closed on the decoder before the
      // constructor checks the mask and possibly throws.
      return new FacebookTokenRequest(seenMask, auth);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      FacebookTokenRequest request = (FacebookTokenRequest)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      AuthenticateFacebookRequestCompanion companion = FacebookTokenRequest.Companion;
      ((AbstractEncoder)composite).encodeSerializableElement(desc, 0, FacebookAuthRequestSerializer.INSTANCE, request.auth);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
