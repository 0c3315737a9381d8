package extensions

import androidx.fragment.app.Fragment
import app.util.LiveDataUtils

/** The screen is in front of the user to act on (LiveDataUtils.isActive: added, not being removed). */
val Fragment.isActive: Boolean
    get() = LiveDataUtils.isActive(this)
