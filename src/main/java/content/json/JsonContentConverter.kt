/*
 * Decodes UTF-8 request bodies into the type j_2 using the serializer the Json format resolves for
 * the full Kotlin type, and writes a flow's items as one stream framed by per-charset opening and
 * closing bytes. Decoding runs on the IO dispatcher, and any failure surfaces as
 * JsonConvertException. Encoding reuses one CharsetBuffer per charset from a shared map and hands
 * each item to a ChannelEncoder.
 */
package content.json

import Ge.j_2
import content.serialization.SerializationExtension
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.toByteArray
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.nio.charset.Charset
import java.util.LinkedHashMap

class JsonContentConverter(private val format: Json) : SerializationExtension {


    /**
     * One CharsetBuffer per charset, created on first encode and reused on later calls.
     */
    private val mutexes = LinkedHashMap<Charset, CharsetBuffer>()

    override suspend fun deserialize(
        charset: Charset,
        typeInfo: TypeInfo,
        content: ByteReadChannel
    ): Any? {
        // Null declines the body, e.g. an ISO-8859-1 body returns null without reading the
        // channel.
        if (charset != Charset.forName("UTF-8") || typeInfo.type != j_2::class) return null

        return try {
            withContext(Dispatchers.IO) {
                // Reads the whole channel into memory before decoding; a missing kotlinType throws
                // here and is wrapped below.
                format.decodeFromString(
                    format.serializersModule.serializer(typeInfo.kotlinType!!),
                    content.toByteArray().decodeToString()
                )
            }
        } catch (cause: Throwable) {
            throw JsonConvertException(cause)
        }
    }

    // Writes the flow's items between the charset's opening and closing bytes
    private suspend fun encodeBody(flow: Flow<*>, serializer: KSerializer<*>, charset: Charset, channel: ByteWriteChannel) {
        val buffer = mutexes.getOrPut(charset) { CharsetBuffer(charset) }

        channel.writeFully(buffer.prefix)
        // Items are collected in order, so the suffix follows the last encoded item.
        flow.collect(ChannelEncoder(channel, buffer, this, serializer, charset))
        channel.writeFully(buffer.suffix)
    }
}
