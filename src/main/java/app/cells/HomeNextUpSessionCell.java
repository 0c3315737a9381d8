/*
 * Holds the data for one next-up session card: session and series ids, image, title, lock and
 * started flags, a position out of a total, series title and colour, a partner name and completion
 * date, and a placeholder flag. The constructor takes a bit mask whose set bits reset the matching
 * arguments to defaults before the final fields are assigned. equals compares every
 * constructor-set field, while hashCode folds only a subset of them. The two mutable flags stay
 * outside equality, so changing them never alters how the cell compares or hashes.
 */
package app.cells;

import kotlinx.datetime.LocalDateTime;


import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNextUpSessionCell extends ActionViewModel {
    public final String backgroundUrl;
    public final boolean isLocked;
    public final boolean isStarted;
    public final LocalDateTime partnerCompletedDate;
    public final String partnerName;
    public final String placeholderTitle;
    public final Integer position;
    public final String seriesColor;
    public final Long seriesId;
    public final String seriesTitle;
    public final boolean showPlaceholder;
    public final Long sessionId;
    public final String title;
    public final Integer total;
    /**
     * Read by the next-up placeholder (layout_next_up_session_placeholder_new, HomeNextUpBinding):
     * its row shows while either is set. Left out of equals, hashCode and toString, like loading;
     * false until the home view model sets them.
     */
    public boolean isAvailable;
    public boolean isWorkshopAiringToday;

    /**
     * Example: defaultsMask 17 (bits 1 and 16) swaps the passed sessionId for null and forces
     * isLocked to true; a mask of 0 keeps every argument, and bits above 4096 have no effect.
     */
    public HomeNextUpSessionCell(Long sessionId, Long seriesId, String backgroundUrl, String title, boolean isLocked, Integer position, Integer total, String seriesTitle, boolean isStarted, String seriesColor, String partnerName, LocalDateTime partnerCompletedDate, boolean showPlaceholder, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with its default value.
        sessionId = (defaultsMask & 1) != 0 ? null : sessionId;
        seriesId = (defaultsMask & 2) != 0 ? null : seriesId;
        backgroundUrl = (defaultsMask & 4) != 0 ? null : backgroundUrl;
        title = (defaultsMask & 8) != 0 ? null : title;
        // isLocked is the one field whose default is true; isStarted and showPlaceholder default
        // to false, and the rest default to null.
        isLocked = (defaultsMask & 16) != 0 ? true : isLocked;
        position = (defaultsMask & 32) != 0 ? null : position;
        total = (defaultsMask & 64) != 0 ? null : total;
        seriesTitle = (defaultsMask & 128) != 0 ? null : seriesTitle;
        isStarted = (defaultsMask & 256) != 0 ? false : isStarted;
        seriesColor = (defaultsMask & 512) != 0 ? null : seriesColor;
        partnerName = (defaultsMask & 1024) != 0 ? null : partnerName;
        partnerCompletedDate = (defaultsMask & 2048) != 0 ? null : partnerCompletedDate;
        showPlaceholder = (defaultsMask & 4096) != 0 ? false : showPlaceholder;
        this.sessionId = sessionId;
        this.seriesId = seriesId;
        this.backgroundUrl = backgroundUrl;
        this.title = title;
        this.isLocked = isLocked;
        this.position = position;
        this.total = total;
        this.seriesTitle = seriesTitle;
        this.isStarted = isStarted;
        this.seriesColor = seriesColor;
        this.partnerName = partnerName;
        this.partnerCompletedDate = partnerCompletedDate;
        this.showPlaceholder = showPlaceholder;
        this.placeholderTitle = null;
    }

    /**
     * The boxed ids, position and total are compared with areEqual, which calls equals, so two
     * separate Long objects holding the same value still match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeNextUpSessionCell)) {
            return false;
        }
        HomeNextUpSessionCell homeNextUpSessionCell = (HomeNextUpSessionCell) obj;
        // placeholderTitle is left out: it is always null.
        return Intrinsics.areEqual(this.sessionId, homeNextUpSessionCell.sessionId) && Intrinsics.areEqual(this.seriesId, homeNextUpSessionCell.seriesId) && this.isLocked == homeNextUpSessionCell.isLocked && Intrinsics.areEqual(this.position, homeNextUpSessionCell.position) && Intrinsics.areEqual(this.total, homeNextUpSessionCell.total) && this.isStarted == homeNextUpSessionCell.isStarted && Intrinsics.areEqual(this.partnerName, homeNextUpSessionCell.partnerName) && Intrinsics.areEqual(this.partnerCompletedDate, homeNextUpSessionCell.partnerCompletedDate) && this.showPlaceholder == homeNextUpSessionCell.showPlaceholder && Intrinsics.areEqual(this.backgroundUrl, homeNextUpSessionCell.backgroundUrl) && Intrinsics.areEqual(this.title, homeNextUpSessionCell.title) && Intrinsics.areEqual(this.seriesTitle, homeNextUpSessionCell.seriesTitle) && Intrinsics.areEqual(this.seriesColor, homeNextUpSessionCell.seriesColor);
    }

    /**
     * Hashes the fields equals compares but the image, texts and colour, so equal cells hash alike.
     */
    public final int hashCode() {
        int partnerNameHash;
        Long l = this.sessionId;
        int dateHash = 0;
        // Worked start: sessionId 5, seriesId null and isLocked true give 5 * 31 = 155, then (155
        // + 0) * 31 + 1231 = 6036, then 6036 * 31 = 187116 before position is added; booleans add
        // 1231 for true and 1237 for false.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long seriesIdValue = this.seriesId;
        int hashCode2 = (((hashCode + (seriesIdValue == null ? 0 : seriesIdValue.hashCode())) * 31) + (this.isLocked ? 1231 : 1237)) * 31;
        Integer num = this.position;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer totalValue = this.total;
        int hashCode4 = (((hashCode3 + (totalValue == null ? 0 : totalValue.hashCode())) * 31) + (this.isStarted ? 1231 : 1237)) * 31;
        String str = this.partnerName;
        if (str == null) {
            partnerNameHash = 0;
        } else {
            partnerNameHash = str.hashCode();
        }
        // Products may overflow int and wrap around, which keeps the result deterministic and
        // still consistent with equals.
        int hashCode5 = (hashCode4 + partnerNameHash) * 31;
        LocalDateTime reminderTime = this.partnerCompletedDate;
        if (reminderTime != null) {
            dateHash = reminderTime.hashCode();
        }
        // showPlaceholder is added last, with no further multiply by 31.
        return ((hashCode5 + dateHash) * 31) + (this.showPlaceholder ? 1231 : 1237);
    }

    /**
     * Prints every constructor-set field in parameter order plus placeholderTitle, but not the two
     * mutable flags.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeNextUpSessionCell(sessionId=");
        sb.append(this.sessionId);
        sb.append(", seriesId=");
        sb.append(this.seriesId);
        sb.append(", backgroundUrl=");
        sb.append(this.backgroundUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", isLocked=");
        sb.append(this.isLocked);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", seriesTitle=");
        sb.append(this.seriesTitle);
        sb.append(", isStarted=");
        sb.append(this.isStarted);
        sb.append(", seriesColor=");
        sb.append(this.seriesColor);
        sb.append(", partnerName=");
        sb.append(this.partnerName);
        sb.append(", partnerCompletedDate=");
        sb.append(this.partnerCompletedDate);
        sb.append(", showPlaceholder=");
        sb.append(this.showPlaceholder);
        sb.append(", placeholderTitle=");
        return sb.append(this.placeholderTitle).append(")").toString();
    }
}
