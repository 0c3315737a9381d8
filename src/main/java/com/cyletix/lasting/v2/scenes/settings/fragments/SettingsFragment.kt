/*
 * A settings screen that takes all its behaviour from BaseSettingsFragment.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import settings.BaseSettingsFragment

class SettingsFragment : BaseSettingsFragment() {
}
