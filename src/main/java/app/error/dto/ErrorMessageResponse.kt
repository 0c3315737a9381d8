/*
 * Exposes the parsed message through message(); a body without that field leaves it null by
 * default.
 */
package app.error.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Error body of the form {"message": ...}; ApiCallback's second parse. */
@Serializable
class ErrorMessageResponse(@SerialName("message") private val text: String? = null) : NetworkError() {
    fun message(): String? = text
}
