/*
 * Immutable holder of four display strings, duration, session count, title and image URL, any of
 * which may be null. Equality compares all four with null-aware checks. hashCode combines them in
 * the same order, so equal cells always hash alike.
 */
package ui.session.cells;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfoBannerCell {
    public final String duration;
    public final String sessionCount;
    public final String title;
    public final String imageUrl;

    /**
     * No field is checked for null, and equals, hashCode and toString each handle null values.
     */
    public SessionInfoBannerCell(String duration, String sessionCount, String title, String imageUrl) {
        this.duration = duration;
        this.sessionCount = sessionCount;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionInfoBannerCell)) return false;
        SessionInfoBannerCell that = (SessionInfoBannerCell) o;
        if (!Intrinsics.areEqual(duration, that.duration)) return false;
        if (!Intrinsics.areEqual(sessionCount, that.sessionCount)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        return Intrinsics.areEqual(imageUrl, that.imageUrl);
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. Example with only duration set, to "5" (hash 53): result is 53,
        // then 31*53 = 1643, then 31*1643 = 50933, then 31*50933 = 1578923.
        int result = duration != null ? duration.hashCode() : 0;
        result = 31 * result + (sessionCount != null ? sessionCount.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SessionInfoBannerCell(duration=" + duration + ", sessionCount=" + sessionCount + ", title=" + title + ", imageUrl=" + imageUrl + ")";
    }
}
