package app.auth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST users (sign-up): {"user": {"email", "password", "organisation_code"}}. */
@Serializable
class CreateAccountParams(@SerialName("user") val user: CreateAccountRequest)
