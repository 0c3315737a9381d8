/*
 * Adapts the two selection button types to the property and function forms callers expect, each
 * forwarding straight to the button's own accessor without conversion.
 */
package app.data

import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.cyletix.lasting.session.components.SessionSelectionInputButton

/*
 * The selection buttons' sizes in the forms LayoutChangeListener reads and sets them: the legacy
 * button has getter/setter functions, the input button an `itemHeight` property.
 */

val SessionSelectionButton.textHeight: Int get() = getTextHeight()

val SessionSelectionButton.itemHeight: Int get() = getItemHeight()

fun SessionSelectionInputButton.setItemHeight(height: Int) {
    itemHeight = height
}
