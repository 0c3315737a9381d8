package home.holders

import app.list.BaseCellAdapter
import app.ui.binding.MyRemindersBaseBinding
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values

// The forms in which HomeSectionViewHolder calls the section adapters, the reminders binding and the analytics.

/** A section's cells, shown in its list. */
fun BaseCellAdapter.setItems(items: List<*>) = submitList(items)

/** The reminders section's list. */
val MyRemindersBaseBinding.mRecyclerView: androidx.recyclerview.widget.RecyclerView get() = recyclerView

/** A home section ([tabSectionTitle] of [tab]) opened on to [pathSectionTitle]. */
fun Analytics.trackContentSectionedOpenedEvent(tab: Values, tabSectionTitle: String, pathSectionTitle: String?) =
    trackContentSectionedOpenedEvent(tab, tabSectionTitle, pathSectionTitle, null, null, null)

/** A workshop opened from a home section ([tabSectionTitle] of [tab]); [pathSectionTitle] is the workshop's title. */
fun Analytics.trackWorkshopViewedEvent(
    workshop: Workshop, event: WorkshopEvent, location: Values, tab: Values?, tabSectionTitle: String?, pathSectionTitle: String?,
) = trackWorkshopViewedEvent(workshop, event, location, tab, tabSectionTitle, pathSectionTitle, null, null, workshop.title)

/** A reminder row's reminder (the id the reminders screen opens on). */
val app.cells.HomeReminderCell.id: Long get() = reminderId
