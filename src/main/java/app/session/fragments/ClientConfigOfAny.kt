package app.session.fragments

import io.ktor.client.HttpClientConfig

/** A Ktor client configuration whatever its engine configuration type (ActionDispatcher type 4). */
typealias ClientConfigOfAny = HttpClientConfig<*>
