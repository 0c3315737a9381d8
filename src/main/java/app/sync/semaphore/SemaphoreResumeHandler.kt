package app.sync.semaphore

class SemaphoreResumeHandler(
    private val semaphore: Semaphore,
    private val waiter: SemaphoreWaiter,
    private val woke: Int
) : Function1<Throwable?, Unit> {
    /**
     * Runs with the cancellation cause, which it ignores; every mode ends by cancelling the
     * waiter's cell.
     */
    override fun invoke(cause: Throwable?) {
        // Mode 0 only releases the cell; other modes first store it in the semaphore.
        if (woke == 0) {
            semaphore.cancelCell(waiter.cell)
        } else {
            Semaphore.cellUpdater.set(semaphore, waiter.cell)
            semaphore.cancelCell(waiter.cell)
        }
    }
}
