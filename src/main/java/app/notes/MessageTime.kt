package app.notes

import com.garvovel.core.domain.model.Message
import kotlinx.datetime.LocalDateTime

/** When the message was sent (its creation time), the order the message cache keeps. */
val Message.timeSent: LocalDateTime?
    get() = createdAt
