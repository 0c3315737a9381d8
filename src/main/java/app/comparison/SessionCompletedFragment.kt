/*
 * Shows a finished session screen and links it to the session activity that hosts it. The base
 * class supplies mBinding and mViewModel. The lifecycle methods drive the work. On attach, the
 * host activity is notified and the status bar is styled. On view creation, the view model starts
 * observing the lifecycle. Each resume hands the session to the view model once, wires the scroll
 * and pull-to-refresh listeners, and schedules one delayed task, which onDestroyView cancels. To
 * open SessionActivity, the session is posted as a sticky EventBus event before the intent is
 * started, so the activity does not receive it through the intent.
 */
package app.comparison

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import adapter.SessionAdapter
import common.ActivityUtils
import app.di.ServiceLocator
import app.dialogs.ScreenViewModel
import app.items.ItemActionListener
import listeners.ItemHandle
import app.items.ItemSelectionListener
import app.items.ItemViewListener
import app.lambdas.DeferredRunnable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as NoteListener
import remoteconfig.AppRemoteConfig
import app.session2.SessionRefreshListener
import app.ui.binding.SessionBinding
import base.BaseViewModelFragment
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseViewModel
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionCompletedViewModel
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session

/**
 * The fragment registers itself as the scroll listener and the refresh listener, so those
 * callbacks arrive at the overrides below.
 */
abstract class SessionCompletedFragment : BaseViewModelFragment<SessionBinding, SessionCompletedViewModel>(), ViewTreeObserver.OnScrollChangedListener, SessionRefreshListener, ItemSelectionListener, ItemActionListener, ItemHandle, ItemViewListener, ScreenViewModel, NoteListener, listeners.GrowthReportListener, listeners.ComparisonGuideListener, listeners.NotifyPartnerListener {
  @JvmField
  var session: Session? = null
  var animateOnStart: Boolean = false
  var hasLoadedSession: Boolean? = null

  @JvmField
  val handler: Handler = Handler()

  @JvmField
  var adapter: SessionAdapter? = null

  /**
   * Holds the single task scheduled by onResume, so that a later resume or onDestroyView can
   * remove it.
   */
  @JvmField
  var pendingRefresh: ViewRefreshTask? = null

  /** The screen's binding and view model under the names its code and bindings use. */
  val binding: SessionBinding
    get() = mBinding

  /**
   * Java callers see this getter as viewModelValue() instead of getViewModel().
   */
  @get:JvmName("viewModelValue")
  val viewModel: SessionCompletedViewModel
    get() = mViewModel

  @Deprecated("Deprecated in Java")
  final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled result stops here, before the request code is checked. Only RESULT_OK together
    // with request code 1524 reloads the user views; RESULT_OK with any other code does nothing.
    if (resultCode == Activity.RESULT_CANCELED) {
      return
    }
    if (resultCode == Activity.RESULT_OK && requestCode == 1524) {
      viewModel.refreshUserViews()
    }
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity is notified here and again in every onResume.
    if (context is SessionActivity) {
      context.onSessionCompletedShown()
    }
    // The session screen hosting this one (its header shows the title as the screen scrolls).
    if (context is SessionAdapter) adapter = context
    // The status bar colour is passed as a raw resource id, and only an Activity context gets the
    // styling.
    if (context is Activity) {
      ActivityUtils.setStatusBarColor(context, 2131100498)
      ActivityUtils.applyStatusBarStyle(context)
    }
  }

  final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val root = super.onCreateView(inflater, container, savedInstanceState)
    // The view model is added as an observer after the base class has built the view, so it
    // receives this fragment's lifecycle events.
    lifecycle.addObserver(viewModel)
    return root
  }

  final override fun onDestroyView() {
    super.onDestroyView()
    // This undoes the registrations made in onResume, so no scroll or refresh callback reaches a
    // fragment whose view is gone.
    binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    binding.scrollView.myScrollChangeListener = null
    binding.swipeRefresh.setOnRefreshListener(null)

    val refresh = this.pendingRefresh
    if (refresh != null) {
      this.handler.removeCallbacks(refresh)
    }
  }

  final override fun onResume() {
    super.onResume()

    val FragmentActivity = activity
    if (FragmentActivity != null && FragmentActivity is SessionActivity) {
      (FragmentActivity as? SessionActivity)?.onSessionCompletedShown()
    }

    session?.let { session ->
      val vm = viewModel
      // The view model gets the session and the onResume call only while it has no session. A
      // second resume therefore does not start loading again.
      if (vm.session == null) {
        viewModel.session = session
        viewModel.onResume(this)
      }
    }

    // A ViewTreeObserver accepts the same listener more than once, so removing it first leaves
    // exactly one registration however many times the screen resumes.
    binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
    binding.scrollView.viewTreeObserver.addOnScrollChangedListener(this)
    binding.swipeRefresh.setOnRefreshListener(this)

    val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.swipeRefresh_progressTopMargin)
    val dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.swipeRefresh_progressTranslationY)
    val swipeRefresh = binding.swipeRefresh
    // The false argument turns off scaling. The spinner starts and ends at the two offsets read
    // from dimension resources.
    swipeRefresh.setProgressViewOffset(false, dimensionPixelSize, dimensionPixelSize2)

    // Each resume cancels the previous task and replaces pendingRefresh, so onDestroyView cancels
    // the only task still pending.
    this.pendingRefresh?.let { this.handler.removeCallbacks(it) }
    val viewRefreshTask = ViewRefreshTask(this, 0)
    this.pendingRefresh = viewRefreshTask
    // The task runs 5000 ms, which is five seconds, after the resume.
    this.handler.postDelayed(viewRefreshTask, 5000L)
  }

  final override fun refresh() {
    viewModel.refresh()
  }

  /** The swipe-to-refresh gesture (this screen is the layout's refresh listener) reloads the screen. */
  override fun onRefresh() {
    refresh()
  }

  final override val layoutId: Int = R.layout.fragment_session_completed

  final override fun onViewBound() {
    super.onViewBound()
    // The value 2 is LayoutTransition.APPEARING, so children added to the content layout animate
    // in.
    binding.contentLayout.getLayoutTransition().enableTransitionType(2)

    // A fresh start plays the animation and shows the continue bar. Otherwise the animation jumps
    // straight to its end frame (progress 1f) and the bar is hidden.
    if (this.animateOnStart) {
      binding.animationView.playAnimation()
      binding.continueBar.root.visibility = View.VISIBLE
      val string = resources.getString(R.string.av_continue)
      binding.continueBar.setButtonText(string)
      binding.continueBar.continueButton.setOnClickListener(ResearchClickListener(this, 1))
    } else {
      binding.animationView.setProgress(1f)
      binding.continueBar.root.visibility = View.GONE
    }
  }

  final override fun onScrollChanged() {
    val hasContext = ContextUtils.isContextValid(getContext())
    if (hasContext) {
      // Every scroll event posts a new task to the scroll view's queue, so the task runs after the
      // current input handling instead of inside the callback.
      binding.scrollView.post(ViewRefreshTask(this, 1))
    }
  }

  final override fun createViewModel(): SessionCompletedViewModel {
    // The view model is built from the session as it stands at creation time.
    return SessionCompletedViewModel(this.session, this)
  }

  fun startAnswerLoading() {
    // The delayed task is scheduled only when the remote flag is on and the current thread has a
    // looper. It goes on a new Handler, so onDestroyView does not remove it. The answers load in
    // every case.
    if (AppRemoteConfig.useRetryLogic) {
      val myLooper = Looper.myLooper()
      if (myLooper != null) {
        val handler = Handler(myLooper)
        val answerLoadingWatchdog = ViewRefreshTask(this, 3)
        handler.postDelayed(answerLoadingWatchdog, 5000L)
      }
    }

    viewModel.loadSharedQuizAnswers()
  }

  fun bindSession(session: Session?) {
    val seriesId = this.session?.seriesId
    // A missing seriesId gives a null series, and the binding receives null.
    val series: Series? = if (seriesId != null) ServiceLocator.seriesRepository().getSeries(seriesId) else null
    binding.setSeries(series)
    binding.setSession(this.session)
  }

  fun showMessage(message: String?) {
    if (ContextUtils.isContextValid(getContext())) {
      val FragmentActivity = activity
      if (FragmentActivity != null) {
        FragmentActivity.runOnUiThread(DeferredRunnable(this, 25, message))
      }
    }
  }

  fun adjustCounter(up: Boolean) {
    if (ContextUtils.isContextValid(getContext())) {
      // For example, a containerId of 3 with up=true becomes 4. A containerId of 0 with up=false
      // stays 0, so the count never drops below zero.
      val newCount = if (up) {
        this.containerId + 1
      } else {
        if (this.containerId > 0) this.containerId - 1 else 0
      }
      this.containerId = newCount

      if (ContextUtils.isContextValid(activity)) {
        val activity = getActivity()
        // The count is stored first, and then the view update runs on the activity's UI thread.
        activity?.runOnUiThread(ViewRefreshTask(this, 2))
      }
    }
  }

  fun openSessionActivity() {
    if (ContextUtils.isContextValid(context)) {
      val item = this.session
      // The post is sticky, so SessionActivity can read the session after it starts, even though
      // it subscribes later.
      EventBus.getDefault().postSticky(item)

      context?.let { ctx ->
        val intent = Intent(ctx, SessionActivity::class.java)
        IntentBlockConfigurer(this, 0).invoke(intent)
        // Any data URI that the configurer set is cleared before the activity starts.
        intent.setData(null)
        ctx.startActivity(intent, null)
      }
    }
  }

  /** Whether the partner-notification toggle is on (the view model keeps it here). */
  var isNotifyActivated: Boolean? = null

  /** The screen's binding, once its view exists. */
  fun requireBinding(): SessionBinding = mBinding

  /** The context the screen is attached to. */
  fun getHostContext(): Context = requireContext()

  /** Shows or hides the pull-to-refresh progress while the screen loads. */
  fun showLoading(show: Boolean) {
    binding.swipeRefresh.isRefreshing = show
  }

  /** The context while the screen is attached (null once detached); the growth report row checks it before its tap goes on. */
  fun getContextSafe(): Context? = context

  /** The growth report row's tap: the session's compared answers load and their comparison (the growth report) opens. */
  fun onTextClicked() = startAnswerLoading()

  /** Replays the completed session (the completed-session dialog's first button). */
  fun playSession() = openSessionActivity()

  /** Puts what SessionActivity needs to open this session for editing its answers. */
  fun applySessionExtras(intent: Intent) {
    // The session is posted only when it is non-null. This method starts nothing; the caller
    // starts the intent.
    session?.let { EventBus.getDefault().postSticky(it) }
    IntentBlockConfigurer(this, 1).invoke(intent)
  }

  fun openSession(session: Session) {
    EventBus.getDefault().postSticky(session)

    context?.let { ctx ->
      val intent = Intent(ctx, SessionActivity::class.java)
      IntentBlockConfigurer(this, 2).invoke(intent)
      intent.setData(null)
      ctx.startActivity(intent, null)
    }

    // Keep a reference to the hosting session screen in the application
    if (activity != null && ContextUtils.isContextValid(activity) && activity is SessionActivity) {
      val application = ServiceLocator.application() as MainApplication
      application.currentSessionActivity = activity as SessionActivity
    }
  }

  companion object {
    const val NO_FLAG: Int = 0
  }
}
