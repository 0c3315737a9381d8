/*
 * Request body classes for the PATCH users/{id} call; kotlinx.serialization writes
 * organisationCode under the JSON key organisation_code, nested inside user.
 */
package app.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** PATCH users/{id} body that sets the user's organisation code: {"user":{"organisation_code"}}. */
@Serializable
class UserDetailsRequest(val user: OrganisationCodeFields)

@Serializable
class OrganisationCodeFields(@SerialName("organisation_code") val organisationCode: String)
