package ui.settings

import android.graphics.drawable.Drawable
import listeners.SettingsItemListener

/**
 * The Kotlin form of the settings row that the settings screens build with named arguments
 * (the Java constructor takes them positionally, with a default mask).
 */
fun SettingsItemCell(
    kind: Enum<*>? = null,
    title: String?,
    drawablePosition: Drawable? = null,
    detail: String? = null,
    notificationLabel: String? = null,
    reactionListener: SettingsItemListener? = null
): SettingsItemCell = SettingsItemCell(kind, title, drawablePosition, detail, notificationLabel, reactionListener, 0)

/** The account screen's rows: a header text, the value shown under it and the row's listener. */
fun SettingsItemCell(
    kind: Enum<*>? = null,
    headerText: String?,
    displayText: String? = null,
    actionListener: SettingsItemListener?
): SettingsItemCell = SettingsItemCell(kind, headerText, null, displayText, null, actionListener, 0)

/** An information row of the subscription screen: a title and the text under it, no click. */
fun SettingsItemCell(
    kind: Enum<*>? = null,
    title: String?,
    subtitle: String?
): SettingsItemCell = SettingsItemCell(kind, title, null, subtitle, null, null, 0)
