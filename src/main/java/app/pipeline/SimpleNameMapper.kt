package app.pipeline

import androidx.work.impl.constraints.controllers.ConstraintController

/**
 * Maps a constraint controller to its simple class name, e.g. for log output.
 */
object SimpleNameMapper : (ConstraintController<*>) -> String {
    /**
     * Uses the runtime class, so a subclass reports its own name; anonymous classes give an empty
     * name.
     */
    override fun invoke(it: ConstraintController<*>): String = it.javaClass.simpleName
}
