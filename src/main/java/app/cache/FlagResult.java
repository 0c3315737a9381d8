/*
 * A mutable record shared between a version check and its caller. The three version fields start
 * at 0 and are filled in afterwards, while kind is fixed at construction.
 */
package app.cache;

/**
 * The outcome of choosing a module version (the dynamite loaders and the flag classes that
 * implement dynamite.loader.ModuleLoader): the local and remote versions found, and which one was
 * chosen in result (-1 the local one, 1 the remote one, 0 none).
 */
public final class FlagResult {
    /** The kind its creator passed; the loaders only ever pass 1. */
    public final int kind;
    public int localVersion = 0;
    public int remoteVersion = 0;
    public int result = 0;

    public FlagResult(int kind) {
        this.kind = kind;
    }
}
