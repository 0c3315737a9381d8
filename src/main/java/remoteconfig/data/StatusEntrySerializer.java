/*
 * Reads and writes StatusEntry through kotlinx.serialization with one shared instance and a
 * four-element descriptor: label, link, app and enabled. deserialize gathers elements in any
 * order, marks bit 1 << index for each, and relies on the StatusEntry constructor to reject input
 * that lacks any of them. serialize writes all four in index order and sends app through the
 * CardStatus serializer held in StatusEntry.$childSerializers.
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

public final class StatusEntrySerializer implements GeneratedSerializer {
   public static final StatusEntrySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // INSTANCE must exist before the descriptor, which is constructed with it.
      StatusEntrySerializer serializer = new StatusEntrySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.CrossSellSettingsBanner", serializer, 4);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("link", false);
      serialDescriptor.addElement("app", false);
      // Every element is non-optional, matching the constructor's full mask of 15.
      serialDescriptor.addElement("enabled", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Reuses the enum serializer stored in StatusEntry rather than building a new one.
      return new KSerializer[]{stringSerializer, stringSerializer, StatusEntry.$childSerializers[2], BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      KSerializer[] childSerializers = StatusEntry.$childSerializers;
      int reading = 1;
      int seenFields = 0;
      String label = null;
      String link = null;
      CardStatus app = null;
      boolean enabled = false;

      // The nested ifs act as a switch: -1 ends the loop, 0 to 3 fill label, link, app and
      // enabled, and any other index throws UnknownFieldException.
      while(reading != 0) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                     seenFields |= 8;
                  } else {
                     // The prior app value, null the first time, is handed to the decoder, and the
                     // returned enum replaces it.
                     app = (CardStatus)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], app);
                     seenFields |= 4;
                  }
               } else {
                  link = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                  seenFields |= 2;
               }
            } else {
               label = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            reading = 0;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Example: input with label, link and enabled but no app yields seenFields 11, and the
      // constructor throws.
      return new StatusEntry(seenFields, label, link, app, enabled);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      StatusEntry value = (StatusEntry)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      AbstractEncoder elementEncoder = (AbstractEncoder)compositeEncoder;
      elementEncoder.encodeStringElement(serialDescriptor, 0, value.label);
      elementEncoder.encodeStringElement(serialDescriptor, 1, value.link);
      // Uses the same serializer slot as decoding, so writing and reading the enum stay symmetric.
      elementEncoder.encodeSerializableElement(serialDescriptor, 2, StatusEntry.$childSerializers[2], value.app);
      elementEncoder.encodeBooleanElement(serialDescriptor, 3, value.enabled);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
