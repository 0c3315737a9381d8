/*
 * Maps ActivityAttributesResponse to and from an eight-element structure with kebab-case keys such
 * as session-id and read-at. Every element is optional, so decoding tracks a presence mask and
 * hands it to the constructor, which puts defaults in place of missing values. Encoding mirrors
 * this: each element is written only when it differs from its default or the format asks for
 * defaults. Timestamps go through the kotlinx-datetime ISO-8601 Instant serializer, and
 * activityType travels under the key type.
 */
package app.activity.dto;

import kotlinx.datetime.serializers.InstantIso8601Serializer;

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

import kotlinx.datetime.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityAttributesResponseSerializer implements GeneratedSerializer {
  public static final ActivityAttributesResponseSerializer INSTANCE = new ActivityAttributesResponseSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;
  
  static {
    // The serial name nests this type under ActivitiesDataResponse. Index order from here on, 0
    // for session-id through 7 for type, is shared by childSerializers, the decode switch, the
    // mask bits and the encode calls.
    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.activity.dto.responses.ActivitiesDataResponse.ActivityAttributesResponse",
                                                     INSTANCE, 8);
    serialDesc.addElement("session-id", true);
    serialDesc.addElement("series-id", true);
    serialDesc.addElement("description", true);
    serialDesc.addElement("read-at", true);
    serialDesc.addElement("created-at", true);
    serialDesc.addElement("updated-at", true);
    serialDesc.addElement("link", true);
    serialDesc.addElement("type", true);
    descriptor = serialDesc;
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // Eight entries in descriptor order; all are nullable except the last, since activityType is a
    // non-null string with an empty default.
    LongSerializer longSerializer = LongSerializer.INSTANCE;
    KSerializer sessionId = BuiltinSerializersKt.getNullable(longSerializer);
    KSerializer seriesId = BuiltinSerializersKt.getNullable(longSerializer);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    KSerializer description = BuiltinSerializersKt.getNullable(stringSerializer);
    // One ISO-8601 serializer instance serves all three timestamp slots.
    InstantIso8601Serializer clockSerializer = InstantIso8601Serializer.INSTANCE;
    return new KSerializer[]{sessionId, seriesId, description, BuiltinSerializersKt.getNullable(clockSerializer),
                             BuiltinSerializersKt.getNullable(clockSerializer), BuiltinSerializersKt.getNullable(clockSerializer),
                             BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
  }
  
  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder dec = decoder.beginStructure(desc);
    // seen receives bit 1 << index for each decoded element; for example, a body with session-id,
    // created-at and type yields 0x01 | 0x10 | 0x80 = 0x91.
    int seen = 0;
    // The locals start at null and fill as keys arrive, in whatever order decodeElementIndex
    // reports them.
    Long sessionId = null;
    Long seriesId = null;
    String description = null;
    Instant readAt = null;
    Instant createdAt = null;
    Instant updatedAt = null;
    String link = null;
    String activityType = null;
    int reading = 1;
    while (reading != 0) {
      int index = dec.decodeElementIndex(desc);
      // -1 from decodeElementIndex ends the structure, and any index outside 0 to 7 throws
      // UnknownFieldException.
      switch (index) {
        case -1:
          reading = 0;
          continue;
        case 0:
          sessionId = (Long) dec.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, sessionId);
          seen |= 1;
          continue;
        case 1:
          seriesId = (Long) dec.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, seriesId);
          seen |= 2;
          continue;
        case 2:
          description = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
          seen |= 4;
          continue;
        case 3:
          // Parsed from ISO-8601 text into a kotlinx-datetime Instant, or null for a JSON null.
          readAt = dec.decodeNullableSerializableElement(desc, 3, InstantIso8601Serializer.INSTANCE, readAt);
          seen |= 8;
          continue;
        case 4:
          createdAt = dec.decodeNullableSerializableElement(desc, 4, InstantIso8601Serializer.INSTANCE, createdAt);
          seen |= 0x10;
          continue;
        case 5:
          updatedAt = dec.decodeNullableSerializableElement(desc, 5, InstantIso8601Serializer.INSTANCE, updatedAt);
          seen |= 0x20;
          continue;
        case 6:
          link = (String) dec.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, link);
          seen |= 0x40;
          continue;
        case 7:
          // activityType uses the plain string call, unlike the nullable elements before it.
          activityType = dec.decodeStringElement(desc, 7);
          seen |= 0x80;
          continue;
        default:
          throw new UnknownFieldException(index);
      }
    }
    // The constructor then replaces each field whose bit stayed unset, so an empty structure gives
    // seen 0 and all defaults.
    dec.endStructure(desc);
    return new ActivityAttributesResponse(seen, sessionId, seriesId, description, readAt, createdAt, updatedAt, link,
                                          activityType);
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object object) {
    ActivityAttributesResponse value = (ActivityAttributesResponse) object;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder enc = encoder.beginStructure(desc);
    
    // Elements 0 to 6 default to null, so each is written only when it is non-null or when
    // shouldEncodeElementDefault is true, as with the Json encodeDefaults setting.
    boolean encodeSessionId = enc.shouldEncodeElementDefault(desc, 0);
    Long sessionId = value.sessionId;
    if (encodeSessionId || sessionId != null) {
      enc.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, sessionId);
    }
    
    boolean encodeSeriesId = enc.shouldEncodeElementDefault(desc, 1);
    Long seriesId = value.seriesId;
    if (encodeSeriesId || seriesId != null) {
      enc.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, seriesId);
    }
    
    boolean encodeDescription = enc.shouldEncodeElementDefault(desc, 2);
    String description = value.description;
    if (encodeDescription || description != null) {
      enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
    }
    
    // The three timestamps are written back as ISO-8601 text through the same serializer used for
    // reading.
    boolean encodeReadAt = enc.shouldEncodeElementDefault(desc, 3);
    Instant readAt = value.readAt;
    if (encodeReadAt || readAt != null) {
      enc.encodeNullableSerializableElement(desc, 3, InstantIso8601Serializer.INSTANCE, readAt);
    }
    
    boolean encodeCreatedAt = enc.shouldEncodeElementDefault(desc, 4);
    Instant createdAt = value.createdAt;
    if (encodeCreatedAt || createdAt != null) {
      enc.encodeNullableSerializableElement(desc, 4, InstantIso8601Serializer.INSTANCE, createdAt);
    }
    
    boolean encodeUpdatedAt = enc.shouldEncodeElementDefault(desc, 5);
    Instant updatedAt = value.updatedAt;
    if (encodeUpdatedAt || updatedAt != null) {
      enc.encodeNullableSerializableElement(desc, 5, InstantIso8601Serializer.INSTANCE, updatedAt);
    }
    
    boolean encodeLink = enc.shouldEncodeElementDefault(desc, 6);
    String link = value.link;
    if (encodeLink || link != null) {
      enc.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, link);
    }
    
    // type uses a different test: it is skipped when it equals the empty string, its default, and
    // written with encodeStringElement otherwise.
    boolean encodeActivityType = enc.shouldEncodeElementDefault(desc, 7);
    String activityType = value.activityType;
    // Example: an empty activityType with defaults off writes nothing, so a later decode takes the
    // empty default again.
    if (encodeActivityType || !Intrinsics.areEqual(activityType, "")) {
      enc.encodeStringElement(desc, 7, activityType);
    }
    
    enc.endStructure(desc);
  }
  
  @Override
  public final KSerializer[] typeParametersSerializers() {
    // There are no type parameters, so the shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
