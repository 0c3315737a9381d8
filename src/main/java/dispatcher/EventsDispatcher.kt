package dispatcher

/**
 * The moko event dispatcher the login view model is given (its screen's events); the view model
 * names no listener type, so any listener.
 */
typealias EventsDispatcher = dev.icerock.moko.mvvm.dispatcher.EventsDispatcher<Any>
