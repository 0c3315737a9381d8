package com.cyletix.lasting.v2.scenes.workshops.vm

import app.workshop.cell.WorkshopCategorySectionCell
import app.workshop.cell.WorkshopTitleCell

// The named-argument forms in which the workshop view models build the Java cells (Kotlin can't
// pass named arguments to a Java constructor). A category without a position sorts as 0.

/**
 * The category section cell; the workshops screen passes its cells as [childs] and the view-all
 * flag as [showViewAll], the category screen as [workshopCategories] and [showItemSeparator].
 */
fun WorkshopCategorySectionCell(
    id: Long,
    title: String,
    position: Int?,
    childs: List<Any> = emptyList(),
    showViewAll: Boolean = false,
    workshopCategories: List<Any> = childs,
    showItemSeparator: Boolean = showViewAll,
): WorkshopCategorySectionCell =
    app.workshop.cell.WorkshopCategorySectionCell(id, title, position ?: 0, workshopCategories, showItemSeparator)

/** A title cell with its text alignment (a Gravity value). */
fun WorkshopTitleCell(title: String, position: Int): WorkshopTitleCell = app.workshop.cell.WorkshopTitleCell(title, position)
