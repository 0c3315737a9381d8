/*
 * Pairs a button kind with an optional tap action and compares cells by both, for list diffing.
 */
package app.workshop.cell

import actions.ActionType
import viewmodel.ActionViewModel

/**
 * One button of a workshop's detail card: what it does ([type], which decides its icon and title)
 * and what a tap runs ([action]; ActionCardBinding invokes it and ignores the result).
 */
class WorkshopButtonCell(@JvmField val type: ActionType, @JvmField val action: (() -> Unit)?) : ActionViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkshopButtonCell) return false
        // The action compares with its own equals, so two cells match only for the same or equal
        // actions; two null actions count as equal.
        return type == other.type && action == other.action
    }

    /**
     * Consistent with equals; a null action adds 0.
     */
    override fun hashCode(): Int = type.hashCode() * 31 + (action?.hashCode() ?: 0)

    override fun toString(): String = "WorkshopButtonCell(type=$type, action=$action)"
}
