/*
 * Reads and writes CardContent through kotlinx.serialization using one shared instance and a
 * five-element descriptor whose names and order mirror the fields. deserialize loops over the
 * indices the decoder reports, stores each value in a local and sets its bit. The CardContent
 * constructor then rejects any input with a missing field. serialize always writes all five
 * elements in index order, sending app through the enum serializer kept in
 * CardContent.$childSerializers.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class CardContentSerializer implements GeneratedSerializer {
   public static final CardContentSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The instance must exist before the descriptor, because the descriptor holds a reference to
      // it.
      CardContentSerializer serializer = new CardContentSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.CrossSellBanner", serializer, 5);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("link", false);
      // false on every element makes each one required, matching the full mask of 31 that the
      // constructor checks.
      serialDescriptor.addElement("enabled", false);
      serialDescriptor.addElement("app", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Taken from CardContent rather than built again, so the lazily created CardStatus
      // serializer is reused.
      KSerializer appSerializer = CardContent.$childSerializers[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, appSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      KSerializer[] childSerializers = CardContent.$childSerializers;
      int reading = 1;
      int seenFields = 0;
      String title = null;
      String label = null;
      String link = null;
      boolean enabled = false;
      CardStatus app = null;

      // The nested ifs act as a switch on index: -1 ends the loop, 0 to 4 fill title, label, link,
      // enabled and app, and any other index throws UnknownFieldException.
      while(reading != 0) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        // The previous app value, null the first time, is passed along; the value
                        // the enum serializer returns replaces it, and bit 16 is set.
                        app = (CardStatus)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, childSerializers[4], app);
                        seenFields |= 16;
                     } else {
                        enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                        seenFields |= 8;
                     }
                  } else {
                     link = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                     seenFields |= 4;
                  }
               } else {
                  label = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenFields |= 2;
               }
            } else {
               title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            reading = 0;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Example: a decoder that finishes before label arrives leaves bit 2 clear, so seenFields
      // falls short of 31 and the constructor throws.
      return new CardContent(seenFields, title, label, link, enabled, app);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      CardContent value = (CardContent)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      AbstractEncoder elementEncoder = (AbstractEncoder)compositeEncoder;
      elementEncoder.encodeStringElement(serialDescriptor, 0, value.title);
      elementEncoder.encodeStringElement(serialDescriptor, 1, value.label);
      elementEncoder.encodeStringElement(serialDescriptor, 2, value.link);
      elementEncoder.encodeBooleanElement(serialDescriptor, 3, value.enabled);
      // Uses the same serializer slot as decoding, so reading and writing the enum stay symmetric.
      elementEncoder.encodeSerializableElement(serialDescriptor, 4, CardContent.$childSerializers[4], value.app);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // There are no type parameters, hence the shared empty array.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
