package com.garvovel.core.data.source.remote.message.dto.responses

import dto.responses.MessagesDataResponse
import dto.responses.MessagesDataResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Reply of POST messages: {"message": the stored messages resource}. */
@Serializable
class SendMessagesResponse(
    @Serializable(with = MessagesDataSerializer::class) val message: MessagesDataResponse? = null,
)

/** The messages resource's generated serializer, typed for use on Kotlin properties. */
@Suppress("UNCHECKED_CAST")
object MessagesDataSerializer : KSerializer<MessagesDataResponse> by (MessagesDataResponseSerializer.INSTANCE as KSerializer<MessagesDataResponse>)
