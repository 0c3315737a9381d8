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
import usecases.UpdateOrganisationCode
import usecases.UpdateOrganisationCodeParams
import usecases.ValidateSubscriptionCode

/**
 * Exposes read-only LiveData views of private mutable holders; each result stream is fed by one
 * use case collected in viewModelScope, so collection stops when the view model is cleared.
 */
class OrganisationCodeViewModel(
    private val validateSubscriptionCodeUseCase: ValidateSubscriptionCode,
    private val updateOrganisationCodeUseCase: UpdateOrganisationCode,
    private val fetchUserUseCase: FetchUserUseCase,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    logoutUseCase: LogoutUseCase,

    ) : BaseViewModelNew(logoutUseCase) {
    private val userResult = MutableLiveData<Result<User>>()
    private val validateOrganisationCodeResult = MutableLiveData<Result<User>>()
    private val validateSubscriptionCodeResult = MutableLiveData<Result<Boolean>>()
    private val firebaseTokenResult = MutableLiveData<Result<Boolean>>()
    var failureCount = 0
    var validatingCode = false

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, so the token result is re-posted each time the screen returns to
        // the foreground, not only once.
        loadFirebaseTokenInfo()
    }

    fun fetchUser() {
        viewModelScope.launch {
            // Sets value directly rather than posting, so collection must stay on the main thread
            // that viewModelScope uses by default.
            fetchUserUseCase.execute(Any()).collect { result ->
                userResult.value = result
            }
        }
    }

    fun userResult(): LiveData<Result<User>> = userResult

    fun firebaseTokenResult(): LiveData<Result<Boolean>> = firebaseTokenResult

    fun validateSubscriptionCode(): LiveData<Result<Boolean>> = validateSubscriptionCodeResult

    fun validateOrganisationCode(): LiveData<Result<User>> = validateOrganisationCodeResult

    fun validateSubscriptionCode(code: String) {
        viewModelScope.launch {
            // postValue may coalesce rapid emissions; observers can see only the latest result if
            // several arrive before the main thread runs.
            validateSubscriptionCodeUseCase.execute(code).collect { result ->
                validateSubscriptionCodeResult.postValue(result)
            }
        }
    }

    fun validateOrganisationCode(
        user: User,
        code: String
    ) {
        viewModelScope.launch {
            val params = UpdateOrganisationCodeParams(code, user.email)

            // collectLatest drops processing of an older emission when a newer one arrives, so
            // only the newest user is mapped and posted.
            updateOrganisationCodeUseCase.execute(params).collectLatest { result ->
                validateOrganisationCodeResult.postValue(result.mapData { organisationUser ->

                    organisationUser?.apply {
                        // Code is stored first, and the organisation id is then set from
                        // organisationCode on the same object; reversing these calls would read
                        // the value before this update.
                        updateOrganisationCode(code)
                        updateOrganisationId(organisationCode)
                    }

                    // A null user passes through unchanged, so observers must handle a success
                    // carrying null.
                    organisationUser
                })
            }
        }
    }

    private fun loadFirebaseTokenInfo() {
        viewModelScope.launch {
            getFirebaseTokenUseCase.execute(Any()).collect { result ->
                firebaseTokenResult.postValue(result)
            }
        }
    }
}
