/*
 * Converts SubscriptionInfoAttributes to and from kotlinx.serialization encoders through one
 * shared instance and a static descriptor of seven optional elements. Deserialization accepts the
 * elements in any order and any subset. It records each one in a bitmask that the
 * SubscriptionInfoAttributes constructor uses to decide which arguments to keep. Serialization
 * writes an element only when its value is non-null or the encoder asks for defaults. Three
 * elements are instants carried as ISO-8601 text, and the serial names are snake case, so input
 * keys differ from field names.
 */
package app.auth.responses;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionInfoAttributesSerializer implements GeneratedSerializer {
   public static final SubscriptionInfoAttributesSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      SubscriptionInfoAttributesSerializer serializer = new SubscriptionInfoAttributesSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.responses.SubscriptionInfoAttributes", serializer, 7);
      // Every element is marked optional, so an empty object decodes to an instance with all
      // fields null.
      serialDescriptor.addElement("platform", true);
      serialDescriptor.addElement("status", true);
      // Serial names differ from field names: subscription_end_date feeds subscriptionEndDate,
      // next_billing_amount feeds nextBillingAmount, billing_frequency feeds billingFrequency,
      // next_billing_date feeds nextBillingDate and trial_end feeds trialEndDate.
      serialDescriptor.addElement("subscription_end_date", true);
      serialDescriptor.addElement("next_billing_amount", true);
      serialDescriptor.addElement("billing_frequency", true);
      serialDescriptor.addElement("next_billing_date", true);
      serialDescriptor.addElement("trial_end", true);
      descriptor = serialDescriptor;
   }

   public SubscriptionInfoAttributesSerializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Every entry is wrapped as nullable, and the array order must match the element indexes 0
      // to 6 set in the static block.
      KSerializer platformSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer statusSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // InstantIso8601Serializer reads and writes an Instant as an ISO-8601 string.
      InstantIso8601Serializer instantSerializer = InstantIso8601Serializer.INSTANCE;
      return new KSerializer[]{platformSerializer, statusSerializer, BuiltinSerializersKt.getNullable(instantSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(instantSerializer), BuiltinSerializersKt.getNullable(instantSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // beginStructure is paired with the endStructure call after the loop.
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Bit i is set when element i was read from the input.
      int seen = 0;
      String platform = null;
      String status = null;
      Instant subscriptionEndDate = null;
      Long nextBillingAmount = null;
      String billingFrequency = null;
      Instant nextBillingDate = null;
      Instant trialEndDate = null;
      // The loop runs until the decoder reports the end of the structure.
      boolean reading = true;

      while(reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 signals that the decoder has no more elements.
         case -1:
            reading = false;
            break;
         case 0:
            // Passing the current value as the previous one means a repeated key decodes into the
            // same variable again.
            platform = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, platform);
            seen |= 1;
            break;
         case 1:
            status = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
            seen |= 2;
            break;
         case 2:
            subscriptionEndDate = input.decodeNullableSerializableElement(serialDescriptor, 2, InstantIso8601Serializer.INSTANCE, subscriptionEndDate);
            seen |= 4;
            break;
         case 3:
            nextBillingAmount = (Long)input.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, nextBillingAmount);
            seen |= 8;
            break;
         case 4:
            billingFrequency = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, billingFrequency);
            seen |= 16;
            break;
         case 5:
            nextBillingDate = input.decodeNullableSerializableElement(serialDescriptor, 5, InstantIso8601Serializer.INSTANCE, nextBillingDate);
            seen |= 32;
            break;
         case 6:
            trialEndDate = input.decodeNullableSerializableElement(serialDescriptor, 6, InstantIso8601Serializer.INSTANCE, trialEndDate);
            seen |= 64;
            break;
         default:
            // An index outside 0 to 6 raises UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before construction, so an error raised by endStructure leaves no
      // object built.
      input.endStructure(serialDescriptor);
      // For input carrying status and a null trial_end, seen is 2 | 64 = 66. status is kept, and
      // trialEndDate is null either way.
      return new SubscriptionInfoAttributes(seen, platform, status, subscriptionEndDate, nextBillingAmount, billingFrequency, nextBillingDate, trialEndDate);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SubscriptionInfoAttributes attributes = (SubscriptionInfoAttributes)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      // checkNotNullParameter throws for a null argument, and the cast above throws
      // ClassCastException for an object of any other type.
      Intrinsics.checkNotNullParameter(attributes, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // null is the default for every element, so a null field is left out unless
      // shouldEncodeElementDefault returns true. An instance with only status set writes just the
      // status element.
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || attributes.platform != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, attributes.platform);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || attributes.status != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, attributes.status);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || attributes.subscriptionEndDate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, InstantIso8601Serializer.INSTANCE, attributes.subscriptionEndDate);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || attributes.nextBillingAmount != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, attributes.nextBillingAmount);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || attributes.billingFrequency != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, attributes.billingFrequency);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || attributes.nextBillingDate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, InstantIso8601Serializer.INSTANCE, attributes.nextBillingDate);
      }

      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || attributes.trialEndDate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, InstantIso8601Serializer.INSTANCE, attributes.trialEndDate);
      }

      // Elements are written in index order 0 to 6, matching the descriptor.
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so the array is empty.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
