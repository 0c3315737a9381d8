package cells

import viewmodel.ActionViewModel

/**
 * A cell of the live classes list whose tap reloads the list's rows (ExploreLiveClassesListFragment).
 */
class LiveClassesCell : ActionViewModel()
