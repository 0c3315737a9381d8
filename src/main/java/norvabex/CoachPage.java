/*
 * Wraps the required element data, a list whose entries go through CoachPageDataSerializer;
 * CoachPageSerializer builds it and the Companion returns that serializer.
 */
package norvabex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

@Serializable
public final class CoachPage {
    public static final CoachPageCompanion Companion = new CoachPageCompanion();
    /**
     * List serializer for data, built once and shared, applying CoachPageDataSerializer to each
     * element.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(CoachPageDataSerializer.INSTANCE)};
    public final List data;

    public CoachPage(int seen, List list) {
        // Bit 1 of seen marks data as decoded; without it a missing-field exception is raised, so
        // input with no data element fails.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CoachPageSerializer.descriptor);
            throw null;
        }
        this.data = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachPage)) {
            return false;
        }
        CoachPage coachPage = (CoachPage) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, coachPage.data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoachPage(data=").append(this.data).append(")").toString();
    }
}
