/*
 * Refreshes shared app state in three steps: it saves a fetched user, starts a quiz answers
 * request without waiting for it, then replaces the locator's items with a fetched list. A step
 * whose fetch fails is skipped without stopping the later ones.
 */
package pairing.coroutines

import app.di.ServiceLocator
import app.network.api.ApiCallback
import app.network.api.BaseApiService
import app.network.api.QuizAnswerService
import app.network.api2.QuizAnswersApi
import app.resource.Success
import quizanswer.response.QuizAnswersResponse
import retrofit2.Callback
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.core.domain.model.User

@Suppress("UNCHECKED_CAST")
suspend fun loadUserData(vm: PartnerPairViewModel) {
    val response = vm.fetchUserUseCase.execute(false)
    if (response is Success) {
        ServiceLocator.getInstance().saveUser(response.data as User)
    }
    val apiService: BaseApiService = QuizAnswerService.instance
    apiService.createService(QuizAnswersApi::class.java).getUserQuizAnswers().enqueue(
        ApiCallback(null, apiService) as Callback<QuizAnswersResponse>
    )

    val response2 = vm.fetchWelteRioUseCase.execute(false)
    if (response2 is Success) {
        // Clearing before adding makes the list a replacement rather than an append; on failure
        // the old items stay.
        ServiceLocator.getInstance().items.clear()
        ServiceLocator.getInstance().addItems(response2.data as List<Nothing>)
    }
}
