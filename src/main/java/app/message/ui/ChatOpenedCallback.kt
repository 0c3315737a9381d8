/*
 * A response handler that acts only when the call returned no error, and then only if it was built
 * with loadMessages set.
 */
package app.message.ui

import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import com.cyletix.lasting.message.CommonMessageViewModel

/**
 * The answer of "coaching chat opened" (PUT users/coaching_chat_opened, no body). When
 * [loadMessages] is set (the chat being left), a successful call reloads the messages, so the read
 * state the server now holds reaches the cache; a failure changes nothing on screen.
 */
class ChatOpenedCallback(
    private val loadMessages: Boolean,
    private val viewModel: CommonMessageViewModel,
) : WebserviceCoreResponseHandler {

    override fun handleResponse(response: NetworkError?, error: ErrorResponse?) {
        // The response value is never read; a null error alone counts as success, so with
        // loadMessages false even a success does nothing.
        if (error == null && loadMessages) {
            viewModel.fetchMessages()
        }
    }
}
