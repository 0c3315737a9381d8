package logtags

import app.logging.LogTagFactory

/** The log tag of this object (its class's tag, LogTagFactory). */
val Any.tag: String
    get() = LogTagFactory.tagOf(this)
