/*
 * Creates a SemaphoreSegment from an id and the previous segment, passing zero as the third
 * argument.
 */
package app.sync.semaphore

class CreateSegmentFunction : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        val createSegmentRef: CreateSegmentFunction = CreateSegmentFunction()
    }
}
