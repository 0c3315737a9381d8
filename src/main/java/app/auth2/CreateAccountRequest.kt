package app.auth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The new account's email and password, and the organisation code the user typed, if any. */
@Serializable
class CreateAccountRequest(
    @SerialName("email") val email: String,
    @SerialName("password") val password: String,
    @SerialName("organisation_code") val organisationCode: String? = null,
)
