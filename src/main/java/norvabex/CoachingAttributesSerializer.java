/*
 * Converts CoachingAttributes to and from a structure whose eight optional keys use hyphenated
 * names mapped onto the camelCase fields. The static block creates the shared INSTANCE and
 * descriptor, and childSerializers supplies one nullable serializer per index. deserialize gathers
 * values and a presence mask and passes them to the CoachingAttributes constructor. serialize
 * writes a field only when it is non-null or the output asks for defaults, so with default
 * encoding off, null fields are left out of the output.
 */
package norvabex;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

public final class CoachingAttributesSerializer implements GeneratedSerializer {
   public static final CoachingAttributesSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CoachingAttributesSerializer instance;
      instance = new CoachingAttributesSerializer();
      INSTANCE = instance;
      // 8 is the element count and must equal the number of addElement calls. INSTANCE must
      // already exist here because the descriptor is tied to it.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingSession.CoachingAttributes", instance, 8);
      // The order of these calls, from title at 0 to paired-only at 7, fixes each key's mask bit,
      // childSerializers slot and switch case. true makes every key optional.
      serialDescriptor.addElement("title", true);
      serialDescriptor.addElement("position", true);
      serialDescriptor.addElement("source", true);
      // Wire names differ from field names. For example, session-id fills sessionId and
      // is-completed fills isComplete.
      serialDescriptor.addElement("session-id", true);
      serialDescriptor.addElement("series-id", true);
      serialDescriptor.addElement("is-completed", true);
      serialDescriptor.addElement("is-opened", true);
      serialDescriptor.addElement("paired-only", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Every slot is nullable, so an explicit null in the input decodes to null rather than
      // failing.
      KSerializer titleSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer positionSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      KSerializer sourceSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer sessionIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      KSerializer seriesIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      KSerializer isCompleteSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      KSerializer isOpenedSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      return new KSerializer[]{titleSerializer, positionSerializer, sourceSerializer, sessionIdSerializer, seriesIdSerializer, isCompleteSerializer, isOpenedSerializer, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // running is an int used as a boolean flag. It becomes 0 when the decoder returns -1.
      int running = 1;
      String title = null;
      Integer position = null;
      String source = null;
      Long sessionId = null;
      Long seriesId = null;
      Boolean isComplete = null;
      Boolean isOpened = null;
      Boolean pairedOnly = null;
      int seenMask = 0;

      while(running != 0) {
         int index = input.decodeElementIndex(desc);
         // Elements may arrive in any order. Each case decodes its value and ORs in bit 1 <<
         // index, so input with only title and is-opened gives seenMask 1 | 64 = 65.
         switch(index) {
         case -1:
            running = 0;
            break;
         case 0:
            seenMask |= 1;
            // The earlier value is passed back as the old value, so a repeated key is decoded with
            // what was read before.
            title = (String)input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
            break;
         case 1:
            seenMask |= 2;
            position = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, position);
            break;
         case 2:
            source = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, source);
            seenMask |= 4;
            break;
         case 3:
            sessionId = (Long)input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, sessionId);
            seenMask |= 8;
            break;
         case 4:
            seriesId = (Long)input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, seriesId);
            seenMask |= 16;
            break;
         case 5:
            isComplete = (Boolean)input.decodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, isComplete);
            seenMask |= 32;
            break;
         case 6:
            isOpened = (Boolean)input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, isOpened);
            seenMask |= 64;
            break;
         case 7:
            pairedOnly = (Boolean)input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, pairedOnly);
            seenMask |= 128;
            break;
         default:
            // An index outside 0..7 cannot come from this descriptor and stops decoding with
            // UnknownFieldException.
            throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before construction so the decoder can finish with the object it
      // opened.
      input.endStructure(desc);
      return new CoachingAttributes(seenMask, title, position, source, sessionId, seriesId, isComplete, isOpened, pairedOnly);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CoachingAttributes value2 = (CoachingAttributes)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value2, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // shouldEncodeElementDefault reports whether the output wants default values written. When
      // it returns false, a null title is skipped entirely. This branch applies the same test as
      // the later if statements; it is only split out, with structure aliasing output.
      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 0);
      CompositeEncoder structure;
      if (!encodeDefaults && value2.title == null) {
         structure = output;
      } else {
         output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value2.title);
         structure = output;
      }

      // Every later field follows the same rule: write it when it is non-null or when defaults are
      // requested. With defaults off, a null position produces no position key.
      if (structure.shouldEncodeElementDefault(desc, 1) || value2.position != null) {
         structure.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value2.position);
      }

      if (structure.shouldEncodeElementDefault(desc, 2) || value2.source != null) {
         structure.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value2.source);
      }

      if (structure.shouldEncodeElementDefault(desc, 3) || value2.sessionId != null) {
         structure.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, value2.sessionId);
      }

      if (structure.shouldEncodeElementDefault(desc, 4) || value2.seriesId != null) {
         structure.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, value2.seriesId);
      }

      if (structure.shouldEncodeElementDefault(desc, 5) || value2.isComplete != null) {
         structure.encodeNullableSerializableElement(desc, 5, BooleanSerializer.INSTANCE, value2.isComplete);
      }

      if (structure.shouldEncodeElementDefault(desc, 6) || value2.isOpened != null) {
         structure.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, value2.isOpened);
      }

      if (structure.shouldEncodeElementDefault(desc, 7) || value2.pairedOnly != null) {
         structure.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, value2.pairedOnly);
      }

      // endStructure must come after all eight fields, to close the structure opened by
      // beginStructure.
      structure.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // There are no type parameters, so no serializers are needed for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
