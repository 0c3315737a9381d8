package app.moments;

import app.util.LogKt;
import app.logging.LogTagFactory;
import kotlin.collections.CollectionsKt;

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

        String simpleName = LogTagFactory.describeClass(this);
        LogKt.log("Setting moments in local cache", simpleName, 2);

        // toSet builds the set that replaces the whole previous cache; the old moments are
        // dropped, not merged.
        this.moments = CollectionsKt.toSet((Iterable) moments);
    }
}
