/*
 * Handles a settings frame from the peer: merges it over the connection's previous peer settings,
 * stores the result, queues a type 0 listener notification and writes the acknowledgement. It then
 * shifts each stream's write window by the change in initial window size. The writer lock is taken
 * before the connection lock, and stream windows are adjusted only after both locks are released.
 */
package app.http2

import app.concurrent.Task
import java.io.IOException
import kotlin.jvm.internal.Ref

/** Applies the settings received from the peer, acknowledges them and updates the streams' write windows. */
internal class ApplySettingsTask(
    name: String,
    private val reader: ReaderRunnable,
    private val settings: Settings
) : Task(name, true) {
    /**
     * Because this is false, the merge branch below always runs, so a frame overrides only the
     * keys it carries.
     */
    private val clearPrevious: Boolean = false

    override fun execute(): Long {
        val connection = reader.connection
        val settingsRef = Ref.ObjectRef<Settings>()

        val delta: Long
        val streamsToNotify: Array<Http2Stream>?
        synchronized(connection.writer) {
            synchronized(connection) {
                val peerSettingsBefore = connection.peerSettings
                var newSettings = settings
                if (!clearPrevious) {
                    val merged = Settings()
                    merged.merge(peerSettingsBefore)
                    merged.merge(settings)
                    newSettings = merged
                }
                settingsRef.element = newSettings

                // Example: an initial window of 65535 before and 16384 after gives a delta of
                // -49151, shrinking every stream's write budget by that amount.
                delta = newSettings.initialWindowSize.toLong() - peerSettingsBefore.initialWindowSize
                if (delta != 0L && !connection.streams.isEmpty()) {
                    streamsToNotify = connection.streams.values.toTypedArray()
                } else {
                    streamsToNotify = null
                }

                connection.peerSettings = settingsRef.element
                connection.settingsListenerQueue.schedule(
                    Underlying(connection.connectionName + " onSettings", connection, settingsRef, 0), 0L
                )
            }
            try {
                connection.writer.applyAndAckSettings(settingsRef.element)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
        }

        streamsToNotify?.forEach { stream ->
            synchronized(stream) {
                stream.writeBytesMaximum += delta
                // Only a growing window wakes writers waiting on the stream.
                if (delta > 0L) {
                    (stream as java.lang.Object).notifyAll()
                }
            }
        }

        return -1L
    }
}
