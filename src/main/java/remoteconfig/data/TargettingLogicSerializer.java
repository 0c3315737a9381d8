/*
 * Converts TargettingLogic to and from kotlinx.serialization formats through one shared instance.
 * The static block fixes three elements, is_premium, is_paired and minimum_days_since_signup, at
 * indices 0 to 2, which childSerializers, deserialize and serialize all use. The two flags travel
 * through the nullable paths, so they may be null; the day count is a plain int. deserialize
 * records presence in a bit mask that the TargettingLogic constructor checks.
 */
package remoteConfig.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class TargettingLogicSerializer implements GeneratedSerializer {
    /**
     * Singleton returned by TargettingLogicCompanion and used by the constructor when it reports
     * missing fields.
     */
    public static final TargettingLogicSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        TargettingLogicSerializer targettingLogicSerializer = new TargettingLogicSerializer();
        INSTANCE = targettingLogicSerializer;
        // Sized for three elements, one per addElement call below, each marked not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.utils.remoteConfig.data.TargettingLogic", targettingLogicSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("is_premium", false);
        pluginGeneratedSerialDescriptor.addElement("is_paired", false);
        pluginGeneratedSerialDescriptor.addElement("minimum_days_since_signup", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Index order matches the descriptor: two nullable Boolean serializers, then the int
        // serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // isPremium starts as null, the day count as 0 and isPaired as null. Only the mask shows
        // whether an element was actually read.
        Boolean boolDecodeNullableSerializableElement = null;
        int iDecodeIntElement = 0;
        Boolean boolDecodeNullableSerializableElement2 = null;
        boolean z = true;
        // Presence mask with bit 2^n for element n; all three elements give 7.
        int i = 0;
        while (z) {
            // Dispatches like a switch: -1 ends the loop, 0 and 1 decode the flags, 2 decodes the
            // day count, and any other index throws UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                // An explicit null is stored as null and still sets the bit, so it counts as
                // present.
                boolDecodeNullableSerializableElement = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, boolDecodeNullableSerializableElement);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                boolDecodeNullableSerializableElement2 = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, boolDecodeNullableSerializableElement2);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                iDecodeIntElement = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                i |= 4;
            }
        }
        // The structure is closed before construction, so a missing element is reported only after
        // all input has been read.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new TargettingLogic(i, boolDecodeNullableSerializableElement, boolDecodeNullableSerializableElement2, iDecodeIntElement);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TargettingLogic targettingLogic = (TargettingLogic) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(targettingLogic, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Both flags are encoded through the nullable Boolean path, so null values are written as
        // null. The int follows at index 2.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, booleanSerializer, targettingLogic.isPremium);
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, booleanSerializer, targettingLogic.isPaired);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 2, targettingLogic.minDaysSinceSignup);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
