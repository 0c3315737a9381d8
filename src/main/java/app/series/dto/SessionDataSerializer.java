package app.series.dto;

import af.KSerializer;
import app.error.dto.ResourceBase;
import cf.CompositeDecoder;
import cf.CompositeEncoder;
import cf.Decoder;
import cf.Encoder;
import bf.SerialDescriptor;
import serialization.GeneratedSerializer;
import serialization.IntSerializer;
import serialization.LongSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SessionData; its layout mirrors CategoryData, with four optional nullable
 * elements tracked by a mask.
 */
public final class SessionDataSerializer implements GeneratedSerializer {
    public static final SessionDataSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the addElement order below, because index i of this array serves
        // element i.
        return new KSerializer[]{androidx.loader.app.a_2.w(IntSerializer.INSTANCE), androidx.loader.app.a_2.w(StringSerializer.INSTANCE), androidx.loader.app.a_2.w(LongSerializer.INSTANCE), androidx.loader.app.a_2.w(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Y7.f_2.D("decoder", decoder);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        int i = 0;
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        boolean z = true;
        // Keys may come in any order; -1 ends the loop.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                // Bits 1, 2, 4 and 8 record presence; for example, "statusCode" and "id" give i =
                // 5.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, l);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            } else {
                // An unexpected index aborts decoding instead of being ignored.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask lets the base class separate absent fields from explicit nulls.
        return new SessionData(i, num, str, l, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SessionData sessionData = (SessionData) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", sessionData);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writing is shared with CategoryData through the common base.
        ResourceBase.write$Self(sessionData, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return df.g0_2.b;
    }

    static {
        SessionDataSerializer sessionDataSerializer = new SessionDataSerializer();
        instance = sessionDataSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesData.SeriesRelationships.Sessions.SessionData", sessionDataSerializer, 4);
        // Every element is marked optional, so an empty object decodes successfully.
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
