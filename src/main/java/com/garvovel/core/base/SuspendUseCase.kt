package com.garvovel.core.base

import app.resource.NetworkError
import app.resource.Result
import app.resource.SerializationError
import app.resource.ServerError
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

    abstract suspend fun run(params: P): R

    /** The invoke form the view models use: `useCase(params)` is [execute]. */
    open suspend operator fun invoke(params: P): Result = execute(params)

    // The other form the view models use: setParams(...) stores the parameters, then useCase()
    // runs with them. Two values travel as one Pair, the form the two-value use cases unpack.
    @Volatile
    private var storedParams: Any? = null

    fun setParams(params: P) {
        storedParams = params
    }

    fun setParams(first: Any?, second: Any?) {
        storedParams = Pair(first, second)
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Result = execute(storedParams as P)

    suspend fun execute(params: P): Result =
        try {
            Success(run(params))
        } catch (e: CancellationException) {
            throw e
        } catch (e: RequestException.ServerException) {
            ServerError(e.code, e.message)
        } catch (e: RequestException.NetworkException) {
            NetworkError(e.message)
        } catch (e: RequestException.SerializationException) {
            SerializationError(e.message)
        } catch (e: ResponseException) {
            ServerError(e.response.status.value, e.message ?: e.response.status.description)
        } catch (e: retrofit2.HttpException) {
            ServerError(e.code(), e.message())
        } catch (e: IOException) {
            NetworkError(e.message ?: "A network error occurred, please try again.")
        } catch (e: kotlinx.serialization.SerializationException) {
            SerializationError(e.message ?: "A serialization error occurred, please try again.")
        } catch (e: Throwable) {
            UnknownError(e.message ?: e.toString())
        }
}
