/*
 * Four scope constants, each bound to a fixed integer code from 0 to 3.
 */
package app.compat;

public enum DataScope {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    DataScope(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
