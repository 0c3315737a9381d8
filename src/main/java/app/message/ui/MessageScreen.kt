/*
 * Abstract chat activity that ties the message field, the send and back buttons and the content
 * layout to a MessageViewModel created in onCreate. Field edits toggle the send button, and both
 * send paths pass the trimmed text to sendMessage. onPause saves the trimmed text as a draft, and
 * onDestroy detaches the observer and listeners. Each binding access casts to ListScreenBinding2,
 * so any other binding type fails with ClassCastException.
 */
package app.message.ui

import app.navigation.ListClickAction
import common.ActivityUtils
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomeCellAdapter
import base.BaseActivity
import app.session.CallbackAdapter
import app.session.ClickHandlerLambda
import app.ui.DynamicLinkFailureListener
import app.ui.binding.ListScreenBinding2
import callbacks.EventCallback
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.message.MessageViewModel
import dates.DateUtils
import extensions.showKeyboard
import extensions.isKeyboardVisible
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import messages.ItemModel
import messages.MessageListItem
import messages.SentMessageItem
import recycler.ListDataObserver
import app.text.StringUtils

abstract class MessageScreen : BaseActivity(), ListClickAction, View.OnLayoutChangeListener, TextWatcher, TextView.OnEditorActionListener, View.OnClickListener, EventCallback, chat.ChatView {

    /**
     * Set only in setUpViewModel, so the accessors below throw
     * UninitializedPropertyAccessException if they are read before onCreate.
     */
    lateinit var mViewModel: BaseViewModel

    var adapter: HomeCellAdapter? = null
    val handler = Handler()
    var layoutManager: LinearLayoutManager? = null

    var runnable: Runnable? = null

    /** The delayed scroll posted on resume: the same pending runnable that onPause drops. */
    var resumeRunnable: Runnable?
        get() = runnable
        set(value) { runnable = value }
    var scrollPending = false
    var keyboardVisible = false
    var firstUnread: Int? = null

    final override val layoutId: Int?
        @LayoutRes
        get() = 2131558431

    val observer = ListDataObserver(2, this)

    /** The screen's binding and view model under the names the chat screens use. */
    @get:JvmName("bindingValue")
    val binding: androidx.databinding.ViewDataBinding
        get() = mBinding

    fun getBinding(): androidx.databinding.ViewDataBinding = mBinding

    @get:JvmName("viewModelValue")
    val viewModel: BaseViewModel
        get() = mViewModel

    /** The chat can take navigation while it is on screen and not finishing. */
    override fun isActive(): Boolean = !isFinishing && !isDestroyed

    override fun isEnabled(): Boolean = isActive()

    override fun showProgress(show: Boolean) = setProgressVisible(show)

    /** The same, under the name the chat's view model uses. */
    fun setProgressEnabled(enabled: Boolean) = setProgressVisible(enabled)

    /**
     * Replaces the field text without moving the cursor; a null text leaves the field empty.
     */
    override fun showDraft(text: String?) {
        (getBinding() as ListScreenBinding2).progressView.messageText.setText(text)
    }

    override fun showError(message: String?) {
        app.dialog.AlertDialogs.showAlertDialog(this, null, message ?: getString(com.cyletix.lasting.R.string.error_general), null, null, getString(com.cyletix.lasting.R.string.close), null)
    }

    /** The view model in call form (as the hubs' runnables read it). */
    fun viewModel(): BaseViewModel = mViewModel

    fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    /**
     * BaseActivity's onCreate runs from here, so onCreate must call this first. It then creates
     * the MessageViewModel and registers it on the lifecycle so it receives this activity's
     * lifecycle events.
     */
    fun setUpViewModel(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = MessageViewModel(this)
        val model = getViewModel()
        lifecycle.addObserver(model)
    }

    fun setProgressVisible(present: Boolean) {
        // runOnUiThread runs the update at once on the UI thread or posts it from any other
        // thread; kind 0 sets the binding's editing flag to present.
        runOnUiThread(ViewUpdateRunnable(0, this, present))
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Dispatches on the clicked view's id: back, send (trimmed text to sendMessage, field left as
     * is), or focus the field with the keyboard. A null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // back
            2131362047 -> {
                onBackPressed()
            }
            // send
            2131362012 -> {
                (getViewModel() as MessageViewModel).sendMessage((getBinding() as ListScreenBinding2).progressView.messageText.text?.let { StringUtils.trim(it) }.toString())
            }
            // focus the message field and show the keyboard
            2131362359 -> {
                (getBinding() as ListScreenBinding2).progressView.messageText.showKeyboard()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: it calls super.onCreate and sets mViewModel, which the later calls rely
        // on.
        setUpViewModel(savedInstanceState)
        // Resolves any dynamic link in the launching intent; both listeners are registered with
        // this activity, so they are scoped to it.
        val observable = FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
        observable.addOnSuccessListener(this, CallbackAdapter(1, ClickHandlerLambda(5, this)))
        observable.addOnFailureListener(this, DynamicLinkFailureListener(1, this))
        ActivityUtils.setUpWindow(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.unregisterAdapterDataObserver(observer)
        (getBinding() as ListScreenBinding2).contentLayout.removeOnLayoutChangeListener(this)
        (getBinding() as ListScreenBinding2).progressView.messageText.removeTextChangedListener(this)
        (getBinding() as ListScreenBinding2).progressView.messageText.setOnEditorActionListener(null)
        (getBinding() as ListScreenBinding2).progressView.sendButton.setOnClickListener(null)
        (getBinding() as ListScreenBinding2).headerLayout.backButton.setOnClickListener(null)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Sends on the done action, or on actionId 0, the value of KEYCODE_UNKNOWN and of
        // IME_NULL, which an Enter key press reports.
        if (EditorInfo.IME_ACTION_DONE == actionId || actionId == android.view.KeyEvent.KEYCODE_UNKNOWN) {
            (getViewModel() as MessageViewModel).sendMessage((getBinding() as ListScreenBinding2).progressView.messageText.text?.let { StringUtils.trim(it) }.toString())
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs
        // after sending.
        return false
    }

    override fun onEvent(data: Any?) {
        // A payload that is not a MessageListItem throws ClassCastException; only ItemModel items
        // are retried, using their message.
        val model = data as MessageListItem
        if (model is ItemModel) {
            (getViewModel() as MessageViewModel).retrySendMessage(model.message)
        }
    }

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Acts only when the bottom edge moved up, as when the keyboard opens; a growing layout
        // keeps the old limit.
        if (bottom < oldBottom) {
            val lineHeight = (getBinding() as ListScreenBinding2).progressView.messageText.getLineHeight()
            val headerLayout = (getBinding() as ListScreenBinding2).headerLayout.headerView.getHeight()
            // The header height is taken off twice. For example, root 1600 px, header 200 px and
            // line height 50 px give (1600 - 400) / 50 = 24 lines, rounded down by integer
            // division.
            val availableHeight = (getBinding() as ListScreenBinding2).root.getHeight() - headerLayout - headerLayout
            val maxlines = availableHeight / lineHeight
            (getBinding() as ListScreenBinding2).progressView.messageText.setMaxLines(
                maxlines
            )
        }
    }

    override fun onPause() {
        runnable?.let { handler.removeCallbacks(it) }
        if ((getBinding() as ListScreenBinding2).progressView.root.isKeyboardVisible())
            ActivityUtils.hideKeyboard(this)
        (getViewModel() as MessageViewModel).saveDraftMessage(StringUtils.trim((getBinding() as ListScreenBinding2).progressView.messageText.text.toString()).toString())
        super.onPause()
    }

    /**
     * Scans currentList in order and decides on the first SentMessageItem marked isLatest: true
     * only if createdAt is set and DateUtils.isRecent accepts it. Otherwise it returns false.
     */
    fun hasRecentMessage(): Boolean {
        if (adapter?.itemCount ?: 0 > 0) {
            adapter?.currentList?.forEach {
                if (it is SentMessageItem) {
                    if (it.isLatest) {
                        val createdAt = it.message.createdAt
                        return createdAt != null && DateUtils.isRecent(createdAt)
                    }
                }
            }
        }
        return false
    }

    /**
     * Uses the untrimmed length, so whitespace alone shows the send button; INVISIBLE keeps the
     * button's space in the layout.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        (getBinding() as ListScreenBinding2).progressView.sendButton.visibility = if (s.length > 0) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        val FLAG_NONE = 0
    }
}
