/*
 * Drives the sign-up screen: bindViews passes any organisation code from the arguments to
 * CreateAccountViewModel, sets up the app bar, the Enter handling, the submit click and the
 * two-part back link, and observes two view model results, handing each to ConsentFormDataManager
 * with this fragment. The title text acts as submit: onClick reads both fields, checks them
 * locally and calls emailCreateAccount only when both checks pass. The password watcher is
 * attached in onResume and detached in onPause, so it runs only while the screen is in the
 * foreground.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.view.View
import appbar.AppBarState as AppBarData
import app.ui.base.BaseFragment
import app.ui.base.BindingFragment
import app.login.setClickableText
import app.login.localizedString
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel
import app.ui.binding.AbstractCreateAccountBinding
import input.ValidationWatcher
import app.login.hideSoftKeyboard
import app.organisation.hideKeyboard
import app.login.textOf
import password.PasswordValidator
import app.login.linkText
import app.login.styleText
import ui.FieldValidator
import app.login.applyWindowFlags
import app.login.createLinkSpannable
import extensions.isValidEmail

abstract class CreateAccountFragment : BindingFragment<CreateAccountViewModel, AbstractCreateAccountBinding>(
    CreateAccountViewModel::class
), View.OnClickListener {

    /**
     * Built on first use, then reused for every strength evaluation in onClick.
     */
    private val passwordValidator: PasswordValidator by lazy {
        PasswordValidator()
    }
    /**
     * Created with the fragment, but registered on the password field only between onResume and
     * onPause.
     */
    private val textWatcher = ValidationWatcher(this)

    companion object {
        /** The flag the result callbacks of this screen name it by. */
        const val DEFAULT_FLAG = 0
    }
    override fun getLayoutId(): Int
        = R.layout.fragment_create_account

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // applyWindowFlags needs an Activity, so attaching to any other Context skips it.
        if (context is Activity) {
            applyWindowFlags(context)
        }
    }

    override fun onDestroyView() {
        FieldValidator(binding.emailEditText)

        FieldValidator(binding.passwordEditText)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding.passwordEditText.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so each resume leaves exactly one registration of
        // the watcher rather than adding another.
        binding.passwordEditText.addTextChangedListener(textWatcher)
    }

    override fun onStop() {
        super.onStop()
        binding.emailEditText.hideKeyboard()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.login_text -> {
                hideSoftKeyboard()
            }

            R.id.title_text -> {
                hideSoftKeyboard()
                val email = binding.emailEditText.textOf
                val password = binding.passwordEditText.textOf
                // Whitespace-only counts as blank; one shared error covers either field, and no
                // format or strength check runs.
                if (email.isBlank() || password.isBlank())
                    showError(null, getString(R.string.error_login_createaccount))
                else {
                    val validEmail = isValidEmail(email)
                    // A strength score of at least 3 is required
                    if (validEmail && (passwordValidator.evaluate(password).strength >= 3)) {
                        viewModel.emailCreateAccount(email, password)
                    } else {
                        // The checks run again so that each failing one shows its own error, email
                        // first. For example, a valid email with strength 2 shows only
                        // weak_password, while an invalid email with strength 1 shows
                        // invalid_email and then weak_password.
                        if (!isValidEmail(email)) {
                            showError(null, getString(R.string.invalid_email))
                        }
                        if (passwordValidator.evaluate(password).strength < 3) {
                            showError(null, getString(R.string.weak_password))
                        }
                    }
                }
            }
        }
    }

    override fun bindViews() {
        // Cache the organisation code passed in the arguments
        arguments?.let {
            // Bundle.getString yields null when the key is absent; with no arguments at all,
            // setOrganisationCode is not called.
            viewModel.setOrganisationCode(code = it.getString("SUBSCRIPTION_CODE_EXTRA"))
        }
        binding.viewModel = viewModel
        val appBarData = AppBarData(leftTextVisible = true)
        binding.header.setData(appBarData)

        // In this mode, an Enter key-down on the password field hides the keyboard and is
        // consumed.
        val keyPressListener = KeyEnterListener(KeyEnterListener.DEFAULT_FLAG)
        binding.passwordEditText.setOnKeyListener(keyPressListener)

        binding.titleText.setOnClickListener(this)

        val loginText = binding.loginText
        // Each step returns a nullable spannable, so a null at any step stops the chain and leaves
        // the login text unchanged; both link spans navigate back from loginText.
        createLinkSpannable(
            loginText.localizedString(R.string.already_have_an_account),
            R.color.colorPairDark,
            loginText.localizedString(R.string.login)
        ) { loginText.navigateToBack() }
            ?.styleText(loginText.localizedString(R.string.login))
            ?.linkText(
                R.color.colorPairDark,
                loginText.localizedString(R.string.already_have_an_account_link)
            ) { loginText.navigateToBack() }
            ?.styleText(loginText.localizedString(R.string.already_have_an_account_link))
            ?.let { loginText.setClickableText(it) }

        // Both observers are bound to viewLifecycleOwner, so they end with the view; each value
        // goes with this fragment to ConsentFormDataManager.
        viewModel.createAccountResult().observe(viewLifecycleOwner) {
            ConsentFormDataManager.handleLoginRequest(
                binding.loginText.context, this, it
            )
        }
        viewModel.welteRioResult().observe(viewLifecycleOwner) {
            ConsentFormDataManager.handleUserRequest(
                binding.loginText.context, this, it
            )
        }
    }
}
