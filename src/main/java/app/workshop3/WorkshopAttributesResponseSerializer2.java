/*
 * Converts WorkshopAttributesResponse2 to and from kotlinx.serialization formats with a shared
 * INSTANCE and an eleven-element descriptor whose names are hyphenated keys such as workshop-id
 * and start-time. Instants go through InstantIso8601Serializer and so travel as ISO-8601 text,
 * while the identifier and prices are longs and refunded is a boolean. deserialize collects values
 * and a presence mask and leaves the required-field check to the WorkshopAttributesResponse2
 * constructor. serialize writes required elements every time and optional ones only when they are
 * non-null or the encoder asks for defaults. WorkshopEventDataResponseSerializer uses this
 * INSTANCE for its attributes element.
 */
package app.workshop3;

import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class WorkshopAttributesResponseSerializer2 implements GeneratedSerializer
{
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final WorkshopAttributesResponseSerializer2 INSTANCE;

    static
    {
        WorkshopAttributesResponseSerializer2 serializer = new WorkshopAttributesResponseSerializer2();
        INSTANCE = serializer;
        // Element indices come from the order of the addElement calls below. They must match the
        // case labels in deserialize and the index arguments in serialize.
        PluginGeneratedSerialDescriptor attributesResponseDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.workshop.dto.responses.WorkshopEventDataResponse.WorkshopAttributesResponse", serializer, 11);
        attributesResponseDesc.addElement("workshop-id", false);
        // Indices 1 to 5 are flagged optional. The remaining six are required and correspond to
        // the constructor's 1985 mask.
        attributesResponseDesc.addElement("start-time", true);
        attributesResponseDesc.addElement("end-time", true);
        attributesResponseDesc.addElement("canceled-at", true);
        attributesResponseDesc.addElement("live-link", true);
        attributesResponseDesc.addElement("recording-link", true);
        attributesResponseDesc.addElement("created-at", false);
        attributesResponseDesc.addElement("updated-at", false);
        attributesResponseDesc.addElement("refunded", false);
        attributesResponseDesc.addElement("full-price-amount", false);
        attributesResponseDesc.addElement("reduced-price-amount", false);
        descriptor = attributesResponseDesc;
    }

    /**
     * Returned serializers follow descriptor order. One InstantIso8601Serializer is shared: it is
     * wrapped as nullable for the three optional instants and used bare for created-at and
     * updated-at, and both links are nullable strings.
     */
    public KSerializer<?>[] childSerializers()
    {
        InstantIso8601Serializer timestampSerializer = InstantIso8601Serializer.INSTANCE;
        KSerializer<?> startTimeSerializer = BuiltinSerializersKt.getNullable(timestampSerializer);
        KSerializer<?> endTimeSerializer = BuiltinSerializersKt.getNullable(timestampSerializer);
        KSerializer<?> canceledAtSerializer = BuiltinSerializersKt.getNullable(timestampSerializer);
        KSerializer<?> liveLinkSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer<?> recordingLinkSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, startTimeSerializer, endTimeSerializer, canceledAtSerializer, liveLinkSerializer, recordingLinkSerializer, timestampSerializer, timestampSerializer, BooleanSerializer.INSTANCE, longSerializer, longSerializer};
    }

    public Object deserialize(Decoder decoder)
    {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Primitive locals start at 0 or false and object locals at null. For unseen elements
        // these starting values reach the constructor, which rejects the required ones through the
        // mask and stores null for the optional ones.
        long workshopId = 0;
        long fullPriceAmount = 0;
        long reducedPriceAmount = 0;
        // Bit n is set when index n is decoded, so the mask ranges from 0 to 2047. A full payload
        // gives 2047, and a minimal valid one gives 1985.
        int bitSet = 0;
        boolean refunded = false;
        Instant startTime = null;
        Instant endTime = null;
        Instant canceledAt = null;
        Instant createdAt = null;
        Instant updatedAt = null;
        String liveLink = null;
        String recordingLink = null;
        boolean decodeAll = true;
        while(decodeAll)
        {
            // Elements may arrive in any order the format reports. A repeated index overwrites the
            // earlier local and sets the same bit again.
            int elementIndex = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch(elementIndex)
            {
                case -1:
                    decodeAll = false;
                    continue;
                case 0:
                    // workshop-id and both price amounts are read with the primitive long decoder
                    // rather than through a serializer, so their locals always hold a number.
                    workshopId = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                    bitSet |= 1;
                    continue;
                case 1:
                    // The nullable call accepts an explicit null for start-time. That still sets
                    // bit 2, and the constructor then stores the null.
                    startTime = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, InstantIso8601Serializer.INSTANCE, startTime);
                    bitSet |= 2;
                    continue;
                case 2:
                    endTime = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, InstantIso8601Serializer.INSTANCE, endTime);
                    bitSet |= 4;
                    continue;
                case 3:
                    canceledAt = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, InstantIso8601Serializer.INSTANCE, canceledAt);
                    bitSet |= 8;
                    continue;
                case 4:
                    liveLink = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, liveLink);
                    bitSet |= 16;
                    continue;
                case 5:
                    recordingLink = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, recordingLink);
                    bitSet |= 32;
                    continue;
                case 6:
                    // created-at and updated-at go through the plain InstantIso8601Serializer with
                    // no nullable wrapper, unlike indices 1 to 3.
                    createdAt = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, InstantIso8601Serializer.INSTANCE, createdAt);
                    bitSet |= 64;
                    continue;
                case 7:
                    updatedAt = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, InstantIso8601Serializer.INSTANCE, updatedAt);
                    bitSet |= 128;
                    continue;
                case 8:
                    refunded = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 8);
                    bitSet |= 256;
                    continue;
                case 9:
                    fullPriceAmount = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 9);
                    bitSet |= 512;
                    continue;
                case 10:
                    reducedPriceAmount = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 10);
                    bitSet |= 1024;
                    continue;
                default:
                    // An index outside 0 to 10 is an element this descriptor does not define, and
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // All eleven locals and the mask go to the constructor in index order. A payload missing
        // refunded, for example, leaves bit 256 clear and the constructor throws.
        return new WorkshopAttributesResponse2(bitSet, workshopId, startTime, endTime, canceledAt, liveLink, recordingLink, createdAt, updatedAt, refunded, fullPriceAmount, reducedPriceAmount);
    }

    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * Writes elements strictly in index order 0 to 10 inside one beginStructure and endStructure
     * pair, casting the composite encoder to AbstractEncoder for the element calls.
     */
    public void serialize(Encoder encoder, Object obj)
    {
        WorkshopAttributesResponse2 workshopAttributesResponse2 = (WorkshopAttributesResponse2) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
        // workshop-id is written first and without a condition because index 0 is required.
        elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, workshopAttributesResponse2.workshopId);
        // optional elements are written only when non-null or when defaults are encoded
        if(elementEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || workshopAttributesResponse2.startTime != null)
        {
            // With startTime null and an encoder that skips defaults, index 1 is left out
            // entirely. Decoding that output leaves bit 2 clear and startTime null again.
            elementEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, InstantIso8601Serializer.INSTANCE, workshopAttributesResponse2.startTime);
        }
        if(elementEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || workshopAttributesResponse2.endTime != null)
        {
            elementEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, InstantIso8601Serializer.INSTANCE, workshopAttributesResponse2.endTime);
        }
        if(elementEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || workshopAttributesResponse2.canceledAt != null)
        {
            elementEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, InstantIso8601Serializer.INSTANCE, workshopAttributesResponse2.canceledAt);
        }
        if(elementEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || workshopAttributesResponse2.liveLink != null)
        {
            elementEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, workshopAttributesResponse2.liveLink);
        }
        if(elementEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || workshopAttributesResponse2.recordingLink != null)
        {
            elementEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, workshopAttributesResponse2.recordingLink);
        }
        // The six required elements from index 6 on are written without any condition, so the
        // encoded form always carries them.
        InstantIso8601Serializer timestampSerializer = InstantIso8601Serializer.INSTANCE;
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, timestampSerializer, workshopAttributesResponse2.createdAt);
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, timestampSerializer, workshopAttributesResponse2.updatedAt);
        elementEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 8, workshopAttributesResponse2.refunded);
        elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 9, workshopAttributesResponse2.fullPriceAmount);
        elementEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 10, workshopAttributesResponse2.reducedPriceAmount);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * Returns the shared empty array since the class has no type parameters.
     */
    public KSerializer<?>[] typeParametersSerializers()
    {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
