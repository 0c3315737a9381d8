/*
 * Serializable wrapper that pairs ResourceBase fields with a required StatusAttributes, built by
 * StatusDataSerializer through the mask constructor.
 */
package app.torlario.dto;

import kotlin.jvm.internal.Intrinsics;
import app.error.dto.ResourceBase;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StatusData extends ResourceBase {
    public static final StatusDataCompanion Companion = new StatusDataCompanion();
    public final StatusAttributes attributes;

    /**
     * The full mask and the first four element values go to ResourceBase, and this class checks
     * only bit 16. So mask 16 alone succeeds here, while mask 15 throws MissingFieldException.
     */
    public StatusData(int i, Integer num, String str, Long id, String type, StatusAttributes statusAttributes) {
        super(i, num, str, id, type);
        // Bit 16 marks the required attributes field as present.
        if (16 == (i & 16)) {
            this.attributes = statusAttributes;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 16, StatusDataSerializer.descriptor);
        throw null;
    }

    /**
     * Compares only attributes, not the ResourceBase fields; hashCode uses the same field, so the
     * two stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, ((StatusData) obj).attributes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "StatusData(attributes=" + this.attributes + ")";
    }
}
