/*
 * Plain holder for one session's series id, title, background URL, int session time, subtitle,
 * teacher and live flag, with no equals, hashCode or toString overrides.
 */
package explore.cells;

public final class SessionCell extends ExploreCell {
   public final String backgroundUrl;
   public final boolean isLive;
   public final long seriesId;
   public final int sessionTime;
   public final String subtitle;
   public final String teacher;
   public final String title;

   public SessionCell(long seriesId, String title, String backgroundUrl, int sessionTime, String subtitle, String teacher, boolean isLive) {
      this.seriesId = seriesId;
      this.title = title;
      this.backgroundUrl = backgroundUrl;
      this.sessionTime = sessionTime;
      this.subtitle = subtitle;
      this.teacher = teacher;
      this.isLive = isLive;
   }
}
