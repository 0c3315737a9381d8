package headers

import models.SimpleTextModel
import viewmodel.ActionViewModel

/** The header row(s) of a class-list group: its title cell. */
fun headerCells(title: SimpleTextModel): List<ActionViewModel> = listOf(title)
