/*
 * Chooses the row layout and view holder for each settings cell. getItemViewType maps the cell's
 * class to a layout id, and createViewHolder uses that id to build a NotificationToggleHolder with
 * the matching binding, the shared event callback and one of the two listener fields. Any other id
 * falls back to the base adapter. The listeners are read when a holder is created, so they must be
 * set before rows are built.
 */
package app.settings.adapter

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import reminders.listeners.NotificationListener
import reminders.listeners.ReminderListener
import app.list.BaseRecyclerAdapter as BaseCellAdapter
import callbacks.EventCallback
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import ui.settings.NotificationToggleCell
import ui.settings.ReminderCell
import ui.settings.SectionHeaderCell
import app.ui.binding.ReminderItemBinding as ItemNotificationReminderBinding
import app.ui.binding.SwitchRowBinding as ItemNotificationToggleBinding
import app.ui.binding.SwitchSettingBindingBase as ItemSettingsWithSwitchBinding
import reminders.ui.NotificationToggleHolder
import diff.CellDiffCallback as AdapterConfig
import app.adapter2.ItemViewHolder as BaseViewHolder
import app.adapter2.ItemViewHolder

class SettingsAdapter(adapterConfig: AdapterConfig, listener: EventCallback?) :
    BaseCellAdapter(adapterConfig, listener) {

    // Listener for reminders
    var reminderListener: ReminderListener? = null

    // Listener for notifications
    var notificationListener: NotificationListener? = null

    /**
     * The returned layout id doubles as the view type, so createViewHolder can switch on it. A
     * SectionHeaderCell gets its own id but is built by the base adapter, because createViewHolder
     * has no branch for it.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is NotificationToggleCell -> R.layout.item_notification_toggle
            is SectionHeaderCell -> R.layout.settings_section_header
            is ReminderCell -> R.layout.item_notification_reminder
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BaseViewHolder {
        // Delegates so that every holder goes through the overridden createViewHolder.
        return createViewHolder(parent, viewType)
    }

    override fun createViewHolder(parent: RecyclerView, viewType: Int): ItemViewHolder {

        return when (viewType) {
            R.layout.item_notification_reminder -> {
                NotificationToggleHolder(
                    ItemNotificationReminderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    eventCallback,
                    reminderListener
                )
            }

            R.layout.item_notification_toggle -> {
                NotificationToggleHolder(
                    ItemNotificationToggleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    eventCallback,
                    notificationListener
                )
            }

            // No cell class maps to this layout in getItemViewType here, so this branch runs only
            // when the base adapter's view type yields it. Like the reminder row, it gets
            // reminderListener.
            R.layout.item_settings_with_switch -> {
                NotificationToggleHolder(
                    ItemSettingsWithSwitchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    eventCallback,
                    reminderListener
                )
            }

            else -> {
                super.createViewHolder(parent, viewType)
            }
        }
    }
}
