/*
 * Loads the current user and builds a data export, each in a coroutine launched in viewModelScope
 * that posts the use case's result into its own LiveData. onResume reloads the user every time the
 * lifecycle resumes, so userResult refreshes without the UI asking. The export runs only when
 * generateExport is called.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.usecase.LogoutUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlinx.coroutines.launch
import app.adapters3.BooleanAdapter
import app.adapters3.UserDataAdapter

class MyDataViewModel(@JvmField val fetchUserUseCase: BooleanAdapter, @JvmField val exportUserDataUseCase: UserDataAdapter, logoutUseCase: LogoutUseCase) : BaseViewModelNew(logoutUseCase) {

    @JvmField
    val userResult = MutableLiveData<Any?>()
    @JvmField
    val userExportResult = MutableLiveData<Any?>()

    fun refreshUser() {
        viewModelScope.launch {
            // postValue works from any thread, but if several results post before the main thread
            // runs, observers receive only the last one.
            userResult.postValue(fetchUserUseCase())
        }
    }

    fun generateExport() {
        viewModelScope.launch {
            userExportResult.postValue(exportUserDataUseCase())
        }
    }

    fun userResult(): LiveData<Any?> = userResult

    fun userExportResult(): LiveData<Any?> = userExportResult

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        refreshUser()
    }
}
