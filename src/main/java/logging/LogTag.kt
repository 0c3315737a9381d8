package logging

import app.logging.LogTagFactory

/** The log tag of [obj] (its class's tag), as the onboarding's navigation steps log under it. */
fun logTag(obj: Any?): String = LogTagFactory.tagOf(obj)
