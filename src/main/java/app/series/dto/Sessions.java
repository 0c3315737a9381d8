/*
 * Holds a list of SessionData under the key data and falls back to an empty list when the key is
 * absent; equality, hashing and text form all follow that list.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.collections.CollectionsKt;

@Serializable
public final class Sessions {
    public static final SessionsCompanion Companion = new SessionsCompanion();
    /**
     * List serializer for SessionData elements, used by SessionsSerializer at element index 0 for
     * both reading and writing.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(SessionDataSerializer.instance)};

    public final List data;

    public Sessions(int i, List data) {
        // an absent "data" falls back to the empty list
        if ((i & 1) == 0) {
            this.data = CollectionsKt.emptyList();
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sessions)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((Sessions) obj).data);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, so two Sessions with equal lists hash alike, as equals requires.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Sessions(data=").append(this.data).append(")").toString();
    }
}
