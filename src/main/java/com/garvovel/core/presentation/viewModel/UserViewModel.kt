/*
 * Exposes user-account operations to the UI, each one starting a coroutine that calls an injected
 * use case. For the methods with a result holder, the holder is first set to loading and then
 * given whatever the use case returns. Most use cases receive their input through setParams before
 * being invoked with no arguments. The pairing, purchase, unpairing, organisation-code and
 * profile-detail methods do not store their results in any holder here.
 */
package com.garvovel.core.presentation.viewModel

import app.util.functional.ResultLiveData
import app.util.functional.ResultLiveData as StateSource
import kotlinx.datetime.Instant as Clock
import kotlinx.datetime.LocalDateTime as ReminderTime
import app.adapters3.BooleanAdapter
import app.adapters3.ChannelMessageAdapter
import app.adapters3.ConfigAdapter
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedFileAdapter
import app.adapters3.PairedNoteAdapter
import app.adapters3.PairedPlanAdapter
import app.adapters3.PairedRecordAdapter
import app.adapters3.PairedTaskAdapter
import app.adapters3.SuspendCondition
import app.adapters3.UnpairUserAdapter
import app.adapters3.UserDataAdapter
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import app.viewmodel.jobs.UserNotificationsStartJob
import app.viewmodel.jobs.updateDailyReflectionDispatchCoroutine
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.resource.Resource
import app.resource.Status
import app.auth2.ChangePasswordRequest
import app.auth2.PasswordRequest2
import app.user.requests.OrganisationCodeFields
import app.user.requests.UserDetailsRequest
import requests.AccountSettingsRequest
import requests.PairingCodeUpdate
import requests.PreferencesRequest
import requests.ProfileFields
import requests.ProfileUpdateRequest
import requests.PurchaseUserUpdate
import requests.SubscriptionCodeRequest

class UserViewModel : BaseViewModel() {
    /**
     * Koin resolves each of these lazily through `by inject` the first time it is read, so every
     * type must be bound by then. Several field names differ from the types they hold, so trace
     * calls by the injected type rather than by the field name.
     */
    val fetchUserUseCase by inject<BooleanAdapter>()
    val exportUserDataUseCase by inject<UserDataAdapter>()
    val suspendUserUseCase by inject<SuspendCondition>()
    val unPairUserUseCase by inject<UnpairUserAdapter>()
    val updateDailyReflectionUseCase by inject<PairedDeviceAdapter>()
    val updateOrganisationCodeUseCase by inject<PairedPlanAdapter>()
    val updatePartnerNotificationsUseCase by inject<PairedTaskAdapter>()
    val updateUserDetailsUseCase by inject<PairedNoteAdapter>()
    val validatePairingCodeUseCase by inject<PairedFileAdapter>()
    val validatePurchaseUseCase by inject<PairedRecordAdapter>()
    val validateSubscriptionCodeUseCase by inject<ConfigAdapter>()
    val changePasswordUseCase by inject<ChannelMessageAdapter>()

    /**
     * Each holder starts with an EMPTY status and changes only when its method runs, so an
     * observer that attaches first sees EMPTY rather than stale data.
     */
    @JvmField
    val userResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val userExportResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val deleteUserResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    @JvmField
    val subscriptionCodeResult = ResultLiveData<Any?>(Resource(Status.EMPTY))
    /**
     * Unlike the other holders, this one is typed String, so its result must fit that type.
     */
    @JvmField
    val changePasswordResult = ResultLiveData<String>(Resource(Status.EMPTY))

    fun deleteUser() {
        viewModelScope.launch {
            // Setting the loading state before the suspending call lets observers show progress
            // while the call is still running.
            deleteUserResult.setIsLoading()
            deleteUserResult.setResult(suspendUserUseCase())
        }
    }

    /**
     * refreshFeed is passed straight into the call rather than through setParams; with the default
     * false, getUser() becomes fetchUserUseCase(false).
     */
    fun getUser(refreshFeed: Boolean = false) {
        viewModelScope.launch {
            userResult.setIsLoading()
            userResult.setResult(fetchUserUseCase(refreshFeed))
        }
    }

    fun initiateUserExport() {
        viewModelScope.launch {
            userExportResult.setIsLoading()
            userExportResult.setResult(exportUserDataUseCase())
        }
    }

    fun pairWithUser(userId: Long, pairingCode: String) {
        viewModelScope.launch {
            // The call on the next line takes no arguments, so the pairing code reaches the use
            // case only through this setParams step; reversing the two lines would invoke it
            // without the new input.
            validatePairingCodeUseCase.setParams(userId, PreferencesRequest(PairingCodeUpdate(pairingCode)))
            validatePairingCodeUseCase()
        }
    }

    fun requestPasswordChange(email: String) {
        viewModelScope.launch {
            changePasswordResult.setIsLoading()
            changePasswordUseCase.setParams(ChangePasswordRequest(PasswordRequest2(email)))
            changePasswordResult.setResult(changePasswordUseCase())
        }
    }

    /**
     * expiresAt and isTrial may be null and are passed on unchanged inside PurchaseUserUpdate,
     * wrapped in AccountSettingsRequest for the given userId.
     */
    fun submitPurchase(
        userId: Long, receiptData: String, productId: String, expiresAt: Clock?, price: String,
        isTrial: Boolean?
    ) {
        viewModelScope.launch {
            validatePurchaseUseCase.setParams(
                userId, AccountSettingsRequest(PurchaseUserUpdate(receiptData, productId, expiresAt, price, isTrial))
            )
            validatePurchaseUseCase()
        }
    }

    fun submitSubscriptionCode(subscriptionCode: String) {
        viewModelScope.launch {
            subscriptionCodeResult.setIsLoading()
            // setParams runs after the loading state is set but before the call, so the call uses
            // this code.
            validateSubscriptionCodeUseCase.setParams(SubscriptionCodeRequest(subscriptionCode))
            subscriptionCodeResult.setResult(validateSubscriptionCodeUseCase())
        }
    }

    fun unpairUser() {
        viewModelScope.launch {
            // setParams is called with no arguments but still comes before the call, in the same
            // two-step pattern as the other use cases.
            unPairUserUseCase.setParams()
            unPairUserUseCase()
        }
    }

    fun updateDailyReflection(userId: Long, updatedTime: ReminderTime?) {
        viewModelScope.launch {
            // Passes this view model together with the arguments to a top-level function, so that
            // function can reach the view model's members.
            updateDailyReflectionDispatchCoroutine(this@UserViewModel, userId, updatedTime)
        }
    }

    fun updateOrganisationCode(userId: Long, organisationCode: String) {
        viewModelScope.launch {
            updateOrganisationCodeUseCase.setParams(userId, UserDetailsRequest(OrganisationCodeFields(organisationCode)))
            updateOrganisationCodeUseCase()
        }
    }

    fun updatePartnerName(userId: Long, partnerName: String) {
        viewModelScope.launch {
            // updatePartnerName, updateUserEmail and updateUserNames share one use case and fill
            // different positions of ProfileFields. For example, updatePartnerName(7, "Sam") sends
            // ProfileFields(null, null, null, "Sam", 0) for user 7.
            updateUserDetailsUseCase.setParams(userId, ProfileUpdateRequest(ProfileFields(null, null, null, partnerName, 0)))
            updateUserDetailsUseCase()
        }
    }

    fun updatePartnerNotifications(
        userId: Long, partnerNotifications: Boolean, sessionComparisonNotifications: Boolean,
        partnerMessageNotifications: Boolean
    ) {
        viewModelScope.launch {
            // Builds the job with this view model and the three notification flags and runs it
            // inside the launched coroutine.
            UserNotificationsStartJob(this@UserViewModel, userId, partnerNotifications, sessionComparisonNotifications, partnerMessageNotifications).run()
        }
    }

    fun updateUserEmail(userId: Long, updatedEmail: String) {
        viewModelScope.launch {
            updateUserDetailsUseCase.setParams(userId, ProfileUpdateRequest(ProfileFields(null, null, updatedEmail, null, 0)))
            updateUserDetailsUseCase()
        }
    }

    fun updateUserNames(userId: Long, updatedFirstName: String, updatedLastName: String) {
        viewModelScope.launch {
            // The first two positions carry the first and last names, and the email and
            // partner-name positions are null.
            updateUserDetailsUseCase.setParams(userId, ProfileUpdateRequest(ProfileFields(updatedFirstName, updatedLastName, null, null, 0)))
            updateUserDetailsUseCase()
        }
    }

    // Read-only views of the result holders above
    fun changePasswordResult(): StateSource<String> = changePasswordResult

    /**
     * Each accessor has the same name as its field, which Kotlin allows because one is a function
     * and the other a property. It returns that same holder object, typed through the StateSource
     * alias.
     */
    fun deleteUserResult(): StateSource<Any?> = deleteUserResult

    fun subscriptionCodeResult(): StateSource<Any?> = subscriptionCodeResult

    fun userExportResult(): StateSource<Any?> = userExportResult

    fun userResult(): StateSource<Any?> = userResult
}
