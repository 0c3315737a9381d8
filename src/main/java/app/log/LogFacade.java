/*
 * Every log call fans out to each logger in one shared static registry. The call returns at once
 * when no logger is registered. Priority and message must be non-null; tag and throwable are
 * passed through unchecked.
 */
package app.log;

import app.collections.SwitchableList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

public abstract class LogFacade {
    /**
     * Shared by all callers for the whole process. Loggers in it receive entries in the list's
     * iteration order.
     */
    public static final SwitchableList loggers = new SwitchableList();

    public static void log(Priority priority, String tag, Throwable t, String msg) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(msg, "message");
        SwitchableList switchableList = loggers;
        // An empty registry ends the call before any iteration.
        if ((switchableList instanceof Collection) && switchableList.isEmpty()) {
            return;
        }
        Iterator it = switchableList.iterator();
        if (it.hasNext()) {
            ((Logger) it.next()).getClass();
            // Forward the entry to every registered logger
            for (Logger logger : (Iterable<Logger>) switchableList) {
                logger.getClass();
                logger.log(priority, tag, t, msg);
            }
        }
    }
}
