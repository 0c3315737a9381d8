/*
 * Mutable pair of horizontal and vertical scale factors, defaulting to 1 by 1, printed like
 * 2.0x1.5.
 */
package app.animation2;

public final class ScaleFactor {
  public float scaleX;
  public float scaleY;

  public ScaleFactor() {
    this(1.0F, 1.0F);
  }

  public ScaleFactor(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public final String toString() {
    return scaleX + "x" + scaleY;
  }
}
