package app.adapters3

/** Fetching the user (from cache or remote, by the Boolean argument) is BooleanAdapter's work. */
typealias FetchUserUseCase = BooleanAdapter
