/*
 * Base fragment tied to UserViewModel through BaseFragment's class argument. Subclasses only
 * implement bindUser, which receives the loaded user.
 */
package app.partner

import app.ui.base.BaseFragment
import com.garvovel.core.domain.model.User
import com.garvovel.core.presentation.viewModel.UserViewModel

/**
 * A screen that shows the partner's status from the signed-in user: when the user loads it is
 * handed over through [bindUser] (ClickHandlerLambda 23); a failed load shows the error.
 */
abstract class PartnerStatusFragment : BaseFragment<UserViewModel>(UserViewModel::class) {
    abstract fun bindUser(user: User)
}
