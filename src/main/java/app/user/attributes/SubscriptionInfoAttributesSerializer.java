package app.user.attributes;

import serialization.G_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SubscriptionInfoAttributes. All seven elements are optional and nullable, and
 * their indices follow the j() order.
 */
public final class SubscriptionInfoAttributesSerializer implements G_2 {
    public static final SubscriptionInfoAttributesSerializer INSTANCE = new SubscriptionInfoAttributesSerializer();

    public static final i0_2 descriptor;

    static {
        // The 7 here must match the number of j() calls below.
        i0_2 builder = new i0_2("com.garvovel.core.data.source.remote.user.dto.responses.SubscriptionInfoAttributes", INSTANCE, 7);
        builder.j("platform", true);
        builder.j("status", true);
        builder.j("subscription-end-date", true);
        builder.j("next-billing-amount", true);
        builder.j("billing-frequency", true);
        builder.j("next-billing-date", true);
        builder.j("trial-end", true);
        descriptor = builder;
    }

    @Override
    public final af.b_2[] childSerializers() {
        u0_2 stringSerializer = u0_2.a;
        af.b_2 nullablePlatform = androidx.loader.app.a_2.w(stringSerializer);
        af.b_2 nullableStatus = androidx.loader.app.a_2.w(stringSerializer);
        Ze.i_2 timeSerializer = Ze.i_2.a;
        // Order must match the descriptor: two strings, a time, a long, a string, then two times.
        return new af.b_2[]{nullablePlatform, nullableStatus, androidx.loader.app.a_2.w(timeSerializer), androidx.loader.app.a_2.w(U_2.a), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(timeSerializer), androidx.loader.app.a_2.w(timeSerializer)};
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        SubscriptionInfoAttributes attributes = (SubscriptionInfoAttributes) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", attributes);
        i0_2 desc = descriptor;
        cf.b_2 output = encoder.c(desc);
        // Each field is written only when it is non-null or the encoder asks for defaults. Omitted
        // fields decode back to null.
        boolean encodeDefaults = output.o(desc);
        String platform = attributes.platform;
        if (encodeDefaults || platform != null) {
            output.i(desc, 0, u0_2.a, platform);
        }

        encodeDefaults = output.o(desc);
        String status = attributes.status;
        if (encodeDefaults || status != null) {
            output.i(desc, 1, u0_2.a, status);
        }

        encodeDefaults = output.o(desc);
        Te.t_2 subscriptionEndDate = attributes.subscriptionEndDate;
        if (encodeDefaults || subscriptionEndDate != null) {
            output.i(desc, 2, Ze.i_2.a, subscriptionEndDate);
        }

        encodeDefaults = output.o(desc);
        Long nextBillingAmount = attributes.nextBillingAmount;
        if (encodeDefaults || nextBillingAmount != null) {
            // nextBillingAmount is a boxed Long, so null is written or skipped rather than turned
            // into 0.
            output.i(desc, 3, U_2.a, nextBillingAmount);
        }

        encodeDefaults = output.o(desc);
        String billingFrequency = attributes.billingFrequency;
        if (encodeDefaults || billingFrequency != null) {
            output.i(desc, 4, u0_2.a, billingFrequency);
        }

        encodeDefaults = output.o(desc);
        Te.t_2 nextBillingDate = attributes.nextBillingDate;
        if (encodeDefaults || nextBillingDate != null) {
            output.i(desc, 5, Ze.i_2.a, nextBillingDate);
        }

        encodeDefaults = output.o(desc);
        Te.t_2 trialEnd = attributes.trialEnd;
        if (encodeDefaults || trialEnd != null) {
            output.i(desc, 6, Ze.i_2.a, trialEnd);
        }

        output.a(desc);
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 input = decoder.c(desc);
        Long nextBillingAmount = null;
        String platform = null;
        Te.t_2 subscriptionEndDate = null;
        Te.t_2 trialEnd = null;
        Te.t_2 nextBillingDate = null;
        String billingFrequency = null;
        String status = null;
        int fieldsMask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.k(desc);
            // Bits 1 to 64 follow indices 0 to 6 as 1 << index. Index 3, for example, sets 8.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    platform = (String) input.l(desc, 0, u0_2.a, platform);
                    fieldsMask |= 1;
                    break;
                case 1:
                    status = (String) input.l(desc, 1, u0_2.a, status);
                    fieldsMask |= 2;
                    break;
                case 2:
                    subscriptionEndDate = (Te.t_2) input.l(desc, 2, Ze.i_2.a, subscriptionEndDate);
                    fieldsMask |= 4;
                    break;
                case 3:
                    nextBillingAmount = (Long) input.l(desc, 3, U_2.a, nextBillingAmount);
                    fieldsMask |= 8;
                    break;
                case 4:
                    billingFrequency = (String) input.l(desc, 4, u0_2.a, billingFrequency);
                    fieldsMask |= 16;
                    break;
                case 5:
                    nextBillingDate = (Te.t_2) input.l(desc, 5, Ze.i_2.a, nextBillingDate);
                    fieldsMask |= 32;
                    break;
                case 6:
                    trialEnd = (Te.t_2) input.l(desc, 6, Ze.i_2.a, trialEnd);
                    fieldsMask |= 64;
                    break;
                default:
                    // An index above 6 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }

        input.a(desc);
        // Fields whose bit stays clear are constructed as absent.
        return new SubscriptionInfoAttributes(fieldsMask, platform, status, subscriptionEndDate, nextBillingAmount, billingFrequency, nextBillingDate, trialEnd);
    }
}
