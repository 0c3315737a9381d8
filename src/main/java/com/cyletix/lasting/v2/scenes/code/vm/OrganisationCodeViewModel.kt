/*
 * Runs the organisation-code screens' server calls and holds their latest results for the views to
 * observe. Each trigger method launches a coroutine in viewModelScope, calls one use case and puts
 * its Result into one of four MutableLiveData, which the same-named getters expose read-only. The
 * Firebase token is reloaded on every resume of the observing lifecycle. clearErrors resets failed
 * results so a screen that comes back starts clean.
 */
package com.cyletix.lasting.v2.scenes.code.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.auth.usecase.LogoutUseCase
import app.firebase.GetFirebaseTokenUseCase
import app.adapters3.FetchUserUseCase
import app.adapters3.PairedPlanAdapter as UpdateOrganisationCode
import app.user.requests.OrganisationCodeFields
import app.adapters3.ConfigAdapter as ValidateSubscriptionCode
import app.resource.Resource as Result
import app.user.requests.UserDetailsRequest
import app.util.mapData
import requests.SubscriptionCodeRequest

class OrganisationCodeViewModel(
    internal val validateSubscriptionCodeUseCase: ValidateSubscriptionCode,
    internal val updateOrganisationCodeUseCase: UpdateOrganisationCode,
    internal val fetchUserUseCase: FetchUserUseCase,
    internal val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    logoutUseCase: LogoutUseCase,

    ) : BaseViewModelNew(logoutUseCase) {
    internal val userResult = MutableLiveData<Result<User>>()
    internal val validateOrganisationCodeResult = MutableLiveData<Result<User>>()
    internal val validateSubscriptionCodeResult = MutableLiveData<Result<Boolean>>()
    internal val firebaseTokenResult = MutableLiveData<Result<String?>>()
    var failureCount = 0
    /**
     * Read by the code screen's progress; OrganizationCodeFragment sets it back to false once a
     * check succeeds.
     */
    var validatingCode = false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This runs on every resume, not just the first, so the token result is refreshed each
        // time the screen comes back.
        loadFirebaseTokenInfo()
    }

    fun fetchUser() {
        viewModelScope.launch {
            // Assigning value directly is allowed because viewModelScope runs on the main
            // dispatcher; the false argument goes to the use case unchanged.
            fetchUserUseCase(false).let { result ->
                userResult.value = result
            }
        }
    }

    fun userResult(): LiveData<Result<User>> = userResult

    fun firebaseTokenResult(): LiveData<Result<String?>> = firebaseTokenResult

    /**
     * The no-argument overload only exposes the result; the overload that takes a code starts the
     * check.
     */
    fun validateSubscriptionCode(): LiveData<Result<Boolean>> = validateSubscriptionCodeResult

    fun validateOrganisationCode(): LiveData<Result<User>> = validateOrganisationCodeResult

    fun validateSubscriptionCode(code: String) {
        viewModelScope.launch {
            validateSubscriptionCodeUseCase(SubscriptionCodeRequest(code)).let { result ->
                validateSubscriptionCodeResult.postValue(result)
            }
        }
    }

    fun validateOrganisationCode(
        user: User,
        code: String
    ) {
        viewModelScope.launch {
            // The update request pairs the user's id with the code, wrapped as organisation
            // fields.
            val params = Pair(user.id, UserDetailsRequest(OrganisationCodeFields(code)))

            // mapData rewrites only the data. The returned user gets the submitted code as its
            // organization before posting, so observers see that code even if the response carried
            // another. A null user stays null.
            updateOrganisationCodeUseCase(params).let { result ->
                validateOrganisationCodeResult.postValue(result.mapData { organisationUser ->

                    organisationUser?.apply {
                        organization = code
                    }

                    organisationUser
                })
            }
        }
    }

    private fun loadFirebaseTokenInfo() {
        viewModelScope.launch {
            // A plain Any() is passed as the use case's parameter; nothing from this view model
            // goes in.
            getFirebaseTokenUseCase(Any()).let { result ->
                firebaseTokenResult.postValue(result)
            }
        }
    }

    /**
     * Drops the failed results, so a screen that comes back does not show an error of an earlier
     * attempt again (a failed result stays in its LiveData until then). A dropped result becomes
     * EMPTY, not null: the screens' observers take a non-null result.
     */
    fun clearErrors() {
        userResult.dropError()
        validateOrganisationCodeResult.dropError()
        validateSubscriptionCodeResult.dropError()
        firebaseTokenResult.dropError()
    }

    /**
     * Only an ERROR status is replaced; a null value and every other status stay as they are.
     */
    private fun <T> MutableLiveData<Result<T>>.dropError() {
        if (value?.status == app.resource.Status.ERROR) value = Result(app.resource.Status.EMPTY, null)
    }
}
