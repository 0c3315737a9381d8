/*
 * Adds a Firebase token to the billing base view model. The token is fetched again on every resume
 * and posted into firebaseTokenResult. The base class's purchase callbacks are overridden with
 * empty bodies, so neither a successful purchase nor a purchase error triggers any action here.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import kotlinx.coroutines.launch
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import app.firebase.GetFirebaseTokenUseCase
import app.adapters3.BooleanAdapter
import app.adapters3.PairedRecordAdapter

class SettingsViewModel(@JvmField val getFirebaseTokenUseCase: GetFirebaseTokenUseCase, fetchUserUseCase: BooleanAdapter, validatePurchaseUseCase: PairedRecordAdapter, getFirstPurchaseUseCase: PremiumFlagGetter, setFirstPurchaseUseCase: PremiumFlagSetter, logoutUseCase: LogoutUseCase) : BaseBillingViewModel(fetchUserUseCase, validatePurchaseUseCase, getFirstPurchaseUseCase, setFirstPurchaseUseCase, logoutUseCase) {

    @JvmField
    val firebaseTokenResult = MutableLiveData<Any?>()

    private fun loadFirebaseTokenInfo() {
        viewModelScope.launch {
            firebaseTokenResult.postValue(getFirebaseTokenUseCase())
        }
    }

    fun firebaseTokenResult(): LiveData<Any?> = firebaseTokenResult

    /**
     * super.onResume runs first, so the base class's resume handling still happens before the
     * token load starts.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadFirebaseTokenInfo()
    }

    /**
     * Left empty on purpose, so purchases completed from this screen update nothing in this view
     * model.
     */
    override fun onPurchased(purchase: Purchase) {
    }

    override fun onPurchaseError(error: String) {
    }
}
