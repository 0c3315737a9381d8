package app.evbebex.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

/**
 * Wrapper whose data list holds EvbeBexContentData2 items, which are read through the list
 * serializer below.
 */
@Serializable
public final class EvbeBexContentBlocks {
    public static final EvbeBexContentBlocksCompanion Companion = new EvbeBexContentBlocksCompanion();
    /**
     * Indexed by element. Slot 0 is the data list serializer, which
     * EvbeBexContentBlocksSerializer also uses.
     */
    public static final KSerializer[] fieldSerializers = {new ArrayListSerializer(EvbeBexContentDataSerializer2.INSTANCE)};
    public final List data;

    // Bit 0 of i marks whether data was present in the decoded input.
    public EvbeBexContentBlocks(int i, List list) {
        if ((i & 1) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvbeBexContentBlocks) || !Intrinsics.areEqual(this.data, ((EvbeBexContentBlocks) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * Null data hashes to 0, which agrees with equals treating two null lists as equal.
     */
    public final int hashCode() {
        List list = this.data;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public final String toString() {
        return new StringBuilder("EvbeBexContentBlocks(data=").append(this.data).append(")").toString();
    }
}
