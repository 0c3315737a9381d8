/*
 * Wraps a required list of WelteRioResource entries. The constructor rejects a seen mask without
 * bit 1, and equality, hash and text all come from that list.
 */
package app.melrovik;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SessionRelationships {

    public static final SessionRelationshipsCompanionHelper Companion = new SessionRelationshipsCompanionHelper();
    /**
     * Index 0 lists WelteRioResource entries for the data field.
     */
    public static final KSerializer[] SERIALIZERS = {new ArrayListSerializer(WelteRioResourceSerializer.INSTANCE)};
    public final List data;

    public SessionRelationships(int seen, List data) {
        // Bit 1 is the data element. If it is missing, for example seen 0,
        // throwMissingFieldException reports it against SessionRelationshipsSerializer's
        // descriptor, so data is assigned only after the check passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SessionRelationshipsSerializer.DESCRIPTOR);
            throw null;
        }
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionRelationships)) {
            return false;
        }
        SessionRelationships relationships = (SessionRelationships) other;
        if (Intrinsics.areEqual(data, relationships.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the list, which matches equals comparing only data.
        return data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionRelationships(data=");
        sb.append(data);
        sb.append(')');
        return sb.toString();
    }
}
