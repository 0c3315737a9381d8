package app.http2

import app.concurrent.Task
import app.platform.Platform
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Notifies the connection's listener: for type 0 of the new peer settings held in [stream],
 * otherwise of the new stream [stream]. A failing stream notification closes that stream.
 */
internal class Underlying(
    name: String,
    private val connection: Http2Connection,
    private val stream: Any?,
    private val type: Int
) :
    Task(name, true) {
    override fun execute(): Long {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val settingsRef = stream as Ref.ObjectRef<Settings>
                connection.listener.onSettings(connection, settingsRef.element)
                return -1L
            }
            else -> {
                try {
                    connection.listener.onStream(stream as Http2Stream)
                } catch (e: IOException) {
                    Platform.platform.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e)
                    try {
                        (stream as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }

                return -1L
            }
        }
    }
}
