/*
 * Shares the currently active NavController, or null, as observable LiveData.
 */
package com.cyletix.lasting.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

class AppbarViewModel : ViewModel() {
    val currentNavController = MutableLiveData<NavController?>()
}
