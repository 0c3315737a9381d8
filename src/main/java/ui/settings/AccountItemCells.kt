package ui.settings

import listeners.SettingsItemListener
import menu.PartnerSettingsItemKind

/** The partner rows of the account screen (MyAccountFragment): a kind, a title, the value under it and the row's listener. */
fun SettingsItemCell(
    type: PartnerSettingsItemKind? = null,
    title: String?,
    value: String?,
    listener: SettingsItemListener? = null
): SettingsItemCell = SettingsItemCell(type, title, null, value, null, listener, 0)
