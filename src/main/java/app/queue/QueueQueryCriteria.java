/*
 * Value holder for a set of excluded group ids; it is compared, hashed and printed by that set
 * alone.
 */
package app.queue;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class QueueQueryCriteria {

    /** Group identifiers to exclude. */
    public final Set excludeGroups;

    public QueueQueryCriteria() {
        this.excludeGroups = new LinkedHashSet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof QueueQueryCriteria)) return false;

        QueueQueryCriteria other = (QueueQueryCriteria) obj;

        if (!Intrinsics.areEqual(this.excludeGroups, other.excludeGroups)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The set is mutable, so the hash follows its current contents, and changing them after
        // storing a criteria in a hash-based collection changes its hash.
        return this.excludeGroups.hashCode();
    }

    @Override
    public final String toString() {
        return "QueueQueryCriteria(excludeGroups=" + this.excludeGroups + ")";
    }
}
