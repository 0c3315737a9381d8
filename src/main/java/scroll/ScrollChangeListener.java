package scroll;

/**
 * The listener that TouchDetectableScrollView.myScrollChangeListener takes (SessionCompletedFragment
 * clears it with null); the view keeps none and notifies none.
 */
public interface ScrollChangeListener {
}
