/*
 * Unit of work whose execute call returns its result as a plain Object.
 */
package tasks;

public interface Task {
    Object execute();
}
