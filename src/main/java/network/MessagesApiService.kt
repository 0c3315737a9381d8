package network

import app.network.api.BaseApiService

/** The Retrofit service holder of the chat message requests. */
object MessagesApiService : BaseApiService()
