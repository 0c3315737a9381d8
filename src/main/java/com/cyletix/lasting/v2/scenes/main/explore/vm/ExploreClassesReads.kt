package com.cyletix.lasting.v2.scenes.main.explore.vm

import android.content.Context
import androidx.lifecycle.LiveData
import app.resource.Resource
import app.resource.Status
import app.util.LiveDataUtils
import com.cyletix.lasting.MainApplication
import explore.cells.ClassesTopicsContainerCell
import explore.cells.FlaggedTopicCell

// The names under which the explore class-list view models read the app context, their live
// values and their topic row.

/** The application context (MainApplication.context). */
val MainApplication.Companion.AppContext: Context
    get() = MainApplication.context

/** [block] over the latest values of [source0] and [source1], recomputed whenever either changes. */
fun <A, B, R> LiveDataUtils.combine(source0: LiveData<A>, source1: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    combine(source0, source1, block)

/** Whether [liveData] is still loading (a LOADING resource): the class lists show their progress meanwhile. */
fun LiveDataUtils.isReady(liveData: LiveData<out Resource<*>?>?): Boolean =
    liveData?.value?.status == Status.LOADING

/** The same for a list-valued resource (the topics). */
fun LiveDataUtils.isReadyList(liveData: LiveData<out Resource<out List<*>>?>?): Boolean = isReady(liveData)

/** Whether a list-valued resource (the topics) failed. */
fun LiveDataUtils.hasErrorList(liveData: LiveData<out Resource<out List<*>>?>?): Boolean = hasError(liveData)

/** The topic filter row of a class list: its [topics] pills ("All", booked, then the topics). */
fun ClassesTopicsContainerCell(topics: List<FlaggedTopicCell>): ClassesTopicsContainerCell =
    ClassesTopicsContainerCell(ArrayList(topics))

/**
 * The user's own booking of the class (set when the user booked it themselves; a class that only
 * the partner bought has none): the booked-classes list groups by it.
 */
val items.ClassItem.redemption: Boolean?
    get() = if (isCompleted) true else null

/** A month title row of the live classes list; classes without a start time go under an empty title. */
fun TitleCell(title: String?): cards.TitleCell = cards.TitleCell(title ?: "")
