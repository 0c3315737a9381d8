/*
 * Immutable grouping of one user's answers with a placeholder string and a primary-user flag.
 * Equality and hashing cover all three fields, and the answers list is compared through its own
 * equals.
 */
package app.cells2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class UserAnswerInfo
{
    public final boolean isPrimaryUser;
    public final String placeholder;
    public final List answers;

    /**
     * The constructor stores the caller's list reference without copying it. Later changes the
     * caller makes to that list show through answers and alter equals and hashCode.
     */
    public UserAnswerInfo(String placeholder, ArrayList answers, boolean isPrimaryUser)
    {
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.isPrimaryUser = isPrimaryUser;
        this.placeholder = placeholder;
        this.answers = answers;
    }

    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof UserAnswerInfo)) return false;
        UserAnswerInfo other = (UserAnswerInfo)o;
        if (this.isPrimaryUser != other.isPrimaryUser) return false;
        if (!Intrinsics.areEqual(this.placeholder, other.placeholder)) return false;
        // List equality compares elements in order, so two infos holding the same answers in a
        // different order are unequal.
        if (!Intrinsics.areEqual(this.answers, other.answers)) return false;
        return true;
    }

    public final int hashCode()
    {
        int result = (this.isPrimaryUser ? 1231 : 1237) * 31;
        int placeholderHash = (this.placeholder.hashCode() + result) * 31;
        return this.answers.hashCode() + placeholderHash;
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("UserAnswerInfo(isPrimaryUser=");
        sb.append(this.isPrimaryUser);
        sb.append(", placeholder=");
        sb.append(this.placeholder);
        sb.append(", answers=");
        sb.append(this.answers);
        sb.append(")");
        return sb.toString();
    }
}
