package app.explore.coroutines

import app.resource.Result
import com.garvovel.core.base.SuspendUseCase

/**
 * The fetch use cases that take the refresh flag as their parameter, called with it by name
 * (`execute(refresh = true)`): runs [SuspendUseCase.execute] with it.
 */
internal suspend fun SuspendUseCase<Boolean, *>.execute(refresh: Boolean): Result = execute(params = refresh)
