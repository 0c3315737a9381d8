/*
 * Converts HomeTabBannerEvent to and from kotlinx.serialization formats using one shared instance
 * and a descriptor whose five element names are snake_case forms of the fields. deserialize
 * collects elements in whatever order they arrive and marks a bit for each. The HomeTabBannerEvent
 * constructor then throws if any of the five is missing. serialize writes all five in index order:
 * the three longs, then the title and link strings.
 */
package remoteConfig.data;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabBannerEventSerializer implements GeneratedSerializer {
   public static final HomeTabBannerEventSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // INSTANCE is assigned first, since the descriptor takes this serializer as an argument.
      HomeTabBannerEventSerializer serializer = new HomeTabBannerEventSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.EventData", serializer, 5);
      // Element indices follow the order of these calls, and deserialize sets bit 1 << n for index
      // n, so reordering the calls breaks the mapping to fields and masks.
      serialDescriptor.addElement("event_start_time", false);
      serialDescriptor.addElement("banner_show_at", false);
      serialDescriptor.addElement("banner_dismiss_at", false);
      serialDescriptor.addElement("event_title", false);
      serialDescriptor.addElement("event_link", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Positions must match the descriptor indices: slots 0 to 2 are longs, and slots 3 and 4 are
      // strings.
      return new KSerializer[]{longSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seenFields = 0;
      // Zero is only a placeholder: a missing timestamp leaves its bit clear and is rejected by
      // the constructor, so it is never passed on as 0.
      long eventStartTime = 0L;
      long bannerShowAt = 0L;
      long bannerDismissAt = 0L;
      String eventTitle = null;
      String eventLink = null;

      while(reading) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         // -1 stops the loop; indices 0 to 4 map to event_start_time through event_link, and any
         // other index throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        // A repeated element just overwrites the earlier local, and its bit is
                        // already set.
                        eventLink = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                     } else {
                        eventTitle = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenFields |= 8;
                     }
                  } else {
                     bannerDismissAt = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                     seenFields |= 4;
                  }
               } else {
                  bannerShowAt = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                  seenFields |= 2;
               }
            } else {
               eventStartTime = compositeDecoder.decodeLongElement(serialDescriptor, 0);
               seenFields |= 1;
            }
         } else {
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Example: input with only event_title and event_link gives seenFields 24, which fails the
      // constructor's mask of 31.
      return new HomeTabBannerEvent(seenFields, eventStartTime, bannerShowAt, bannerDismissAt, eventTitle, eventLink);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      HomeTabBannerEvent value = (HomeTabBannerEvent)obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      AbstractEncoder elementEncoder = (AbstractEncoder)compositeEncoder;
      elementEncoder.encodeLongElement(serialDescriptor, 0, value.eventStartTime);
      elementEncoder.encodeLongElement(serialDescriptor, 1, value.bannerShowAt);
      elementEncoder.encodeLongElement(serialDescriptor, 2, value.bannerDismissAt);
      elementEncoder.encodeStringElement(serialDescriptor, 3, value.eventTitle);
      elementEncoder.encodeStringElement(serialDescriptor, 4, value.eventLink);
      // endStructure follows the last element so the format can close the object.
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
