/*
 * Holds one optional EvbeBexData from a "data" element. EvbeBexSerializer builds it from a
 * presence mask, and the constructor keeps the value only when bit 0 of that mask is set. Equality
 * and hash code depend only on data, and a null data hashes to 0.
 */
package app.session.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EvbeBex {
    public static final EvbeBexCompanion Companion = new EvbeBexCompanion();
    public final EvbeBexData data;

    public EvbeBex(int i, EvbeBexData evbeBexData) {
        // bit 0 of the mask is set when "data" was present
        if ((i & 1) == 0) {
            this.data = null;
        } else {
            this.data = evbeBexData;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvbeBex)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((EvbeBex) obj).data);
    }

    public int hashCode() {
        EvbeBexData evbeBexData = this.data;
        if (evbeBexData == null) {
            return 0;
        }
        return evbeBexData.hashCode();
    }

    public String toString() {
        return "EvbeBex(data=" + this.data + ")";
    }
}
