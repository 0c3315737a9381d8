package settings

import androidx.lifecycle.ViewModel
import app.settings.SubscriptionFragment2

/**
 * The subscription screen (SubscriptionFragment2) for the view model type [VM] its subclass
 * reads.
 */
abstract class BaseSubscriptionFragment<VM : ViewModel> : SubscriptionFragment2()
