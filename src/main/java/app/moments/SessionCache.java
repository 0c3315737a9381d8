package app.moments;

import Y7.f_2;
import dynamite.loader.LogTags;

import java.util.List;
import java.util.Set;

public final class SessionCache {

    /** Moments currently held in the local cache. */
    public Set moments;
    public Set spareSet;

    /**
     * Replaces the cached moments with the given list.
     */
    public final void setMoments(List moments) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(moments, "singles");

        String simpleName = LogTags.describeClass(this);
        f_2.n0("Setting moments in local cache", simpleName, 2);

        // kd.p_2.y1 builds the set that replaces the whole previous cache; the old moments are
        // dropped, not merged.
        this.moments = kd.p_2.y1((Iterable) moments);
    }
}
