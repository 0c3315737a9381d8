/*
 * Static helpers, callable from Java through @JvmStatic, that read the data out of a Resource held
 * in a LiveData, check whether a fragment may still be touched, and build derived LiveData. The
 * many read and check names all route to currentValue or isActive, so changing those two changes
 * every alias. The untyped overloads carry their own JVM names because their erased signatures
 * would otherwise clash with the generic ones.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.resource.Resource
import app.resource.Status

/**
 * Reads of the [Resource] a LiveData holds, and the "is this screen still there" check that
 * callers make before touching a fragment from a callback. The readers are the callers' names
 * for one thing: the data of the current value, or null while there is none.
 */
object LiveDataUtils {

    /**
     * Gives null at each step: a null holder, no value yet, or a Resource whose data is null.
     */
    @JvmStatic
    fun <T> currentValue(liveData: LiveData<out Resource<T>?>?): T? = liveData?.value?.data

    /** The same read for a LiveData of a Resource of any type (the explore view model's session results). */
    @JvmStatic
    @JvmName("currentValueOfAnyResource")
    fun currentValue(liveData: LiveData<Resource<*>>?): Any? = liveData?.value?.data

    /**
     * Alias of currentValue, like the other generic readers below.
     */
    @JvmStatic
    fun <T> currentData(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    /** The same for a holder typed without Resource (e.g. MutableLiveData<Any?>): null unless it holds one. */
    @JvmStatic
    @JvmName("currentDataOfAny")
    fun currentData(liveData: LiveData<*>?): Any? = (liveData?.value as? Resource<*>)?.data

    @JvmStatic
    fun <T> getValue(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    /** The same for a holder typed with its plain value (posted as a Resource, e.g. SeriesDetailViewModel.userResult). */
    @JvmStatic
    @JvmName("getPlainValue")
    fun <T> getValue(liveData: LiveData<T>?): T? = liveData?.value.let { if (it is Resource<*>) it.data as T? else it }

    @JvmStatic
    fun <T> getValueOrNull(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    @JvmStatic
    fun <T> resourceData(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    /** The same for a holder typed without Resource (e.g. MutableLiveData<Any?>): null unless it holds one. */
    @JvmStatic
    @JvmName("resourceDataOfAny")
    fun resourceData(liveData: LiveData<*>?): Any? = (liveData?.value as? Resource<*>)?.data

    @JvmStatic
    fun <T> data(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    @JvmStatic
    fun <T> value(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    @JvmStatic
    fun <T> valueOf(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    /** The same for a holder typed without Resource (e.g. PartnerPairedViewModel.userResult): null unless it holds one. */
    @JvmStatic
    @JvmName("valueOfAny")
    fun valueOf(liveData: LiveData<*>?): Any? = (liveData?.value as? Resource<*>)?.data

    @JvmStatic
    fun <T> valueOrNull(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    fun <T> dataOrNull(liveData: LiveData<out Resource<T>?>?): T? = currentValue(liveData)

    /** Hides the soft keyboard of the fragment's screen (the reset-password submit). */
    fun hideKeyboard(fragment: Fragment?) {
        // With no fragment or no attached activity there is nothing to hide.
        val activity = fragment?.activity ?: return
        // Falls back to the window's decor view when nothing has focus, so there is always a
        // window token to pass.
        val view = activity.currentFocus ?: activity.window.decorView
        val manager = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A live value that is [transform] of [source]'s value, recomputed whenever it changes. */
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> =
        androidx.lifecycle.MediatorLiveData<Y>().apply {
            // MediatorLiveData observes source only while the result itself has an active
            // observer, so transform does not run for an unobserved result.
            addSource(source) { value = transform(it) }
        }

    /** A live value recomputed by [block] from the latest values of [first] and [second] whenever either changes. */
    fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
        androidx.lifecycle.MediatorLiveData<R>().apply {
            // Each callback reads the other source's current value, so block sees null for a
            // source that has not emitted yet. It runs once for every emission of either source.
            addSource(first) { value = block(it, second.value) }
            addSource(second) { value = block(first.value, it) }
        }

    /** True when the current value is an ERROR resource. */
    @JvmStatic
    fun hasError(liveData: LiveData<out Resource<*>?>?): Boolean = liveData?.value?.status == Status.ERROR

    /**
     * True while the fragment is added to its activity and not being removed, so a late callback
     * may still use its views, view model and context.
     */
    @JvmStatic
    fun isActive(fragment: Fragment?): Boolean =
        fragment != null && fragment.isAdded && !fragment.isRemoving && fragment.activity != null

    /**
     * Alias of isActive, as are isReady, isAttached, isFragmentActive and isUsable below.
     */
    @JvmStatic
    fun isAlive(fragment: Fragment?): Boolean = isActive(fragment)

    @JvmStatic
    fun isReady(fragment: Fragment?): Boolean = isActive(fragment)

    @JvmStatic
    fun isAttached(fragment: Fragment?): Boolean = isActive(fragment)

    @JvmStatic
    fun isFragmentActive(fragment: Fragment?): Boolean = isActive(fragment)

    @JvmStatic
    fun isUsable(fragment: Fragment?): Boolean = isActive(fragment)

    /** Shows [message] to the user over [fragment]'s screen (a toast), while the fragment is attached. */
    @JvmStatic
    fun showMessage(fragment: Fragment?, message: String?) {
        // The toast is shown only while isActive holds, which also makes the !! below non-null.
        if (isActive(fragment)) {
            android.widget.Toast.makeText(fragment!!.requireContext(), message, android.widget.Toast.LENGTH_LONG).show()
        }
    }
}
