/*
 * One view holder handles taps and switch flips for three kinds of settings rows, and the
 * constructor used sets kind: 0 for coach rows, 1 for reminder rows and 2 for notification-type
 * rows. Each handler branches on kind and casts binding back to the matching binding type; kind 0
 * branches do only that cast. Reminder flips reach NotificationRemindersViewModel through the
 * callback cast to NotificationRemindersFragment. Notification-type flips go to that fragment
 * directly, or wait behind a notification-permission request. After an event the listener involved
 * is removed and put back 500 ms later, so flips or taps in that window are dropped.
 */
package reminders.ui

import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import app.adapter2.ItemViewHolder
import app.settings.SetTypeAction
import app.di.ServiceLocator
import callbacks.EventCallback
import com.cyletix.lasting.R
import app.ui.binding.SwitchRowBinding as CellNotificationToggleBinding
import app.ui.binding.ReminderItemBinding as CellReminderBinding
import app.ui.binding.SwitchSettingBindingBase as CellReminderCoachBinding
import com.cyletix.lasting.v2.scenes.settings.fragments.NotificationRemindersFragment
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel
import kotlinx.datetime.LocalDateTime as ReminderTime
import com.garvovel.core.domain.model.extensions.cadence
import com.garvovel.core.domain.model.extensions.time
import reminders.listeners.NotificationListener
import reminders.listeners.ReminderListener
import viewmodel.ActionViewModel

class NotificationToggleHolder : ItemViewHolder,
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * Typed Any? because the constructors take either a ReminderListener or a
     * NotificationListener; the handlers cast it back and then cast it to
     * NotificationRemindersFragment, so a callback of any other class makes those casts throw.
     */
    private val callback: Any?
    private val listener: EventCallback?
    private var kind = DEFAULT_KIND

    companion object {
        const val DEFAULT_KIND = 0
    }

    constructor(
        binding: CellReminderCoachBinding,
        listener: EventCallback?,
        callback: ReminderListener?
    ) : super(binding) {
        this.listener = listener
        this.callback = callback
        binding.container.setOnClickListener(this)
        binding.toggle.setOnCheckedChangeListener(this)
    }

    constructor(
        itemBinding: CellReminderBinding,
        listener: EventCallback?,
        callback: ReminderListener?
    ) : super(itemBinding) {
        kind = 1
        this.listener = listener
        this.callback = callback
        itemBinding.container.setOnClickListener(this)
        itemBinding.toggle.setOnCheckedChangeListener(this)
    }

    /**
     * Each constructor registers this holder both as the container's click listener and as the
     * switch's checked-change listener.
     */
    constructor(
        binding: CellNotificationToggleBinding,
        listener: EventCallback?,
        callback: NotificationListener?
    ) : super(binding) {
        kind = 2
        this.listener = listener
        this.callback = callback
        binding.container.setOnClickListener(this)
        binding.toggle.setOnCheckedChangeListener(this)
    }

    /** A notification row binds its kept state (again after a refused toggle) without its switch's listener firing. */
    override fun bind(vm: ActionViewModel) {
        val toggle = if (kind == 2) (binding as CellNotificationToggleBinding).toggle else null
        toggle?.setOnCheckedChangeListener(null)
        super.bind(vm)
        toggle?.setOnCheckedChangeListener(this)
    }

    /**
     * toggle is the switch's new checked state, not the switch itself, which is button.
     */
    override fun onCheckedChanged(button: CompoundButton, toggle: Boolean) {
        when (kind) {
            DEFAULT_KIND -> {
                val item = binding as CellReminderCoachBinding
            }

            1 -> {
                val item = binding as CellReminderBinding
                val cell = item.reminderItem
                    ?: return
                val reminder = cell.reminder

                val userReminder = reminder.userReminder
                // A flip that already matches the server-side active flag does nothing, for
                // example a rebind that sets true on a reminder whose userReminder.active is true;
                // the listener stays attached and no re-attach is posted.
                if (userReminder != null &&
                    toggle == userReminder.active
                ) return
                toggle.let {
                    // The let runs whatever toggle is, so the listener is always removed here; the
                    // Runnable below is what restores it.
                    item.toggle.setOnCheckedChangeListener(null)
                }
                callback?.let {
                    (it as ReminderListener).run {
                        val fragment =
                            it as NotificationRemindersFragment
                        // The locally stored copy wins over the reminder's own fields, and nothing
                        // is sent when it exists and already has the requested active state.
                        val localReminder = ServiceLocator.localReminders()
                            .findById(reminder.id)

                        if (localReminder == null || localReminder.active != toggle) {
                            // Daily reflection reminders are recognised by comparing their
                            // category with a string resource. Switching on sends the user's time,
                            // or defaultTime if the user has none; switching off sends a null
                            // time.
                            if (reminder.category == fragment.getString(R.string.daily_reflection_category)) {
                                var time: ReminderTime? = null
                                if (toggle) {
                                    time = reminder.userReminder?.time ?: reminder.defaultTime
                                }

                                (fragment.viewModel() as NotificationRemindersViewModel)
                                    .handleDailyReflectionReminder(
                                        reminder = reminder,
                                        updatedTime = time,
                                        toggleState = toggle
                                    )
                            } else if (fragment.hasExactAlarmPermission()) {
                                // Each value sent prefers the local copy and falls back to the
                                // reminder: with no local copy, day is defaultDay, dayNumber is
                                // defaultDayNumber and the cadence comes from the cadence
                                // extension.
                                val pickerState = localReminder?.cadenceType ?: reminder.cadence

                                (fragment.viewModel() as NotificationRemindersViewModel)
                                    .handleStandardReminder(
                                        reminder = reminder,
                                        day = localReminder?.day ?: reminder.defaultDay,
                                        dayNumber = localReminder?.dayNumber ?: reminder.defaultDayNumber,
                                        updatedTime = localReminder?.time ?: reminder.time,
                                        cadenceType = pickerState,
                                        toggleState = toggle
                                    )
                            } else {
                                // Without exact-alarm permission only a toast is shown and the
                                // switch is not moved back here; nothing is shown if the fragment
                                // has no context.
                                fragment.context?.let {
                                    Toast.makeText(
                                        it, R.string.exact_alarms_not_allowed, Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }

                // Re-attach the listener after a short delay so repeated toggles are ignored meanwhile
                val runnable = Runnable {
                    item.toggle.setOnCheckedChangeListener(this)
                }

                // Handler() uses the calling thread's Looper, so this handler has to run on a
                // Looper thread, as checked-change callbacks on the UI thread do.
                Handler().postDelayed(runnable, 500L)
            }

            2 -> {
                val item = binding as CellNotificationToggleBinding
                val cell = item.model ?: return

                callback?.let {
                    (it as NotificationListener).run {
                        val fragment =
                            it as NotificationRemindersFragment
                        val type = cell.type
                        // Below API 33 (TIRAMISU) the change is applied at once. From API 33 it is
                        // stored as the fragment's pendingPermissionAction before
                        // POST_NOTIFICATIONS is requested, and bind later restores the stored
                        // state without this listener firing.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            fragment.updateNotificationToggle(type, toggle)
                        } else {
                            fragment.let {
                                it.pendingPermissionAction = SetTypeAction(it, type, toggle)
                                it.requestPostNotificationsPermission()
                            }
                        }
                    }
                }
                // Unlike kind 1, the listener is removed only after the fragment has been called,
                // and no flip matching the current state is filtered out first.
                item.toggle.setOnCheckedChangeListener(null)
                val runnable = Runnable {
                    item.toggle.setOnCheckedChangeListener(this)
                }
                Handler().postDelayed(runnable, 500L)
            }
        }
    }

    /**
     * A tap hands the bound row model to the EventCallback, then ignores further taps on that
     * container for 500 ms.
     */
    override fun onClick(view: View) {
        val listener = listener
        when (kind) {
            0 -> {
                val item = binding as CellReminderCoachBinding
            }

            1 -> {
                val item = binding as CellReminderBinding
                val model = item.reminderItem
                    ?: return
                // Kind 1 removes the click listener before dispatching, whereas kind 2 below
                // removes it after onEvent returns; both restore it with the same 500 ms delayed
                // Runnable.
                item.container.setOnClickListener(null)
                listener?.onEvent(model)

                val runnable = Runnable {
                    item.container.setOnClickListener(this)
                }
                Handler().postDelayed(runnable, 500L)
            }

            2 -> {
                val item = binding as CellNotificationToggleBinding
                val model = item.model ?: return
                listener?.onEvent(model)
                item.container.setOnClickListener(null)
                val runnable = Runnable {
                    item.container.setOnClickListener(this)
                }
                Handler().postDelayed(runnable, 500L)
                return
            }
        }
    }
}
