/*
 * Converts WorkshopAttributesResponse to and from eight kebab-case named elements, with ISO-8601
 * text for the two instants. deserialize accepts elements in whatever order the decoder reports
 * them and records each one as a bit in seenMask. It leaves the required-field check to the
 * WorkshopAttributesResponse constructor. serialize always writes the three required elements, and
 * writes an optional one only when it is non-null or the format asks for defaults. Element index i
 * in the shared descriptor is array slot i in childSerializers and bit 1 << i in the mask, so all
 * three must stay aligned.
 */
package app.workshop3;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class WorkshopAttributesResponseSerializer implements GeneratedSerializer {

    /**
     * The single instance, returned by the companion and referenced by the descriptor built below.
     */
    public static final WorkshopAttributesResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WorkshopAttributesResponseSerializer serializer = new WorkshopAttributesResponseSerializer();
        INSTANCE = serializer;
        // Eight elements are registered in field order. The boolean marks an element optional, and
        // the resulting index order fixes the mask bits that the constructor tests.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.PurchasedWorkshopResponse.WorkshopAttributesResponse", serializer, 8);
        serialDesc.addElement("workshop-event-id", false);
        serialDesc.addElement("user-id", false);
        // purchased-at, refunded-at and the last three links or ids are optional. Their bits are
        // 0x04, 0x08, 0x20, 0x40 and 0x80.
        serialDesc.addElement("purchased-at", true);
        serialDesc.addElement("refunded-at", true);
        serialDesc.addElement("price", false);
        serialDesc.addElement("stripe-charge-id", true);
        serialDesc.addElement("live-link", true);
        serialDesc.addElement("recording-link", true);
        descriptor = serialDesc;
    }

    /**
     * Returns one serializer per element index, and the descriptor derives its element descriptors
     * from these. The nullable wrappers mark the five optional elements as accepting null.
     */
    @Override
    public KSerializer[] childSerializers() {
        KSerializer purchasedAtSerializer = BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE);
        KSerializer refundedAtSerializer = BuiltinSerializersKt.getNullable(InstantIso8601Serializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer stripeChargeIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer liveLinkSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer recordingLinkSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Slots 0–7 must match the addElement order above, because slot i describes element i.
        KSerializer[] serializers = new KSerializer[8];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[0] = longSerializer;
        serializers[1] = longSerializer;
        serializers[2] = purchasedAtSerializer;
        serializers[3] = refundedAtSerializer;
        serializers[4] = stringSerializer;
        serializers[5] = stripeChargeIdSerializer;
        serializers[6] = liveLinkSerializer;
        serializers[7] = recordingLinkSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // All elements are read inside one beginStructure and endStructure pair on the shared
        // descriptor.
        PluginGeneratedSerialDescriptor serialDesc = WorkshopAttributesResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // These defaults pass through for any element that never appears. For the optional fields
        // the constructor replaces them with null anyway, and for the required ones the missing
        // bit makes construction fail.
        String price = null;
        Instant purchasedAt = null;
        boolean reading = true;
        String stripeChargeId = null;
        Instant refundedAt = null;
        int seenMask = 0;
        long workshopEventId = 0L;
        long userId = 0L;
        String liveLink = null;
        String recordingLink = null;
        while(reading) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index outside 0–7 raises
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    workshopEventId = compositeDecoder.decodeLongElement(serialDesc, 0);
                    seenMask |= 1;
                    continue;
                }
                case 1: {
                    userId = compositeDecoder.decodeLongElement(serialDesc, 1);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    // The bit is set even when the element decodes to null. An explicit null and a
                    // missing key both end up as null, but only the explicit one is marked as
                    // seen.
                    purchasedAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, InstantIso8601Serializer.INSTANCE, purchasedAt);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    refundedAt = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, InstantIso8601Serializer.INSTANCE, refundedAt);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    // price is read as a plain non-null string and sets bit 16 (0x10), one of the
                    // three bits the constructor requires.
                    price = compositeDecoder.decodeStringElement(serialDesc, 4);
                    seenMask |= 16;
                    continue;
                }
                case 5: {
                    stripeChargeId = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, stripeChargeId);
                    seenMask |= 0x20;
                    continue;
                }
                case 6: {
                    liveLink = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, liveLink);
                    seenMask |= 0x40;
                    continue;
                }
                case 7: {
                    recordingLink = (String)compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, recordingLink);
                    seenMask |= 0x80;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure runs only after DECODE_DONE, before the object is built.
        compositeDecoder.endStructure(serialDesc);
        // The constructor throws a MissingFieldException if any of bits 0x01, 0x02 or 0x10 is
        // missing from seenMask.
        return new WorkshopAttributesResponse(seenMask, workshopEventId, userId, purchasedAt, refundedAt, price, stripeChargeId, liveLink, recordingLink);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return WorkshopAttributesResponseSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // value must be a WorkshopAttributesResponse, and the cast throws ClassCastException for
        // anything else.
        WorkshopAttributesResponse attributes = (WorkshopAttributesResponse)value;
        PluginGeneratedSerialDescriptor serialDesc = WorkshopAttributesResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // The element writes go through the AbstractEncoder API, so the composite encoder must be
        // one.
        AbstractEncoder elementEncoder = (AbstractEncoder)compositeEncoder;
        elementEncoder.encodeLongElement(serialDesc, 0, attributes.workshopEventId);
        elementEncoder.encodeLongElement(serialDesc, 1, attributes.userId);
        // An optional element is written when the format requests defaults or the value differs
        // from its null default. Example: with defaults off and purchasedAt null, the purchased-at
        // key is left out entirely.
        if(elementEncoder.shouldEncodeElementDefault(serialDesc, 2) || attributes.purchasedAt != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 2, InstantIso8601Serializer.INSTANCE, attributes.purchasedAt);
        }
        // Same rule for refunded-at, at index 3.
        if(elementEncoder.shouldEncodeElementDefault(serialDesc, 3) || attributes.refundedAt != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 3, InstantIso8601Serializer.INSTANCE, attributes.refundedAt);
        }
        // price is required, so it is written unconditionally between the optional instants and
        // the optional strings.
        elementEncoder.encodeStringElement(serialDesc, 4, attributes.price);
        if(elementEncoder.shouldEncodeElementDefault(serialDesc, 5) || attributes.stripeChargeId != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, attributes.stripeChargeId);
        }
        if(elementEncoder.shouldEncodeElementDefault(serialDesc, 6) || attributes.liveLink != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, attributes.liveLink);
        }
        if(elementEncoder.shouldEncodeElementDefault(serialDesc, 7) || attributes.recordingLink != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, attributes.recordingLink);
        }
        // Closes the structure that was opened with the same descriptor.
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there is nothing to return here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
