/*
 * Keeps one non-null Moshi instance in a final field for other code to read.
 */
package app.logging;

import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class MoshiHolder {
    public final Moshi moshi;

    public MoshiHolder(Moshi moshi) {
        Intrinsics.checkNotNull(moshi, "moshi");
        this.moshi = moshi;
    }
}
