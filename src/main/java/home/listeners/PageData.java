package home.listeners;

/**
 * The home screen as listener of the next-up session row (HomeCellAdapter's first listener); BaseHomeFragment2 is it and the bound rows call back into it.
 */
public interface PageData {
}
