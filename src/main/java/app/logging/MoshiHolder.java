package app.logging;

import com.squareup.moshi.Moshi;

import util.AppUtils;

/**
 * Holds a single Moshi instance, which must not be null.
 */
public final class MoshiHolder {
    public final Moshi moshi;

    public MoshiHolder(Moshi moshi) {
        AppUtils.checkNotNull("moshi", moshi);
        this.moshi = moshi;
    }
}
