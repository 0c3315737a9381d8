/*
 * Runs one of thirty behaviours, picked by caseIndex: cases 0 to 28, plus a fallback for any other
 * index, each acting on the captured target with the value passed to invoke. Many cases observe a
 * Resource: they ignore a null value and LOADING, act on SUCCESS once the fragment's context
 * passes ContextUtils.isContextValid, and pass ERROR to showError. Other cases fill in an Intent
 * before it is started, forward deep link events, or run a fragment callback. Some cases post a
 * sticky EventBus event before starting an activity, and case 27 builds a case 28 instance of this
 * class to fill in its Intent.
 */
package app.session

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import session.ui.SessionResultsAnswerSectionListener as AnswerSectionHandler
import androidx.fragment.app.Fragment as BackHandlingFragment
import app.message.ui.MessageScreen as IntentEventActivity
import app.billing.BillingUtils
import explore.BaseClassesListFragment
import app.util.LiveDataUtils as CommonUtils
import app.comparison.DialogClickListener
import app.comparison.SessionSelectionFragment
import app.models.ContentItem
import app.di.ServiceLocator
import app.reflect.SpanHelper
import app.deeplink.DeepLinkEvent
import app.dialog.AlertDialogs
import dynamite.loader.showCreateAccount
import home.BaseHomeFragment2
import app.config.SceneConfigurator as SessionIntentLambda
import app.session.fragments.SessionIntroFragmentOfAny as SessionIntroBaseFragment
import app.lambdas.DelayedRunnable
import app.explore.coroutines.InitLambda as LaunchIntentLambda
import app.links.PendingDeepLink
import app.logging.Logger
import app.login.ViewClickAction
import app.navigation.HomeFlow
import app.navigation.OnboardingPagerFlow
import app.navigation.ProfileNamesRouter
import app.navigation.PartnerRouter as ProfileRouter
import app.navigation.ResetPasswordRouter
import app.navigation.ReferralModule as SessionAutoPlayRouter
import notifications.NotificationChecker
import onboarding.OnboardingIntroFragment2
import onboarding.OnboardingWebFragment
import app.ui2.PageChangeDispatcher
import pairing.BasePartnerPairFragment
import pairing.BasePartnerPairFragment as EnterPartnerCodeFragment
import app.partner.PartnerStatusFragment
import app.profile.UserProfileFragment
import app.rating.RateAppListener
import app.resource.ResourceOfAny as Resource
import app.resource.Status
import session.SessionAnswersHolder
import app.logging.LogTagFactory
import app.text.SpannableUtils
import androidx.navigation.fragment.NavHostFragment as ViewUtils
import app.ui.binding.ExploreFilterBinding
import app.ui.binding.ForgotPasswordBinding
import app.ui.binding.OnboardingIntroBinding
import app.ui.binding.OnboardingPagerBinding
import app.ui.binding.OrganisationCodeBinding
import app.ui.binding.PairingBindingBase
import app.ui.binding.PremiumHeaderBinding
import org.greenrobot.eventbus.EventBus as EventHub
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.legacy.ui.session.SessionResultsAnswerSection
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment
import com.cyletix.lasting.v2.scenes.login.fragments.OrganizationCodeFragment
import com.cyletix.lasting.v2.scenes.main.explore.fragments.ExploreFilterFragment
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.names.fragments.ProfileNamesFragment
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.pairing.fragments.InputPairingCodeFragment
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBlockerFragment
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.fragments.CommonSessionAutoPlayFragment
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.Series
import items.ClassItem
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.UserSession
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.IdentifyConfig
import com.garvovel.core.utils.analytics.Values
import java.io.Serializable
import extensions.hideKeyboard
import extensions.getTextString
import com.cyletix.lasting.R

// Shared callback; caseIndex selects which body runs for the captured target.
class ClickHandlerLambda : (Any?) -> Any? {
  /**
   * Fixed at construction and never changed, so one instance always runs the same branch. Any
   * value outside 0 to 28, negative ones included, falls through to the final else branch.
   */
  @JvmField
  val caseIndex : Int

  /**
   * Cast on every call to the type its branch expects. If caseIndex and the target's type don't
   * match, invoke throws ClassCastException instead of doing nothing.
   */
  @JvmField
  val target : Any?

  constructor(caseIndex : Int, target : Any?) : super() {
    this.caseIndex = caseIndex
    this.target = target
  }

  /**
   * The type of value depends on the branch: a Resource, an Intent, a DeepLinkEvent, a Boolean or
   * a list of ClassItem. Every branch returns Unit except 13 and 14, which return what filterCells
   * returns.
   */
  override fun invoke(value : Any?) : Any? {
    return when (this.caseIndex) {
    0 -> {
      // With a null callback the safe call skips the action, so nothing happens.
      val fragment = this.target as SessionFragmentBase
      fragment.callback?.runNextAction()
      Unit
    }
    1 -> {
      val activity = this.target as BaseSessionActivity
      // A null event is ignored. For a non-null event, PendingDeepLink is set to null even when
      // the event has no URI, and only a non-null URI reaches handleDeepLink.
      val intentEvent = value as DeepLinkEvent?
      if (intentEvent != null) {
        PendingDeepLink.set(null)
        val uri = intentEvent.getUri()
        if (uri != null) {
          activity.handleDeepLink(uri)
        }
      }
      Unit
    }
    2 -> {
      // The host is cast to SessionBaseActivity, so this branch throws if the fragment's host is
      // any other type.
      val fragment = this.target as IntroFragment
      (fragment.requireHost() as SessionBaseActivity).close()
      Unit
    }
    3 -> {
      // The section's listener may be null, and then nothing happens. Otherwise its item title
      // must be non-null and not blank, and the subtitle and content must not be blank. If any one
      // is blank, no event is posted and nothing is launched.
      val section = this.target as SessionResultsAnswerSection
      val listener = section.listener
      if (listener != null) {
        val handler = listener as AnswerSectionHandler
        val answer1 = handler.item.title
        val pageSection = handler.pageSection
        val answer2 = pageSection.subtitle
        val answer3 = pageSection.content
        if (answer1 != null && !answer1.isBlank() && !answer2.isBlank() && !answer3.isBlank()) {
          val eventHub = EventHub.getDefault()
          val session = handler.sessionAnswers
          val holder = SessionAnswersHolder()
          holder.title = answer1
          holder.subtitle = answer2
          holder.content = answer3
          holder.sessionAnswers = session
          // The holder is posted as a sticky event before PlainActivity starts. If the fragment
          // has no context, the holder stays posted but no activity is launched.
          eventHub.postSticky(holder)
          val configureIntent = LaunchIntentLambda(4)
          val fragment = handler.fragment
          val context = fragment.context
          if (context != null) {
            val intent = Intent(context, PlainActivity::class.java)
            configureIntent.invoke(intent)
            intent.data = null
            // A negative request code means no result is delivered back to the fragment, so this
            // behaves like a plain start.
            fragment.startActivityForResult(intent, -1, null)
          }
        }
      }
      Unit
    }
    4 -> {
      val fragment = this.target as ClosingFragment
      // Same pattern as case 0 for a different fragment type: a null callback means no action
      // runs.
      fragment.callback?.runNextAction()
      Unit
    }
    5 -> {
      val activity = this.target as IntentEventActivity
      // Only clears the data URI of the intent the activity currently holds. The intent itself is
      // kept.
      activity.intent.data = null
      Unit
    }
    6 -> {
      val fragment = this.target as SessionSelectionFragment
      // The value must be a non-null Boolean, or the cast throws. The stored flag is updated
      // before the view so updateFavouriteSelection runs with the state already saved.
      val expanded = value as Boolean
      fragment.favouriteSelectionExpanded = expanded
      fragment.updateFavouriteSelection(expanded)
      Unit
    }
    7 -> {
      val fragment = this.target as BackHandlingFragment
      // When there is no current destination, a single popBackStack is done instead of the loop
      // below.
      val navController = ViewUtils.findNavController(fragment)
      val currentDestination = navController.currentDestination
      if (currentDestination != null) {
        val currentDestinationId = currentDestination.id
        val currentNavController = ViewUtils.findNavController(fragment)
        // pop every back stack entry of the current destination
        while (currentNavController.popBackStack(currentDestinationId, true)) {
        }
      } else {
        navController.popBackStack()
      }
      Unit
    }
    8 -> {
      val router = this.target as ResetPasswordRouter
      // Changes the Intent passed in and returns Unit, so this case is used as an Intent
      // configurator before the intent is started. The message extra is read from the router
      // activity's string resources.
      val intent = value as Intent
      intent.addFlags(268468224)
      intent.putExtra("SHOW_MESSAGE", router.activity.getString(2132017941))
      Unit
    }
    9 -> {
      val fragment = this.target as ForgotPasswordFragment
      // Null resources and LOADING are ignored. SUCCESS only acts while the fragment's context is
      // valid.
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> {
          if (ContextUtils.isContextValid(fragment.context) && ContextUtils.isContextValid(fragment.context)) {
            val logger = Logger.tree
            logger.tag(LogTagFactory.create(fragment))
            // On success, the description text is replaced, the email field is emptied and loses
            // focus, and a dialog is shown whose button action is a case 3 DialogClickListener
            // bound to this fragment.
            logger.debug("on forgot password email sent")
            val binding = fragment.binding!! as ForgotPasswordBinding
            val description = fragment.getString(2132017794)
            binding.descriptionText.setText(description)
            val emailInput = (fragment.binding!! as ForgotPasswordBinding).emailInput
            emailInput.setText("")
            emailInput.clearFocus()
            AlertDialogs.show(fragment.context, null, fragment.getString(2132017773), fragment.getString(2132017656),
                    DialogClickListener(3, fragment), null, null)
          }
        }
        // Errors are shown without the context check used for SUCCESS.
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    10 -> {
      val fragment = this.target as OrganizationCodeFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        // Success is handled only while the view model's validatingCode flag is set. The flag is
        // then cleared whether or not data was present, so a later SUCCESS emission does nothing
        // until something sets the flag again.
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context) && (fragment.viewModel as OrganisationCodeViewModel).validatingCode) {
          if ((resource.data as Boolean?) != null) {
            val flow = fragment.router as HomeFlow
            val code = (fragment.binding!! as OrganisationCodeBinding).code
            // The entered organisation code text is passed into showCreateAccount through the
            // fragment's router used as a HomeFlow.
            showCreateAccount(flow, code.getTextString())
          }
          (fragment.viewModel as OrganisationCodeViewModel).validatingCode = false
        }
        // Unlike most cases here, the error is shown only when the context is still valid.
        Status.ERROR -> if (ContextUtils.isContextValid(fragment.context)) {
          fragment.showError(resource.error)
        }
            else -> {}
        }
      }
      Unit
    }
    11 -> {
      val fragment = this.target as BaseClassesListFragment<*>
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        // Both LOADING and ERROR are ignored here, so a failed load leaves the views as they were.
        Status.LOADING, Status.ERROR -> {}
        Status.SUCCESS -> fragment.setupViews()
            else -> {}
        }
      }
      Unit
    }
    12 -> {
      val fragment = this.target as ExploreFilterFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val topics = resource.data as List<Topic>?
          if (topics != null) {
            // The footer shows the title of the topic whose id matches the view model's topicId.
            // For example, with topics of ids 3 and 7 and topicId 7, the footer gets topic 7's
            // title. With topicId 9, or with a matching topic whose title is null, bind receives
            // null.
            val topic = topics.firstOrNull { topic -> topic.id == (fragment.viewModel as ExploreFilterViewModel).topicId }
            val binding = fragment.binding!! as ExploreFilterBinding
            var item : ContentItem? = null
            if (topic != null) {
              val title = topic.title
              if (title != null) {
                item = ContentItem(title, null)
              }
            }
            binding.footer.bind(item)
          }
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    // Returns the result of filterCells for the given cells (null allowed) instead of Unit.
    13 -> {
      val viewModel = this.target as ExploreFeaturedClassesListViewModel
      val cells = value as List<ClassItem>?
      ExploreFeaturedClassesListViewModel.filterCells(viewModel, cells)
    }
    14 -> {
      val viewModel = this.target as ExploreMyClassesListViewModel
      // Same as case 13, for the "my classes" view model.
      val cells = value as List<ClassItem>?
      ExploreMyClassesListViewModel.filterCells(viewModel, cells)
    }
    15 -> {
      val rateAppListener = this.target as RateAppListener
      // The target must be both a RateAppListener and a BaseHomeFragment2, or the second cast
      // throws. Nothing runs unless the fragment is active.
      val homeFragment = rateAppListener as BaseHomeFragment2
      if (CommonUtils.isFragmentActive(homeFragment)) {
        (homeFragment.viewModel as HomeViewModel).markAppRatingCompleted()
        // Rating is marked completed before the rating flow is launched, and marked shown
        // afterwards. Both marks are recorded even when the context is null and no rating flow is
        // launched.
        val context = homeFragment.context
        if (context != null) {
          ContextUtils.launchAppRating(context, homeFragment.activityLauncher)
        }
        (homeFragment.viewModel as HomeViewModel).markAppRatingShown()
      }
      Unit
    }
    16 -> {
      val fragment = this.target as ProfileNamesFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val user = resource.data as User?
          if (user != null) {
            // The user is identified to analytics, together with notification and tooltip state,
            // before the router continues the flow. A null user skips both steps.
            Analytics.identify(
                IdentifyConfig(user, NotificationChecker(ServiceLocator.appContext()).areEnabled(), ServiceLocator.store().isTooltipHelpAlreadyCompleted, "2.1.21"))
            (fragment.router as ProfileNamesRouter).continueFlow()
          }
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    17 -> {
      val fragment = this.target as OnboardingIntroFragment2
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val user = resource.data as User?
          if (user != null) {
            val binding = fragment.binding!! as OnboardingIntroBinding
            // The adapter is built from the loaded user and set on the pager before the page
            // indicator is attached, so the indicator sees the filled pager.
            val introAdapter = fragment.createAdapter(user)
            val viewPager = binding.viewPager
            viewPager.adapter = introAdapter
            (fragment.binding!! as OnboardingIntroBinding).pageIndicator.setViewPager(viewPager)
            // A case 3 PageChangeDispatcher bound to this fragment is registered to receive page
            // changes.
            val listener = PageChangeDispatcher(3, fragment)
            viewPager.registerOnPageChangeCallback(listener)
            val viewModel = fragment.viewModel as OnboardingIntroViewModel
            val adapter = (fragment.binding!! as OnboardingIntroBinding).viewPager.adapter
            // The page count comes from the adapter just set. It falls back to an integer resource
            // only if the adapter is null.
            val pageCount = if (adapter != null) adapter.itemCount else ServiceLocator.appContext().resources.getInteger(R.integer.onboarding_intro_page_count)
            viewModel.pageCount = pageCount
            // Restores the page index stored in the view model, or page 0 when it is null, without
            // a scroll animation. For example, a stored index of 2 opens the third page directly.
            val startPosition = (fragment.viewModel as OnboardingIntroViewModel).pageIndex.value as Int?
            viewPager.setCurrentItem(startPosition ?: 0, false)
          }
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    18 -> {
      val fragment = this.target as OnboardingWebFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val user = resource.data as User?
          if (user != null) {
            val binding = fragment.binding!! as OnboardingPagerBinding
            val indicator = binding.indicator
            val pager = binding.pager
            // setViewPager is called both before and after the adapter is set on the pager.
            indicator.setViewPager(pager)
            pager.adapter = fragment.createWebAdapter(user)
            indicator.setViewPager(pager)
            // Swiping is turned off, and the pager is stored on the router cast to
            // OnboardingPagerFlow.
            pager.isUserInputEnabled = false
            (fragment.router as OnboardingPagerFlow).pager = pager
          }
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    19 -> {
      val activity = this.target as PartnerPairingActivity
      // Same handling as case 1, except that PendingDeepLink is not changed here.
      val deepLinkEvent = value as DeepLinkEvent?
      if (deepLinkEvent != null) {
        val uri = deepLinkEvent.getUri()
        if (uri != null) {
          activity.handleDeepLink(uri)
        }
      }
      Unit
    }
    20 -> {
      val fragment = this.target as BasePartnerPairFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          // Navigation happens only for a non-null user who is already paired. Other successful
          // results do nothing.
          val user = resource.data as User?
          if (user != null && user.isPaired) {
            (fragment.router as ProfileRouter).showPartnerPaired(false, true)
          }
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    21 -> {
      val fragment = this.target as InputPairingCodeFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context) && (resource.data as User?) != null
                && InputPairingCodeFragment.locationName == Values.LOCATION_DEEP_LINK.displayName) {
          fragment.onPairingCompleted()
        }
        Status.ERROR -> {
          val inputCode = (fragment.binding!! as PairingBindingBase).inputCode
          inputCode.hideKeyboard()
        }
            else -> {}
        }
      }
      Unit
    }
    22 -> {
      val fragment = this.target as EnterPartnerCodeFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val user = resource.data as User?
          if (user != null && user.isPaired) {
            // Runs only for a non-null, paired user, and identifies the user before the analytics
            // event is tracked.
            Analytics.identify(
                IdentifyConfig(user, NotificationChecker(ServiceLocator.appContext()).areEnabled(), ServiceLocator.store().isTooltipHelpAlreadyCompleted, "2.1.21"))
            // The label is fromLocation alone when it equals the home tab's display name.
            // Otherwise " - " is appended, then "Free User" when the user is not premium and
            // tooltip help isn't completed, else "Premium". For example, fromLocation X with such
            // a free user gives "X - Free User".
            Analytics.trackPairingScreenInteractionEvent(
                Values.ACTION_SUBMIT_PARTNER_CODE, if ((fragment.viewModel as PartnerPairViewModel).fromLocation != Values.LOCATION_HOME_TAB.displayName) "${(fragment.viewModel as PartnerPairViewModel).fromLocation} - ${
                if (!user.isPremium && !ServiceLocator.store().isTooltipHelpAlreadyCompleted) "Free User" else "Premium"
              }" else (fragment.viewModel as PartnerPairViewModel).fromLocation)
            val inputCode = (fragment.binding!! as PairingBindingBase).inputCode
            inputCode.hideKeyboard()
            val binding = fragment.binding!! as PairingBindingBase
            // After the keyboard is hidden, a case 24 DelayedRunnable bound to this fragment runs
            // 100 ms later through the input view's message queue.
            val closeRunnable = DelayedRunnable(24, fragment)
            binding.inputCode.postDelayed(closeRunnable, 100L)
          }
        }
        Status.ERROR -> {
          val inputCode = (fragment.binding!! as PairingBindingBase).inputCode
          inputCode.hideKeyboard()
        }
            else -> {}
        }
      }
      Unit
    }
    23 -> {
      val fragment = this.target as PartnerStatusFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val user = resource.data as User?
          if (user != null) fragment.bindUser(user)
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    24 -> {
      val fragment = this.target as PremiumBlockerFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          // The monthly price text is set only if product details exist for the monthly key. When
          // getPricing returns null, null is passed as the format argument.
          val monthlyProductDetails = (fragment.viewModel as PremiumViewModel).getProductDetails((fragment.viewModel as PremiumViewModel).monthlySubscriptionKey)
          if (monthlyProductDetails != null) {
            val monthlyDisplayDetails = BillingUtils.getPricing(monthlyProductDetails)
            val monthlyPrice = monthlyDisplayDetails?.formattedPrice
            val binding = fragment.binding!! as PremiumHeaderBinding
            val priceText = fragment.getString(2132017729, monthlyPrice)
            binding.priceText.setText(priceText)
          }
          val binding = fragment.binding!! as PremiumHeaderBinding
          // The same monthly key is used to build the terms text. The first clickable span's
          // action is a case 2 ViewClickAction on termsText, and the second's is a case 3
          // ViewClickAction.
          val productDetails = (fragment.viewModel as PremiumViewModel).getProductDetails((fragment.viewModel as PremiumViewModel).monthlySubscriptionKey)
          if (productDetails != null) {
            val displayDetails = BillingUtils.getPricing(productDetails)
            val text = fragment.getString(2132017735, displayDetails?.formattedPrice)
            val freeTrialText = fragment.getString(2132017736)
            val termsText = binding.termsText
            val spannable = SpanHelper.makeClickable(text, 2131100490, freeTrialText, ViewClickAction(termsText, 2))
            // The second span is added only if the first step returned non-null, and the text is
            // replaced only if both steps return non-null. Otherwise termsText keeps its previous
            // content.
            if (spannable != null) {
              val settingsText = fragment.getString(2132017864)
              val updatedText = SpannableUtils.addClickable(spannable, 2131100490, settingsText, ViewClickAction(termsText, 3))
              if (updatedText != null) {
                // LinkMovementMethod is what lets the clickable spans respond to taps in a
                // TextView.
                termsText.movementMethod = android.text.method.LinkMovementMethod.getInstance(); termsText.text = updatedText
              }
            }
          }
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    25 -> {
      val fragment = this.target as UserProfileFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        // Same flow as case 23: bindUser runs only for a non-null user while the context is valid.
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val user = resource.data as User?
          if (user != null) fragment.bindUser(user)
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    26 -> {
      val series = this.target as Series
      // An Intent configurator: the series id is written under SESSION_ID_EXTRA, together with the
      // session location name.
      val intent = value as Intent
      intent.putExtra("SESSION_ID_EXTRA", series.id)
      intent.putExtra("LOCATION_EXTRA", Values.LOCATION_SESSION.displayName)
      Unit
    }
    27 -> {
      val fragment = this.target as CommonSessionAutoPlayFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val userSession = resource.data as UserSession?
          if (userSession != null) {
            // Two paths. In SessionAutoPlayActivity, the stored session for the result's sessionId
            // is launched and the auto-play activity is finished. Otherwise, the view model's
            // next-up session is launched and the current activity stays open.
            if (fragment.activity is SessionAutoPlayActivity) {
              val router = fragment.router as SessionAutoPlayRouter
              val sessionId = userSession.sessionId
              val logger = Logger.tree
              logger.tag(LogTagFactory.create(router))
              logger.debug("show session nav flow for [" + sessionId + "]")
              val session = ServiceLocator.store().getSession(sessionId)
              // The session is posted before SessionActivity starts, so the new activity can read
              // it as soon as it is created. It is posted only if the store has such a session.
              if (session != null) {
                EventHub.getDefault().postSticky(session)
              }
              // The intent is filled in by a case 22 SessionIntentLambda, and its data is cleared
              // before start.
              val configureIntent = SessionIntentLambda(22)
              val routerActivity = router.activity
              val intent = Intent(routerActivity, SessionActivity::class.java)
              configureIntent.invoke(intent)
              intent.data = null
              routerActivity.startActivityForResult(intent, -1, null)
              routerActivity.finish()
              // The slide transition is applied after finish, so it replaces the default animation
              // for this switch of activities.
              routerActivity.overridePendingTransition(com.cyletix.lasting.R.anim.slide_from_right, com.cyletix.lasting.R.anim.slide_out_left)
            } else {
              // A null next-up session, or a fragment without an activity, means nothing is posted
              // or started.
              val session = CommonUtils.dataOrNull((fragment.viewModel as SessionAutoPlayViewModel).nextUpSessionResult()) as Session?
              if (session != null) {
                val activity = fragment.activity
                if (activity != null) {
                  EventHub.getDefault().postSticky(session)
                  // Case 28 of this class fills in the intent from the current activity, adding
                  // the set_page values and, when the activity is a SessionActivity, its analytics
                  // properties.
                  val configureIntent = ClickHandlerLambda(28, activity)
                  val intent = Intent(activity, SessionActivity::class.java)
                  configureIntent.invoke(intent)
                  intent.data = null
                  activity.startActivityForResult(intent, -1, null)
                  // Only a valid activity that is itself a SessionActivity is recorded as the
                  // application's currentSessionActivity.
                  if (ContextUtils.isContextValid(activity) && activity is SessionActivity) {
                    (ServiceLocator.appContext() as MainApplication).currentSessionActivity = activity
                  }
                }
              }
            }
          }
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    28 -> {
      val activity = this.target as FragmentActivity
      val intent = value as Intent
      // The action and the set_page extra both use the key "set_page". The page value is 2.
      intent.action = "set_page"
      intent.putExtra("set_page", 2)
      intent.putExtra("LOCATION_EXTRA", Values.LOCATION_SESSION.displayName)
      // Analytics properties are copied only from a SessionActivity. For any other activity the
      // extra is left out.
      if (activity is SessionActivity) {
        intent.putExtra("ANALYTICS_PROPERTIES_EXTRA", activity.analyticsProperties as Serializable)
      }
      Unit
    }
    else -> {
      // Reached for any caseIndex not matched above, so a wrong index with some other target type
      // fails here at the cast.
      val fragment = this.target as SessionIntroBaseFragment
      val resource = value as Resource?
      if (resource != null) {
        when (resource.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
          val session = resource.data as Session?
          if (session != null) {
            // The position falls back to 4 when the session's minutes is null.
            fragment.setSelectedPosition(session.minutes ?: 4)
            // isAnalyticsTracked lets showSession run once: the flag is cleared after the first
            // successful result, so later results only update the selected position.
            if (fragment.isAnalyticsTracked) {
              fragment.showSession(session)
              fragment.isAnalyticsTracked = false
            }
          }
        }
        Status.ERROR -> fragment.showError(resource.error)
            else -> {}
        }
      }
      Unit
    }
    }
  }
}
