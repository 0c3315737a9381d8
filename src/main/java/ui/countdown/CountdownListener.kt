package ui.countdown

/**
 * The home screen (BaseHomeFragment) as listener of the home banner timer: the banner
 * (HomeBannerBinding2) reads it from PageState.image, a [CountdownImage].
 */
interface CountdownListener : CountdownImage
