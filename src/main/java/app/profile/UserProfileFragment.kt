/*
 * An abstract fragment tied to UserViewModel. Each subclass decides how a loaded User is rendered.
 */
package app.profile

import app.ui.base.BaseFragment
import com.garvovel.core.domain.model.User
import com.garvovel.core.presentation.viewModel.UserViewModel

/**
 * A screen that shows the signed-in user's profile: when the user loads it is handed over through
 * [bindUser] (ClickHandlerLambda 25); a failed load shows the error.
 */
abstract class UserProfileFragment : BaseFragment<UserViewModel>(UserViewModel::class) {
    abstract fun bindUser(user: User)
}
