/*
 * A single call to AuthRemoteSource.requestMagicLink with no local checks; the response and any
 * request failure come straight from the remote source.
 */
package app.auth

import app.auth.responses.MagicLinkResponse
import app.auth2.MagicLinkRequest
import com.garvovel.core.base.SuspendUseCase

/** Asks the server to e-mail a magic sign-in link to the address in [MagicLinkRequest]. */
class RequestMagicLinkUseCase(private val remoteSource: AuthRemoteSource) : SuspendUseCase<MagicLinkRequest, MagicLinkResponse>() {
    override suspend fun run(params: MagicLinkRequest): MagicLinkResponse = remoteSource.requestMagicLink(params)
}
