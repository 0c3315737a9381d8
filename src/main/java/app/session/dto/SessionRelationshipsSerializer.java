/*
 * Converts SessionRelationships to and from a structure of four optional elements: series,
 * session-type, pages and key-concepts. Each element is delegated to its own nested serializer.
 * The descriptor built in the static block fixes indexes 0 to 3, and the childSerializers array,
 * the decode chain, the mask bits and the encode checks all follow them. Decoding gathers the four
 * values and a presence mask and passes them to the SessionRelationships constructor. Encoding
 * writes each value that is non-null, or all four when the format asks to encode defaults.
 */
package app.session.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SessionRelationshipsSerializer implements GeneratedSerializer {
    public static final SessionRelationshipsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SessionRelationshipsSerializer sessionRelationshipsSerializer = new SessionRelationshipsSerializer();
        INSTANCE = sessionRelationshipsSerializer;
        // The count 4 must match the four addElement calls; a fifth relationship needs a new index
        // in every method below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.session.dto.responses.SessionData.SessionRelationships", sessionRelationshipsSerializer, 4);
        pluginDescriptor.addElement("series", true);
        pluginDescriptor.addElement("session-type", true);
        pluginDescriptor.addElement("pages", true);
        pluginDescriptor.addElement("key-concepts", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // Order follows the descriptor: series, session type, pages, then key concepts through
        // KeyConceptsSerializer.instance, each wrapped by getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(SessionSeriesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SessionTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SessionPagesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(KeyConceptsSerializer.instance)};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        // The structure opened here is closed by endStructure after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // one bit per element that was present in the input
        int seenMask = 0;
        // Each value stays null unless its element is decoded, and its bit in seenMask stays
        // clear.
        SessionSeries sessionSeries = null;
        SessionType sessionType = null;
        SessionPages sessionPages = null;
        KeyConcepts keyConcepts = null;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 means the decoder found no more elements.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current value goes in as the previous one, and the decoded result, possibly
                // null, replaces it; bit 1 then marks series as seen.
                sessionSeries = (SessionSeries) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, SessionSeriesSerializer.INSTANCE, sessionSeries);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                sessionType = (SessionType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, SessionTypeSerializer.INSTANCE, sessionType);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                sessionPages = (SessionPages) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, SessionPagesSerializer.INSTANCE, sessionPages);
                seenMask |= 4;
            } else if (decodeElementIndex != 3) {
                // Any index other than -1 and 0 to 3 lands here; exactly 3 goes on to key concepts
                // below.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                keyConcepts = (KeyConcepts) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, KeyConceptsSerializer.instance, keyConcepts);
                seenMask |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input carrying pages and key-concepts yields seenMask 4 | 8 = 12, with series
        // and sessionType left null.
        return new SessionRelationships(seenMask, sessionSeries, sessionType, sessionPages, keyConcepts);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // A null value passes the cast and is then rejected by checkNotNullParameter; a value of
        // another type throws ClassCastException here.
        SessionRelationships sessionRelationships = (SessionRelationships) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sessionRelationships, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Written when the format encodes defaults or when series is non-null; otherwise a null
        // relationship is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) ? true : sessionRelationships.series != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, SessionSeriesSerializer.INSTANCE, sessionRelationships.series);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) ? true : sessionRelationships.sessionType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, SessionTypeSerializer.INSTANCE, sessionRelationships.sessionType);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) ? true : sessionRelationships.pages != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, SessionPagesSerializer.INSTANCE, sessionRelationships.pages);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) ? true : sessionRelationships.keyConcepts != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, KeyConceptsSerializer.instance, sessionRelationships.keyConcepts);
        }
        // Closes the structure after all four checks, even when none of them wrote anything.
        beginStructure.endStructure(serialDescriptor);
    }
}
