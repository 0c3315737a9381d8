/*
 * Holds a lower and an upper bound of any type T as an immutable pair, with value equality and
 * hashing over both fields.
 */
package types.captured;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the bounds that are used for approximation.
 */
public final class ApproximationBounds<T> {

    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Compares both bounds null-safely through Intrinsics.areEqual. The type argument is not
     * checked, so bounds of different T with equal values are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        if (!Intrinsics.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(lower) + hash(upper), where a null bound counts as 0. For example, lower
     * null and upper hashing to 7 gives 7.
     */
    public int hashCode() {
        T t = this.lower;
        int i = 0;
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        T t2 = this.upper;
        if (t2 != null) {
            i = t2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
