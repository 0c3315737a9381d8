package tracking

/** A screen that tracks the sections opened from it (BaseHomeFragment2: trackRemindersOpened, trackSeriesSectionOpened). */
interface TrackingListener
