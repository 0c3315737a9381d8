/*
 * Plain mutable holder grouping two object values and five float fields.
 */
package app.animation2;

public final class KeyframeValues {
    public Object startValue;
    public Object endValue;
    public float startY;
    public float duration;
    public float startFrame;
    public float endFrame;
    public float scaleY;
}
