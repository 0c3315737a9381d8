/*
 * Holds the list of quiz item entries under one required element, data. Unlike the other types
 * here, a missing data element makes construction throw instead of leaving the field null.
 * hashCode and equals work directly on that list.
 */
package norvabex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class CoachingQuizItems {
    public static final CoachingQuizItemsCompanion Companion = new CoachingQuizItemsCompanion();

    // serializer of the "data" list element
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(CoachingQuizItemDataSerializer.INSTANCE)};

    /**
     * Set only when bit 1 of seen is present; otherwise the constructor throws before any
     * assignment.
     */
    public final List<CoachingQuizItemData> data;

    // "data" is required: a missing element fails decoding
    public CoachingQuizItems(int seen, List data2) {
        // Only bit 1 matters. seen = 1 keeps data2, and seen = 0 reports the missing element
        // through throwMissingFieldException against CoachingQuizItemsSerializer.descriptor.
        if (1 == (seen & 1)) {
            this.data = data2;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CoachingQuizItemsSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "CoachingQuizItems(data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hashCode, so lists with equal elements in the same order hash
        // alike.
        return this.data.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CoachingQuizItems)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.data, (Object) ((CoachingQuizItems) that).data);
    }
}
