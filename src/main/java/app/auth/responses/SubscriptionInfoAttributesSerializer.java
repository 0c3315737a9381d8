package app.auth.responses;

import androidx.loader.app.a_2;

import serialization.g0_2;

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

import Te.t_2;
import Ze.i_2;
import Y7.f_2;

/**
 * Serializer for SubscriptionInfoAttributes; all seven elements are optional and nullable.
 */
public final class SubscriptionInfoAttributesSerializer implements GeneratedSerializer {
   public static final SubscriptionInfoAttributesSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      SubscriptionInfoAttributesSerializer serializer = new SubscriptionInfoAttributesSerializer();
      INSTANCE = serializer;
      // Element names are the JSON keys, several in snake_case; indices 0 to 6 follow this order
      // and must match childSerializers, deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.responses.SubscriptionInfoAttributes", serializer, 7);
      serialDescriptor.addElement("platform", true);
      serialDescriptor.addElement("status", true);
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
      KSerializer platformSerializer = a_2.w(stringSerializer);
      KSerializer statusSerializer = a_2.w(stringSerializer);
      i_2 instantSerializer = i_2.a;
      // Indices 2, 5 and 6 share the instant serializer; 3 is a nullable Long; the rest are
      // nullable Strings.
      return new KSerializer[]{platformSerializer, statusSerializer, a_2.w(instantSerializer), a_2.w(LongSerializer.INSTANCE), a_2.w(stringSerializer), a_2.w(instantSerializer), a_2.w(instantSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      f_2.D("decoder", decoder);
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Bit i is set when element i was read from the input.
      int seen = 0;
      String platform = null;
      String status = null;
      t_2 subscriptionEndDate = null;
      Long nextBillingAmount = null;
      String billingFrequency = null;
      t_2 nextBillingDate = null;
      t_2 trialEndDate = null;
      boolean reading = true;

      while(reading) {
         // Keys can appear in any order; -1 ends the loop and an absent key leaves its variable
         // null and its bit clear.
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            platform = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, platform);
            seen |= 1;
            break;
         case 1:
            status = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
            seen |= 2;
            break;
         case 2:
            // Passing the old value lets a duplicate key overwrite the earlier one.
            subscriptionEndDate = (t_2)input.decodeNullableSerializableElement(serialDescriptor, 2, i_2.a, subscriptionEndDate);
            seen |= 4;
            break;
         case 3:
            nextBillingAmount = (Long)input.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, nextBillingAmount);
            seen |= 8;
            break;
         case 4:
            billingFrequency = (String)input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, billingFrequency);
            // Bit values double per index: index 4 is 16, index 6 is 64; all seven present gives
            // 127.
            seen |= 16;
            break;
         case 5:
            nextBillingDate = (t_2)input.decodeNullableSerializableElement(serialDescriptor, 5, i_2.a, nextBillingDate);
            seen |= 32;
            break;
         case 6:
            trialEndDate = (t_2)input.decodeNullableSerializableElement(serialDescriptor, 6, i_2.a, trialEndDate);
            seen |= 64;
            break;
         default:
            // An index outside 0 to 6 is rejected.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDescriptor);
      // The constructor discards any argument whose bit is not set in seen.
      return new SubscriptionInfoAttributes(seen, platform, status, subscriptionEndDate, nextBillingAmount, billingFrequency, nextBillingDate, trialEndDate);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SubscriptionInfoAttributes attributes = (SubscriptionInfoAttributes)value;
      f_2.D("encoder", encoder);
      f_2.D("value", attributes);
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // A null element is skipped unless the output's check on the descriptor returns true, so
      // absent values can be omitted from the output.
      if (output.o(serialDescriptor) || attributes.platform != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, attributes.platform);
      }

      if (output.o(serialDescriptor) || attributes.status != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, attributes.status);
      }

      if (output.o(serialDescriptor) || attributes.subscriptionEndDate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, i_2.a, attributes.subscriptionEndDate);
      }

      if (output.o(serialDescriptor) || attributes.nextBillingAmount != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, attributes.nextBillingAmount);
      }

      if (output.o(serialDescriptor) || attributes.billingFrequency != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, attributes.billingFrequency);
      }

      if (output.o(serialDescriptor) || attributes.nextBillingDate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 5, i_2.a, attributes.nextBillingDate);
      }

      if (output.o(serialDescriptor) || attributes.trialEndDate != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, i_2.a, attributes.trialEndDate);
      }

      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return g0_2.b;
   }
}
