/*
 * Holds two static slots, the instance and the RenderScript context, which stay null until they
 * are set and can be read from anywhere in the process. Each object only keeps the kind it was
 * built with.
 */
package app.bootstrap

import android.renderscript.RenderScript

/**
 * The blur helper's process-wide state (BlurKit): AppContext creates the one instance at start,
 * together with the RenderScript context that the blurred views render with. `kind` is the
 * variant number the caller builds it with (26 for the blur helper).
 */
class Bootstrapper(val kind: Int) {
    companion object {
        /** The instance created at start; null until AppContext.onCreate ran. */
        @JvmField
        var instance: Bootstrapper? = null

        /** The RenderScript context of the application, set with the instance. */
        @JvmField
        var renderScript: RenderScript? = null
    }
}
