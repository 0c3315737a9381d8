package cardutils

import viewmodel.ActionViewModel

/** A list item drawn inside a card (the cell_card_item container). */
data class CardItem(@JvmField val item: ActionViewModel) : ActionViewModel()

fun ActionViewModel.wrapIntoCardItem(): CardItem = CardItem(this)
