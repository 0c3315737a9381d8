package cardutils

import cards.TitleCell
import models.SimpleTextModel
import viewmodel.ActionViewModel

/** A list item drawn inside a card (the cell_card_item container). */
data class CardItem(@JvmField val item: ActionViewModel) : ActionViewModel()

/** A class list's cell as the list adapters draw it: a section title as a section title row (SimpleTextModel, cell_section_title), any other cell as it is. */
fun ActionViewModel.wrapIntoCardItem(): ActionViewModel = if (this is TitleCell) SimpleTextModel(title) else this
