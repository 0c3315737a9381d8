package explore.cells

import items.ClassItem

// The forms in which the explore view models build the explore cells (Java classes): Kotlin
// parameter names and List arguments, handed to the cells' constructors in their order.

/** A session row of a series: id, title, cover, session count, average length, category, new flag. */
fun SessionCell(
    seriesId: Long,
    title: String,
    coverImagePath: String?,
    minuteEstimate: Number,
    minutesAgo: String?,
    category: String?,
    isNew: Boolean
): SessionCell = SessionCell(seriesId, title, coverImagePath, minuteEstimate.toInt(), minutesAgo, category, isNew)

/** A meditation tile: series id, title, cover and its session length. */
fun MeditationCell(seriesId: Number, title: String, coverImagePath: String?, minutesAgo: String?): MeditationCell =
    MeditationCell(seriesId.toLong(), title, coverImagePath, minutesAgo)

/** The meditations row. */
fun MeditationsContainerCell(body: List<MeditationCell>): MeditationsContainerCell =
    MeditationsContainerCell(ArrayList<Any?>(body))

/** A series row: a horizontal row offers "view all"; addBackground draws its background. */
fun SeriesContainerCell(title: String, isHorizontal: Boolean, addBackground: Boolean, cells: List<SessionCell>): SeriesContainerCell =
    SeriesContainerCell(title, addBackground, isHorizontal, ArrayList<Any?>(cells))

/** The upcoming workshops row. */
fun UpcomingWorkshopsCell(title: String, cells: List<ClassItem>): UpcomingWorkshopsCell = UpcomingWorkshopsCell(title, cells as List<*>?)

/** The on-demand workshops row. */
fun OnDemandWorkshopsCell(title: String, cells: List<ClassItem>): OnDemandWorkshopsCell = OnDemandWorkshopsCell(title, cells as List<*>?)

/** The row of content types. */
fun ContentTypeContainerCell(contentTypes: List<ContentTypeCell>): ContentTypeContainerCell =
    ContentTypeContainerCell(ArrayList<Any?>(contentTypes))

/** The row of popular topics. */
fun TopicsContainerCell(cells: List<FlaggedTopicCell>): TopicsContainerCell = TopicsContainerCell(ArrayList<Any?>(cells))

/** The list of all topics. */
fun AllTopicsContainerCell(cells: List<TopicCell>): AllTopicsContainerCell = AllTopicsContainerCell(ArrayList<Any?>(cells))

/** A tile of the all-topics list: the topic with its thumbnail (TopicSubtitleCell's subtitle is the image url). */
fun TopicCell(id: Long, title: String, thumbnailUrl: String?): TopicCell = TopicSubtitleCell(id, title, thumbnailUrl)
