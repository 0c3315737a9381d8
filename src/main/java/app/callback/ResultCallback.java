/*
 * Callback interface that is handed a Supplier to read a value from.
 */
package app.callback;

public interface ResultCallback {
    public void accept(Supplier get);
}
