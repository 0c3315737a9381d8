/*
 * A two-argument function object over a Long and an n_2, shared as the companion instance
 * SEGMENT_FACTORY, whose arity, owner class, name and descriptor are passed to h_2.
 */
package app.channel

import Le.g_2
import Le.n_2
import kotlin.jvm.internal.h_2
import vd.p_2

internal class SegmentFactory : h_2, p_2<Long, n_2, n_2> {

    companion object {
        @JvmField
        val SEGMENT_FACTORY = SegmentFactory(
            2,
            g_2::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
        )
    }

    constructor(
        arity: Int,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : super(
        arity,
        owner,
        name,
        signature,
        flags
    )

    override fun invoke(p1: Long, p2: n_2): n_2 {
        // The !! throws when p2.e is null.
        return n_2(p1, p2, p2.e!!, 0)
    }
}
