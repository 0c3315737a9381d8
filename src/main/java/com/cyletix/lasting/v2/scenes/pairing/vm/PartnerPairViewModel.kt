/*
 * A view model for the partner pairing screen. It exposes three LiveData values: the fetched user,
 * a pairing result, and canPaste, which says whether the clipboard holds something shaped like a
 * pairing code. canPaste is recomputed on each onStart, and the user is refetched on each
 * onResume. The per-user "has shown pairing" flag, which is written after pairing and read by
 * validatePartnerNotificationKey, depends on userResult already holding a Resource that wraps a
 * User. Until then, writing the flag is skipped and reading it yields null.
 */
package com.cyletix.lasting.v2.scenes.pairing.vm

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import app.appcontext.ContextProvider
import app.bridge.FetchWelteRioUseCase
import kotlinx.coroutines.launch
import app.util.logTag
import pairing.GetHasShownPairingOnceUseCase
import pairing.SetHasShownPairingOnceUseCase
import timber.log.Timber
import app.adapters3.BooleanAdapter as FetchUserUseCaseV2
import app.resource.Resource
import com.garvovel.core.domain.model.User
import pairing.coroutines.validatePairingCode
import app.adapters3.PairedFileAdapter as VerifyPairingCodeUseCase

class PartnerPairViewModel(
    val fetchUserUseCase: FetchUserUseCaseV2,
    val validatePairingCodeUseCase: VerifyPairingCodeUseCase,
    val getHasShownPairingOnceUseCase: GetHasShownPairingOnceUseCase,
    val setHasShownPairingOnceUseCase: SetHasShownPairingOnceUseCase,
    val fetchWelteRioUseCase: FetchWelteRioUseCase,
    logoutUseCase: LogoutUseCase,
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Typed Any and filled with whatever the fetch use cases return; userId() only finds an id
     * when this is a Resource whose data is a User.
     */
    val userResult: MutableLiveData<Any> = MutableLiveData()
    val pairingResult: MutableLiveData<Any> = MutableLiveData()
    val canPaste: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * default length for a pairing code
     */
    companion object {
        // The clipboard check requires exactly this length plus a dash, so a 7-character text such
        // as "ABC-DEF" passes.
        const val DEFAULT_CODE_LENGTH = 7
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fromLocation: String

    /**
     * Checks the clipboard for a valid pairing code.
     */
    fun checkClipboard(): Boolean {
        // For example, "ABC-DEF" gives true, while "ABCDEFG" (no dash), "AB-CD" (too short) and ""
        // all give false.
        getClipboardText().let {
            canPaste.value =
                !(it.isNullOrBlank()) && it.length == DEFAULT_CODE_LENGTH && it.contains('-')
        }
        // The value was just set, so the fallback to false applies only in theory.
        return canPaste.value ?: false
    }

    /**
     * Attempts to clear the clipboard by inserting an empty field.
     */
    fun clearClipboardText() {

        // attempt to clear the clip data
        try {
            (ContextProvider.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                // clearPrimaryClip exists only from API 28, so older versions overwrite the clip
                // with a null text instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    clearPrimaryClip()
                } else {
                    primaryClip?.let { setPrimaryClip(it) }
                    setText(null)
                }
            }
            // Recomputes canPaste so the paste option reflects the cleared clipboard.
            checkClipboard()
        } catch (e: Exception) {
            // Any failure is logged and canPaste keeps its previous value.
            Timber.tag(logTag).e(e)
        }
    }

    fun fetchUserInfo() {
        viewModelScope.launch {
            // Writes to the same LiveData as refreshUser, so whichever call finishes last decides
            // the value.
            userResult.value = fetchWelteRioUseCase()
        }
    }

    /** The clipboard's text, in the property form the paste button reads it in. */
    @get:JvmName("clipboardTextValue")
    val clipboardText: String
        get() = getClipboardText()

    /**
     * @return The clip board value.
     * This could, be any string value
     */
    fun getClipboardText(): String {
        var text = ""
        val clipboard =
            ContextProvider.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        try {
            // Only the first clip item is read; an absent clip, a missing item or a non-text item
            // all yield "".
            val item = clipboard.primaryClip?.getItemAt(0)

            text = item?.text?.toString() ?: ""
        } catch (e: Exception) {
            // reading the clipboard failed; the empty string is returned
        }

        return text
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Refetching on every resume keeps the user, and with it userId(), current for the flag
        // calls.
        refreshUser()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        checkClipboard()
    }

    fun pairUser(pairingCode: String) {
        viewModelScope.launch {
            validatePairingCode(this@PartnerPairViewModel, pairingCode)
            // Runs only after validation returns, and goes through the private per-user invoke
            // above, so it is skipped when no user is loaded.
            setHasShownPairingOnceUseCase(true)
        }
    }

    fun pairingResult(): LiveData<Any> {
        return pairingResult
    }

    fun refreshUser() {
        viewModelScope.launch {
            userResult.value = fetchUserUseCase()
        }
    }

    fun userResult(): LiveData<Any> {
        return userResult
    }

    /** The signed-in user's id, once refreshUser has loaded the user. */
    private fun userId(): Long? = ((userResult.value as? Resource<*>)?.data as? User)?.id

    /** The has-shown-pairing flag is kept per user. */
    private suspend operator fun SetHasShownPairingOnceUseCase.invoke(shown: Boolean): Resource<Unit>? =
        userId()?.let { invoke(Pair(it, shown)) }

    /**
     * Loads the stored flag for the current user into pairingResult; if no user is loaded yet,
     * pairingResult becomes null.
     */
    fun validatePartnerNotificationKey() {
        viewModelScope.launch {
            pairingResult.value = userId()?.let { getHasShownPairingOnceUseCase(it) }
        }
    }

}
