package network

import app.network.api.BaseApiService

/** The Retrofit service holder of the coaching-session requests (the chat screen). */
object CoachingApiService : BaseApiService()
