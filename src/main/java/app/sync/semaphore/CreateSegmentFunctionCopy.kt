/*
 * Creates a SemaphoreSegment from an id and an optional previous segment, always passing zero as
 * its third argument.
 */
package app.sync.semaphore

class CreateSegmentFunctionCopy : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        val createSegmentCopyRef: CreateSegmentFunctionCopy = CreateSegmentFunctionCopy()
    }
}
