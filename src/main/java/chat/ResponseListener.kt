/*
 * Finishes one chat request on the view model. An error goes to the legacy error handling.
 * Otherwise kind 1 passes a non-null session response on, and every other kind redraws the chat
 * from the cached messages.
 */
package chat

import app.di.ServiceLocator
import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import com.cyletix.lasting.message.CommonMessageViewModel

/**
 * The answers of the chat's requests (ApiCallback has already put their data into the cache):
 * kind 1 = the current coaching session; 0 = today's coach messages; 2 = the messages. A failure
 * shows its error.
 */
class ResponseListener(private val viewModel: CommonMessageViewModel, private val kind: Int) : WebserviceCoreResponseHandler {

    override fun handleResponse(response: NetworkError?, error: ErrorResponse?) {
        (viewModel.mReactionListener as ChatView).showProgress(false)
        if (error != null) {
            viewModel.handleLegacyErrors(error)
            return
        }
        if (kind == 1) {
            if (response != null) viewModel.handleCurrentCoachingSessionResponse(response)
        } else {
            // Only kind 0 sets this flag, and it is set before the redraw.
            if (kind == 0) viewModel.fetchedCoachingMessages = true
            val messages = ServiceLocator.sessionCache().messages()
            viewModel.handleMessageChanges(messages)
            viewModel.checkForDailyReflection(messages)
        }
    }
}
