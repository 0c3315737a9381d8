package app.rating;

/**
 * The home screen as listener of the rate-app card (RateAppBinding.setRateAppListener); the card's taps reach the home view model through it.
 */
public interface RateAppListener {
}
