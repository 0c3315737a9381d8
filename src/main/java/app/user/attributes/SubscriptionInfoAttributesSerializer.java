/*
 * Converts SubscriptionInfoAttributes to and from a seven-element structure of subscription and
 * billing fields. Positions in the descriptor fix the indices used by childSerializers, serialize
 * and deserialize. The elements are strings for platform, status and billing frequency, a nullable
 * Long amount, and three ISO-8601 instants. All seven elements are declared optional, so any
 * subset of keys decodes. serialize leaves out null fields unless the format requests defaults,
 * while deserialize gathers the values and a presence mask and passes them to the class's
 * mask-taking constructor.
 */
package app.user.attributes;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.datetime.Instant;

public final class SubscriptionInfoAttributesSerializer implements GeneratedSerializer {
    /**
     * Stateless singleton, initialised before the static block that refers to it.
     */
    public static final SubscriptionInfoAttributesSerializer INSTANCE = new SubscriptionInfoAttributesSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Each addElement position below is the index used in every method of this class.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.SubscriptionInfoAttributes", INSTANCE, 7);
        builder.addElement("platform", true);
        builder.addElement("status", true);
        // Keys are matched exactly, including their hyphens.
        builder.addElement("subscription-end-date", true);
        // Carried as a nullable Long; no scaling or conversion is applied here.
        builder.addElement("next-billing-amount", true);
        builder.addElement("billing-frequency", true);
        builder.addElement("next-billing-date", true);
        builder.addElement("trial-end", true);
        descriptor = builder;
    }

    /**
     * Returns one nullable serializer per element in descriptor order, reusing the string and
     * instant serializers across slots.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullablePlatform = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableStatus = BuiltinSerializersKt.getNullable(stringSerializer);
        InstantIso8601Serializer timeSerializer = InstantIso8601Serializer.INSTANCE;
        // The order is platform, status, end date, amount, frequency, next billing date and trial
        // end, and it must match the addElement order.
        return new KSerializer[]{nullablePlatform, nullableStatus, BuiltinSerializersKt.getNullable(timeSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(timeSerializer), BuiltinSerializersKt.getNullable(timeSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes each of the seven fields by index, skipping a null one unless
     * shouldEncodeElementDefault returns true for it.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        SubscriptionInfoAttributes attributes = (SubscriptionInfoAttributes) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attributes, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Example: with only status set and defaults off, only index 1 is written.
        boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
        String platform = attributes.platform;
        if (encodeDefaults || platform != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, platform);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 1);
        String status = attributes.status;
        if (encodeDefaults || status != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, status);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 2);
        Instant subscriptionEndDate = attributes.subscriptionEndDate;
        if (encodeDefaults || subscriptionEndDate != null) {
            // Instants are written as ISO-8601 text.
            output.encodeNullableSerializableElement(desc, 2, InstantIso8601Serializer.INSTANCE, subscriptionEndDate);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 3);
        Long nextBillingAmount = attributes.nextBillingAmount;
        if (encodeDefaults || nextBillingAmount != null) {
            output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, nextBillingAmount);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 4);
        String billingFrequency = attributes.billingFrequency;
        if (encodeDefaults || billingFrequency != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, billingFrequency);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 5);
        Instant nextBillingDate = attributes.nextBillingDate;
        if (encodeDefaults || nextBillingDate != null) {
            output.encodeNullableSerializableElement(desc, 5, InstantIso8601Serializer.INSTANCE, nextBillingDate);
        }

        encodeDefaults = output.shouldEncodeElementDefault(desc, 6);
        Instant trialEnd = attributes.trialEnd;
        if (encodeDefaults || trialEnd != null) {
            output.encodeNullableSerializableElement(desc, 6, InstantIso8601Serializer.INSTANCE, trialEnd);
        }

        // Closes the structure after all element writes.
        output.endStructure(desc);
    }

    /**
     * Loops on decodeElementIndex until it returns -1, storing each element and setting bit 1 <<
     * index; a repeated key sets the same bit again.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Long nextBillingAmount = null;
        String platform = null;
        Instant subscriptionEndDate = null;
        Instant trialEnd = null;
        Instant nextBillingDate = null;
        String billingFrequency = null;
        String status = null;
        // Example: status and trial-end present give 2 | 64 = 66, and the absent fields reach the
        // constructor as null with their bits clear.
        int fieldsMask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    platform = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, platform);
                    fieldsMask |= 1;
                    break;
                case 1:
                    status = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, status);
                    fieldsMask |= 2;
                    break;
                case 2:
                    subscriptionEndDate = input.decodeNullableSerializableElement(desc, 2, InstantIso8601Serializer.INSTANCE, subscriptionEndDate);
                    fieldsMask |= 4;
                    break;
                case 3:
                    // Bit 8 corresponds to index 3, the amount.
                    nextBillingAmount = input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, nextBillingAmount);
                    fieldsMask |= 8;
                    break;
                case 4:
                    billingFrequency = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, billingFrequency);
                    fieldsMask |= 16;
                    break;
                case 5:
                    nextBillingDate = input.decodeNullableSerializableElement(desc, 5, InstantIso8601Serializer.INSTANCE, nextBillingDate);
                    fieldsMask |= 32;
                    break;
                case 6:
                    trialEnd = input.decodeNullableSerializableElement(desc, 6, InstantIso8601Serializer.INSTANCE, trialEnd);
                    fieldsMask |= 64;
                    break;
                default:
                    // This descriptor has no index above 6.
                    throw new UnknownFieldException(index);
            }
        }

        // Closes the structure before the result is built.
        input.endStructure(desc);
        // Arguments follow descriptor order rather than the order in which the locals were
        // declared.
        return new SubscriptionInfoAttributes(fieldsMask, platform, status, subscriptionEndDate, nextBillingAmount, billingFrequency, nextBillingDate, trialEnd);
    }
}
