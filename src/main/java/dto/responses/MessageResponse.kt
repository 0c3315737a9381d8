package dto.responses

import com.garvovel.core.data.source.remote.message.dto.responses.MessagesDataSerializer
import kotlinx.serialization.Serializable

/** Reply of POST messages read as {"data": the stored messages resource} (the Retrofit MessagesApi). */
@Serializable
class MessageResponse(
    @Serializable(with = MessagesDataSerializer::class) val data: MessagesDataResponse? = null,
) : app.error.dto.NetworkError()
