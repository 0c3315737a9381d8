/*
 * Converts AppReferralHome to and from any kotlinx.serialization format through one shared
 * instance and a static descriptor of seven elements. deserialize accepts elements in whatever
 * order the decoder reports them and records each one in a bitmask. It leaves the required-field
 * check and the delay default to the AppReferralHome constructor. serialize writes the six
 * required elements in index order and writes the delay only when the format asks for defaults or
 * the value is not 1. The descriptor's element order, the bit values and the constructor's masks
 * must stay in step.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class AppReferralHomeSerializer implements GeneratedSerializer {
   public static final AppReferralHomeSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // INSTANCE is set before the descriptor is built because the descriptor is constructed with
      // a reference to this serializer.
      AppReferralHomeSerializer serializer = new AppReferralHomeSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.AppReferralHome", serializer, 7);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("description", false);
      serialDescriptor.addElement("link", false);
      // The button field travels under the key CTA, so changing this string changes the wire name
      // without touching the Java field.
      serialDescriptor.addElement("CTA", false);
      serialDescriptor.addElement("enabled", false);
      serialDescriptor.addElement("backgroundColor", false);
      // true marks this element optional, which matches the constructor's default of 1 when bit 64
      // is missing.
      serialDescriptor.addElement("dismissalHourDelay", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Positions must match the element indices; backgroundColor is wrapped as nullable so a null
      // value can be read and written.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      int index;
      boolean reading = true;
      int seenFields = 0;
      boolean enabled = false;
      String backgroundColor = null;
      String button = null;
      String link = null;
      String description = null;
      String title = null;
      // Only a placeholder: if the element never arrives, bit 64 stays clear and the constructor
      // substitutes 1.
      int dismissalHourDelay = 0;

      while(reading) {
         // -1 means the decoder has no more elements; any index above 6 is rejected with
         // UnknownFieldException.
         index = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seenFields |= 1;
            break;
         case 1:
            description = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            seenFields |= 2;
            break;
         case 2:
            link = compositeDecoder.decodeStringElement(serialDescriptor, index);
            seenFields |= 4;
            break;
         case 3:
            button = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            seenFields |= 8;
            break;
         case 4:
            enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
            seenFields |= 16;
            break;
         case 5:
            // The current local is passed as the previous value; a null in the input is accepted
            // here and stored as is.
            backgroundColor = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, backgroundColor);
            seenFields |= 32;
            break;
         case 6:
            dismissalHourDelay = compositeDecoder.decodeIntElement(serialDescriptor, 6);
            seenFields |= 64;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The constructor, not this loop, enforces required fields: any clear bit among the low six
      // makes it throw.
      return new AppReferralHome(seenFields, title, description, link, button, enabled, backgroundColor, dismissalHourDelay);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      AppReferralHome value = (AppReferralHome)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      AbstractEncoder elementEncoder = (AbstractEncoder)compositeEncoder;
      elementEncoder.encodeStringElement(serialDescriptor, 0, value.title);
      elementEncoder.encodeStringElement(serialDescriptor, 1, value.description);
      elementEncoder.encodeStringElement(serialDescriptor, 2, value.link);
      elementEncoder.encodeStringElement(serialDescriptor, 3, value.button);
      elementEncoder.encodeBooleanElement(serialDescriptor, 4, value.enabled);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.backgroundColor);
      // the delay is written only when defaults are encoded or it differs from the default of 1
      if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.dismissalHourDelay != 1) {
         // Example: a delay of 1 with default encoding off is skipped, and decoding the output
         // restores 1 through the constructor default, so the value survives a round trip.
         elementEncoder.encodeIntElement(serialDescriptor, 6, value.dismissalHourDelay);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // The class has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
