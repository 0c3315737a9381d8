/*
 * Converts PageSections, a wrapper around one optional list under the "data" key, to and from
 * kotlinx.serialization formats. The list serializer is taken from entry 0 of
 * PageSections.CHILD_SERIALIZERS in childSerializers, deserialize and serialize alike, so all
 * three stay consistent with that array. Decoding records presence in a mask that it passes to the
 * PageSections constructor. Encoding skips a null list unless defaults are wanted.
 */
package app.session.dto;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PageSectionsSerializer implements GeneratedSerializer {
    public static final PageSectionsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PageSectionsSerializer obj =
        new PageSectionsSerializer();
        // Shared instance, returned by PageSectionsCompanion and nested by
        // SessionIncludedRelationshipsSerializer for "page-sections".
        INSTANCE = obj;
        // One element only, so the count is 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedRelationships.PageSections", obj, 1);
        pluginGeneratedSerialDescriptor.addElement("data", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entry 0 of PageSections.CHILD_SERIALIZERS is wrapped as nullable so the "data" list may
        // be absent or null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PageSections.CHILD_SERIALIZERS[0])};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Read once per call, so the loop below reuses the same array reference.
        KSerializer[] ksArr = PageSections.CHILD_SERIALIZERS;
        boolean z = true;
        List list = null;
        // bit mask of the elements read from the input
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The list decoded so far is passed in as the previous value. Bit 1 is set whether
                // the list comes back empty, non-empty or null.
                list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, ksArr[0], list);
                i |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask is 1 if "data" appeared and 0 otherwise; PageSections receives both the mask
        // and the list.
        return new PageSections(i, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PageSections pageSections = (PageSections) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        KSerializer[] ksArr = PageSections.CHILD_SERIALIZERS;
        // A null list is left out unless the encoder asks for defaults, but an empty non-null list
        // is still written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || pageSections.data != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, ksArr[0], pageSections.data);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // PageSections has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
