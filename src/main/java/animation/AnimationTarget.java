/*
 * One target can serve several listeners, told apart by the amount each passes.
 */
package animation;

/**
 * Receives each animated value of an AnimationUpdateListener, with the fixed amount the listener
 * was made with.
 */
public interface AnimationTarget {
    void update(float value, float amount);
}
