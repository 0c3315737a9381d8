/*
 * Three priority levels; ordinal order is DEFAULT, VERY_LOW, HIGHEST.
 */
package app.event2;

public enum Priority {
    DEFAULT,

    VERY_LOW,

    HIGHEST
}
