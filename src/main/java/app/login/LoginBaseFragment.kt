/*
 * Shared base for sign-in screens: bindViews wires the login button and Enter handling on the
 * password field, then observes two results from LoginViewModel. onClick handles submit, forgot
 * password and moving to sign-up; submit reaches emailLogin only when both fields are non-blank.
 * Each login result is passed with viewModel.user to onLoginSuccess, and the other result goes to
 * ConsentFormDataManager. Subclasses choose where a successful sign-in leads by implementing the
 * abstract onLoginSuccess.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.view.View
import appbar.AppBarState as AppBarData
import app.ui.base.BaseFragment
import app.ui.base.BindingFragment
import app.resource.Resource
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import app.ui.binding.LoginScreenBinding as FragmentLoginBinding
import app.login.hideSoftKeyboard
import app.login.textOf
import app.navigation.HomeFlow
import ui.FieldValidator
import app.login.applyWindowFlags
import dynamite.loader.showCreateAccount

abstract class LoginBaseFragment : BindingFragment<LoginViewModel, FragmentLoginBinding>(LoginViewModel::class), View.OnClickListener {
    override fun getLayoutId(): Int
        = R.layout.fragment_login

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Window flags are applied only when attached to an Activity.
        if (context is Activity) {
            applyWindowFlags(context)
        }
    }

    override fun onDestroyView() {
        FieldValidator(binding.loginForm.emailEditText)

        FieldValidator(binding.loginForm.passwordEditText)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.title_text -> {
                hideSoftKeyboard()

                val email = binding.loginForm.emailEditText.textOf
                val password = binding.loginForm.passwordEditText.textOf

                when {
                    // `or` evaluates both sides; if either field is blank or whitespace-only, the
                    // shared error is shown and no request is made.
                    email.isBlank() or password.isBlank() -> {
                        showError(null, getString(R.string.error_login_createaccount))
                    }
                    else -> {
                        viewModel.emailLogin(email, password)
                    }
                }
            }
            // The router must be a HomeFlow here and in the login_text branch, or the cast throws.
            R.id.forgot_password -> {
                (router as HomeFlow).showForgotPassword()
            }
            R.id.login_text -> {
                hideSoftKeyboard()
                // the form's second text: no account yet, so the sign-up screen
                showCreateAccount(router as HomeFlow)
            }
        }
    }

    override fun bindViews() {
        binding.viewModel = viewModel
        val appBarData = AppBarData(leftTextVisible = true)
        binding.header.setData(appBarData)

        binding.loginForm.loginButton.setOnClickListener(this)

        // TYPE_TWO behaves like the default mode: an Enter key-down hides the keyboard and is
        // consumed.
        val keyPressListener = KeyEnterListener(KeyEnterListener.TYPE_TWO)
        binding.loginForm.passwordEditText.setOnKeyListener(keyPressListener)

        // Tied to viewLifecycleOwner, so observation ends with the view; each value is forwarded
        // together with the view model's current user.
        viewModel.loginResult().observe(viewLifecycleOwner) {
            onLoginSuccess(it, viewModel.user)
        }
        viewModel.welteRioResult().observe(viewLifecycleOwner) {
            ConsentFormDataManager.handleUserRequest(
                binding.loginForm.loginButton.context, this, it
            )
        }
    }

    /**
     * Implemented by each screen to pick the next destination from the optional WelteRio and the
     * signed-in user.
     */
    abstract fun onLoginSuccess(welteRio: WelteRio?, user: User)

    /**
     * The sign-in request's state: the signed-in user goes on to the view model (which then fetches
     * the user's series, observed above); a failure is shown.
     */
    fun onLoginSuccess(result: Resource<User>?, user: User?) {
        SeriesLoginObserver(this, 1).invoke(result)
    }

    companion object {
        /** The flag the result callbacks of this screen name it by. */
        const val DEFAULT_FLAG = 0
    }
}
