/*
 * Extensions that let the home screen use its views, cards and navigation under its own names. The
 * toolbar, loading and refresh calls map to fields of HomeScreenBinding. The next-up and series
 * setters do nothing. The card accessors unwrap the cross-sell content and its link. The router
 * calls cast the BaseRouter to AppRouter, so they work only where the host's router is one.
 */
package home

import android.view.View
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.navigation.AppRouter
import app.ui.banner.CardModel
import app.ui.binding.HomeScreenBinding
import app.ui.navigation.BaseRouter
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import remoteConfig.data.CardContent

// The names under which the home screen (BaseHomeFragment2) reads its views, its cards and its
// router.

/** The home screen's top bar: its action is the premium banner (a tap opens the premium screen). */
class HomeToolbar(val actionButton: View)

/**
 * Each read builds a new wrapper that holds only the premium banner view.
 */
val HomeScreenBinding.toolbar: HomeToolbar
    get() = HomeToolbar(premiumBanner)

/**
 * The binding's refreshLayout, under the name the screen uses.
 */
val HomeScreenBinding.swipeRefresh: SwipeRefreshLayout
    get() = refreshLayout

/** The small progress view, shown while the home content loads. */
fun HomeScreenBinding.show(loading: Boolean) {
    // The root of the actionButton include is shown while loading is true and hidden otherwise.
    actionButton.root.isVisible = loading
}

/** Ends (or shows) the pull-to-refresh indicator. */
fun HomeScreenBinding.refresh(refreshing: Boolean) {
    // Passing false stops the spinner once a refresh has finished.
    refreshLayout.isRefreshing = refreshing
}

// The next-up, my-series and partner-series sections are rows of the home list (the view model's
// cells: HomeNextUpSessionCell, MyWelteRioCell), which the list shows as they come; the screen's
// layout has no views of its own for them, so these leave the screen as the list shows it.
fun HomeScreenBinding.setNextUpSeries(series: Series) = Unit
fun HomeScreenBinding.showNextUpSeries() = Unit
fun HomeScreenBinding.hideNextUpSeries() = Unit
fun HomeScreenBinding.setNextUpSession(session: Session) = Unit
fun HomeScreenBinding.showNextUpSession() = Unit
fun HomeScreenBinding.hideNextUpSession() = Unit
fun HomeScreenBinding.setWelteRio(series: List<WelteRio>) = Unit
fun HomeScreenBinding.showWelteRio() = Unit
fun HomeScreenBinding.hideWelteRio() = Unit
fun HomeScreenBinding.setPartnerSeries(series: List<WelteRio>) = Unit
fun HomeScreenBinding.showPartnerSeries() = Unit
fun HomeScreenBinding.hidePartnerSeries() = Unit
fun HomeScreenBinding.showNoSessionSeries() = Unit

/** A cross-sell card's offer. */
val CardModel.content: CardContent?
    get() = crossSell

/**
 * The link of a cross-sell card's content.
 */
val CardContent.url: String?
    get() = link

// The home tab's router is the main screen's AppRouter.

/** The reminders list (the notification & habit reminders graph). */
fun BaseRouter.showReminders() = (this as AppRouter).showNotificationReminders(true, null)

/**
 * A router that is not an AppRouter throws ClassCastException here; false is passed as
 * AppRouter.showSeriesList's second argument.
 */
fun BaseRouter.showSeriesList(properties: Map<EventProperty, Any?>) =
    (this as AppRouter).showSeriesList(properties, false)

/**
 * Opens the session flow for sessionId with null in the two middle arguments, passing the event
 * properties along.
 */
@Suppress("UNCHECKED_CAST")
fun BaseRouter.showSessionFlow(sessionId: Long, properties: Map<EventProperty, Any?>) =
    (this as AppRouter).showSessionFlow(sessionId, null, null, properties as Map<String, Any?>)

/** The home tab's form: a section of a tab ([subTab]) opened on to another section ([closeTab]). */
fun Analytics.trackContentSectionedOpenedEvent(tab: Values, subTab: String, closeTab: String?) =
    trackContentSectionedOpenedEvent(tab, subTab, closeTab)
