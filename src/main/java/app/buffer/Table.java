/*
 * Base for tables read from a ByteBuffer, where a vtable of vtableSize bytes starts at
 * vtableOffset; constructing any table first ensures the shared CompatDispatcher exists.
 */
package app.buffer;

import java.nio.ByteBuffer;

import app.compat.CompatDispatcher;

public abstract class Table {
    public ByteBuffer buffer;
    public int bufferOffset;
    public int vtableOffset;
    public int vtableSize;

    public Table() {
        // Creates the shared instance on first use.
        if (CompatDispatcher.instance == null) {
            CompatDispatcher.instance = new CompatDispatcher(10);
        }
    }

    public final int readShort(int offset) {
        // An offset at or past vtableSize reads as 0; for example, with vtableSize 8, offset 8
        // returns 0 without touching the buffer.
        return offset < vtableSize ? (int) buffer.getShort(vtableOffset + offset) : 0;
    }
}
