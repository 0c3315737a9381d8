/*
 * Converts PurchaseUserUpdate to and from any kotlinx.serialization format through one shared
 * instance and one static descriptor of five elements: receipt_data, product_id, expires_at, price
 * and is_trial. The descriptor order, the childSerializers array, the switch in deserialize and
 * the encode calls in serialize all share one 0 to 4 index numbering, so they must change
 * together. Decoding records each element seen in a bit mask and hands it to the
 * PurchaseUserUpdate constructor, which checks the required fields. Encoding always writes the
 * three required strings and writes the two nullable ones only when set or when the format asks
 * for defaults.
 */
package requests;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PurchaseRequestUserUpdateSerializer implements GeneratedSerializer {
    public static final PurchaseRequestUserUpdateSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PurchaseRequestUserUpdateSerializer purchaseRequestUserUpdateSerializer = new PurchaseRequestUserUpdateSerializer();
        INSTANCE = purchaseRequestUserUpdateSerializer;
        // The descriptor receives this serializer so it can read element types from
        // childSerializers. The count of 5 must equal the number of addElement calls below, and
        // their order fixes indexes 0 to 4.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.requests.PurchaseRequest.UserUpdate", purchaseRequestUserUpdateSerializer, 5);
        generatedSerialDescriptor.addElement("receipt_data", false);
        generatedSerialDescriptor.addElement("product_id", false);
        // true marks expires_at as optional, and is_trial is marked the same way below; the other
        // three elements are required.
        generatedSerialDescriptor.addElement("expires_at", true);
        generatedSerialDescriptor.addElement("price", false);
        generatedSerialDescriptor.addElement("is_trial", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The array order matches the descriptor. The two optional elements use nullable
        // serializers so a null value can be decoded, while the rest are plain strings.
        KSerializer timestampNullable = BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE);
        KSerializer booleanNullable = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = timestampNullable;
        serializers[3] = stringSerializer;
        serializers[4] = booleanNullable;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = (CompositeDecoder) decoder.beginStructure(desc);
        String productId = null;
        Instant timestamp = null;
        String receiptData = null;
        String price = null;
        Boolean isTrial = null;
        boolean shouldContinue = true;
        // One bit per element that was present in the input
        int bitMask = 0;
        while (shouldContinue) {
            // The decoder reports elements in input order, not descriptor order, and returns -1
            // when none remain. A repeated index overwrites the value read earlier.
            int k = compositeDecoder.decodeElementIndex(desc);
            switch (k) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    receiptData = compositeDecoder.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    productId = compositeDecoder.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    // The current timestamp is passed as the previous value in case the same
                    // element appears again.
                    timestamp = (Instant) compositeDecoder.decodeNullableSerializableElement(desc, 2, InstantIso8601Serializer.INSTANCE, timestamp);
                    bitMask |= 4;
                    break;
                case 3:
                    price = compositeDecoder.decodeStringElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    isTrial = (Boolean) compositeDecoder.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, isTrial);
                    bitMask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(k);
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input with only receipt_data, product_id and price gives bitMask 1|2|8 = 11,
        // which passes the constructor check. Dropping price gives 3, and the constructor throws.
        return new PurchaseUserUpdate(bitMask, receiptData, productId, timestamp, price, isTrial);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        PurchaseUserUpdate value = (PurchaseUserUpdate) o;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Required elements are written unconditionally, in index order.
        compositeEncoder.encodeStringElement(desc, 0, value.receiptData);
        compositeEncoder.encodeStringElement(desc, 1, value.productId);
        // An optional element is skipped when it is null unless the format wants defaults encoded,
        // so Json with default settings omits expires_at rather than writing null.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 2) || value.expiresAt != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 2, InstantIso8601Serializer.INSTANCE, value.expiresAt);
        }
        compositeEncoder.encodeStringElement(desc, 3, value.price);
        if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || value.isTrial != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, value.isTrial);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
