/*
 * Runs a use case's work and turns the outcome into view state. Every entry point reaches
 * execute(params), which calls run and maps any thrown exception to a Result kind. The invoke
 * forms then pass that Result through toResource to get a Resource. Parameters come either
 * directly or from an earlier setParams call, whose value stays in storedParams until the next
 * setParams.
 */
package com.garvovel.core.base

import app.resource.ErrorMessage
import app.resource.ErrorResource
import app.resource.MessageError
import app.resource.NetworkError
import app.resource.Resource
import app.resource.Result
import app.resource.SerializationError
import app.resource.ServerError
import app.resource.Status
import app.resource.Success
import app.resource.UnknownError
import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.CancellationException
import java.io.IOException

/**
 * Base of the app's use cases: [run] does the work; [execute] runs it and hands the outcome back as
 * a [Result]: Success with the data, or the error kind the failure stands for.
 */
abstract class SuspendUseCase<in P, out R> {

    /**
     * The use case's work; execute sorts anything it throws.
     */
    abstract suspend fun run(params: P): R

    /**
     * The invoke form the view models use: `useCase(params)` is [execute], handed back as the view
     * state itself (a [Resource]; see [toResource]).
     */
    open suspend operator fun invoke(params: P): Resource<@UnsafeVariance R> = toResource(execute(params))

    // The other form the view models use: setParams(...) stores the parameters, then useCase()
    // runs with them. Two values travel as one Pair, the form the two-value use cases unpack.
    @Volatile
    private var storedParams: Any? = null

    /**
     * Each setParams replaces the stored value, so the last call before invoke() or execute()
     * decides what they run with.
     */
    fun setParams(params: P) {
        storedParams = params
    }

    /** A use case without parameters (Unit). */
    fun setParams() {
        storedParams = Unit
    }

    /**
     * The two values are stored as Pair(first, second), and run receives that Pair as its P.
     */
    fun setParams(first: Any?, second: Any?) {
        storedParams = Pair(first, second)
    }

    /**
     * storedParams is cast to P without a check: if no setParams came first, run receives null,
     * whereas execute() falls back to Unit.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Resource<@UnsafeVariance R> = toResource(execute(storedParams as P))

    /**
     * A [Result] as view state: Success -> SUCCESS with the data; a server error -> ERROR with its
     * HTTP code and message; a network error -> ERROR of type 1 with the app's no-network text (as
     * BaseViewModelNew maps it, not the engine's "Failed to connect..."), any other error -> type 2.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun toResource(result: Result): Resource<@UnsafeVariance R> = when (result) {
        is Success -> Resource(Status.SUCCESS, result.data as R, null)
        is ServerError -> Resource(Status.ERROR, null, ErrorResource(result.code, result.message))
        is NetworkError -> Resource(Status.ERROR, null, ErrorMessage(app.startup2.AppContext.appContext.getString(com.cyletix.lasting.R.string.no_network), 1))
        is MessageError -> Resource(Status.ERROR, null, ErrorMessage(result.message, 2))
        else -> Resource(Status.LOADING, null, null)
    }

    /** The moko form of the core view models: LOADING (keeping the data shown), then the outcome as a Resource, into [result]. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun <T> invoke(params: P, result: dev.icerock.moko.mvvm.livedata.MutableLiveData<Resource<T>>) {
        // LOADING keeps the data already shown, so the screen can show progress over it while run
        // works.
        result.value = Resource.loading(result.value.data)
        // The cast is unchecked, so T must match R for the readers of result.
        result.value = toResource(execute(params)) as Resource<T>
    }

    /** The same for a use case without parameters (Unit). */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun <T> invoke(result: dev.icerock.moko.mvvm.livedata.MutableLiveData<Resource<T>>) =
        invoke(Unit as P, result)

    /**
     * The statement form `useCase.execute()` of the view models: runs with the parameters given to
     * setParams, or Unit for a use case that takes none.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): Result = execute((storedParams ?: Unit) as P)

    suspend fun execute(params: P): Result =
        try {
            Success(run(params))
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation stops the caller instead of becoming an
            // UnknownError in the last catch.
            throw e
        } catch (e: RequestException.ServerException) {
            ServerError(e.code, e.message)
        } catch (e: RequestException.NetworkException) {
            NetworkError(e.message)
        } catch (e: RequestException.SerializationException) {
            SerializationError(e.message)
        } catch (e: ResponseException) {
            // Ktor's own response errors become a ServerError with their status code, the same as
            // RequestException.ServerException.
            ServerError(e.response.status.value, e.message ?: e.response.status.description)
        } catch (e: retrofit2.HttpException) {
            ServerError(e.code(), e.message())
        } catch (e: IOException) {
            // Any other I/O failure counts as a network error.
            NetworkError(e.message ?: "A network error occurred, please try again.")
        } catch (e: kotlinx.serialization.SerializationException) {
            SerializationError(e.message ?: "A serialization error occurred, please try again.")
        } catch (e: Throwable) {
            // Anything left, Errors included, becomes an UnknownError with its message, or its
            // toString if it has no message.
            UnknownError(e.message ?: e.toString())
        }
}
