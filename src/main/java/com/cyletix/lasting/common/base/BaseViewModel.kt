/*
 * Base for view models that also observe a lifecycle; one counter tracks overlapping loads, while
 * the lifecycle callbacks only pass through to the defaults.
 */
package com.cyletix.lasting.common.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlin.math.max

abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver {
  private var loaderCounter = 0

  /** Counts started and finished loads; returns whether any load is still running. */
  fun getLoadingState(isLoading: Boolean): Boolean {
    // Clamped at zero, so an extra finish cannot push it negative: start, start, finish gives 1
    // and returns true.
    loaderCounter = if (isLoading) loaderCounter+1 else max(0, loaderCounter - 1)
    return loaderCounter > 0
  }

  override fun onCreate(owner: LifecycleOwner) { super.onCreate(owner) }
  override fun onDestroy(owner: LifecycleOwner) { super.onDestroy(owner) }
  override fun onPause(owner: LifecycleOwner) { super.onPause(owner) }
  override fun onResume(owner: LifecycleOwner) { super.onResume(owner) }
  override fun onStart(owner: LifecycleOwner) { super.onStart(owner) }
  override fun onStop(owner: LifecycleOwner) { super.onStop(owner) }
}
