/*
 * Each function only builds a suspend block and starts nothing. The loader is constructed when
 * launch runs the block, so every launch gets a fresh loader working in the launching coroutine.
 * Where a block calls the function's own name, it passes fewer arguments than the function takes,
 * so the call resolves to the same-named loader's constructor rather than back into the function.
 */
package app.session.coroutines

import com.cyletix.lasting.v2.scenes.session.vm.CommonSessionAutoPlayViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.garvovel.core.domain.model.Session
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The auto-play view models launch their loads as `viewModelScope.launch(block = Loader(args..., null))`,
 * the shape of the shipped coroutine bodies (captured values, then a null continuation). Each function
 * here gives that call the launch block that runs the loader class of the same name.
 */

fun NextUpSeriesLoadLauncher(seriesId: Long, model: CommonSessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { NextUpSeriesLoadLauncher(model).launch(seriesId) }

/**
 * This loader is run with load, not launch, like the SessionAutoPlayViewModel loaders below.
 */
fun WelteRioListLoader(model: CommonSessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { WelteRioListLoader(model).load() }

fun NextUpSessionLoadLauncher(model: CommonSessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { NextUpSessionLoadLauncher(model).launch() }

fun UserFetchLauncher(model: CommonSessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { UserFetchLauncher(model).launch() }

/**
 * with makes the new loader the innermost receiver, so launch() is called on it, as the
 * neighbouring blocks do directly, and not on the CoroutineScope.
 */
fun UserSessionFetchLauncher(sessionId: Long, model: CommonSessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { with(UserSessionFetchLauncher(sessionId, model)) { launch() } }

/**
 * From here the blocks take a SessionAutoPlayViewModel rather than the common one, and the loaders
 * are built from it.
 */
fun SeriesDetailsLoader(seriesId: Long, model: SessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SeriesDetailsLoader(seriesId, model).load() }

fun SessionNotesLoader(sessionId: Long, model: SessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { SessionNotesLoader(sessionId, model).load() }

/**
 * The loader takes the model before the id, the reverse of this function's parameter order.
 */
fun UserSessionLoader(sessionId: Long, model: SessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { UserSessionLoader(model, sessionId).load() }

/**
 * Same reversed order as UserSessionLoader.
 */
fun ComparisonQuizAnswersLoader(sessionId: Long, model: SessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { ComparisonQuizAnswersLoader(model, sessionId).load() }

fun UnreadComparisonsLoader(model: SessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { UnreadComparisonsLoader(model).load() }

/** Marks the user session seen (UserSessionSeenMarker). */
fun MarkSessionSeenLoader(sessionId: Long, model: SessionAutoPlayViewModel, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { UserSessionSeenMarker(sessionId, model).mark(this) }

/** Shares the user session, showing loading meanwhile (shareSessionWithLoading). */
fun ShareSessionLoader(model: SessionAutoPlayViewModel, session: Session, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { model.shareSessionWithLoading(session) }

/** Un-shares the user session (loadAutoPlaySessionCoroutine). */
fun LoadAutoPlaySessionCoroutine(model: SessionAutoPlayViewModel, session: Session, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { loadAutoPlaySessionCoroutine(model, session) }
