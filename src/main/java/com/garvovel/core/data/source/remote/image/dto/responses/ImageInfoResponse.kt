package com.garvovel.core.data.source.remote.image.dto.responses

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The server's answer to an image upload (POST images) or look-up (GET images/{id}): the image's
 * record as sent, under "data". Nothing in the app reads its fields yet.
 */
@Serializable
class ImageInfoResponse(val data: JsonElement? = null)
