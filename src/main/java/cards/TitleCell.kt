package cards

import viewmodel.ActionViewModel

/** A section title in a class list. */
data class TitleCell(@JvmField val title: String) : ActionViewModel()
