/*
 * Groups three optional related values of an included resource, keeping each only if its presence
 * bit was set. Equality, hashing and text form cover all three.
 */
package app.session.dto;

import kotlinx.serialization.Serializable;

/**
 * Session included relationships helper object.
 */
@Serializable
public final class SessionIncludedRelationships {

    public static final SessionIncludedRelationshipsCompanion Companion;
    public final PageSections pageSections;
    public final EvbeBex evbeBex;
    public final QuizItems quizItems;

    static {
        Companion = new SessionIncludedRelationshipsCompanion();
    }

    /**
     * Bits 1, 2 and 4 mark pageSections, evbeBex and quizItems; a clear bit forces null
     * regardless of the argument.
     */
    public SessionIncludedRelationships(int seen, PageSections pageSections,
                                        EvbeBex evbeBex, QuizItems quizItems) {
        // For example, seen 5 keeps pageSections and quizItems, while evbeBex becomes null even
        // when a non-null value was passed.
        if ((seen & 1) == 0) {
            this.pageSections = null;
        } else {
            this.pageSections = pageSections;
        }
        if ((seen & 2) == 0) {
            this.evbeBex = null;
        } else {
            this.evbeBex = evbeBex;
        }
        if ((seen & 4) == 0) {
            this.quizItems = null;
        } else {
            this.quizItems = quizItems;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SessionIncludedRelationships)) return false;
        SessionIncludedRelationships other = (SessionIncludedRelationships) obj;
        // Fields are compared in declaration order with null-safe equality, so two instances with
        // all three fields null are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pageSections, other.pageSections))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.evbeBex, other.evbeBex)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quizItems, other.quizItems)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        PageSections pageSections = this.pageSections;
        // Each field is folded in as the running hash times 31 plus the field's hash code, with
        // null counting as 0, so an instance with all fields null hashes to 0.
        int hash = (pageSections == null ? 0 : pageSections.hashCode()) * 31;
        EvbeBex evbeBex = this.evbeBex;
        int withEvbeBex = (hash + (evbeBex == null ? 0 : evbeBex.hashCode())) * 31;
        QuizItems quizItems = this.quizItems;
        return withEvbeBex + (quizItems != null ? quizItems.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SessionIncludedRelationships(pageSections=" + this.pageSections + ", evbeBex=" + this.evbeBex + ", quizItems=" + this.quizItems + ")";
    }
}
