package messages

import viewmodel.ActionViewModel

/** The empty row at the top of a long chat. */
class SpacerItem : ActionViewModel()
