/*
 * Single-method source of an untyped value, read through get with no arguments.
 */
package app.callback;

public interface Supplier {
    public Object get();
}
