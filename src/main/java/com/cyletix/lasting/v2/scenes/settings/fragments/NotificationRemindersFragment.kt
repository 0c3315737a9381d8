/*
 * Lists notification toggles and reminders, and turns taps on them into view-model updates or a
 * reminder editor sheet. Taps reach onEvent through the adapter. On Android 13+ the chosen action
 * is parked in pendingPermissionAction and runs only once POST_NOTIFICATIONS is held, either at
 * once or from the permission launcher's result. Edits come back through onSave, which stores
 * daily reflection reminders directly and other reminders only when exact alarms are allowed.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import app.settings.adapter.SettingsAdapter
import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import app.ui.binding.NotificationRemindersBinding
import callbacks.EventCallback
import ui.settings.NotificationToggleCell
import ui.settings.ReminderCell
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel
import com.google.android.material.snackbar.Snackbar
import com.garvovel.core.domain.model.Reminder
import viewmodel.ActionViewModel
import appbar.AppBarState
import themes.ColorTheme as ListClickAction
import app.list.decor.TypedDiffCallback
import app.enums.CadenceType as NumberPickerState
import functions.NoArgLambda
import reminders.listeners.NotificationListener
import reminders.listeners.ReminderListener
import notifications.NotificationType
import reminder.picker.ReminderCallback
import reminder.picker.ReminderEditFragment
import app.settings.LoadDataAction
import app.settings.NotificationRemindersHandler
import kotlinx.datetime.LocalDateTime as ReminderTime
import com.cyletix.lasting.R

/**
 * Fragment class responsible for displaying notification reminders in the settings screen.
 * Handles user interactions with [ReminderCell] and [NotificationToggleCell] items,
 * allowing the user to edit reminders or toggle notifications.
 */
class NotificationRemindersFragment :
    BaseFragment<NotificationRemindersViewModel>(NotificationRemindersViewModel::class),
    EventCallback,
    ReminderCallback,
    ReminderListener,
    NotificationListener {

    val reminderAdapter: SettingsAdapter = SettingsAdapter(TypedDiffCallback(4), null)
    /**
     * This is the step to run once POST_NOTIFICATIONS is granted. Every path that runs it clears
     * it first, and the rationale path clears it without running it.
     */
    var pendingPermissionAction: NoArgLambda? = null

    /**
     * It is registered as a property because the Activity Result API needs registration before the
     * fragment is created. A grant runs the pending step and a refusal only shows a toast.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            pendingPermissionAction?.also { pendingPermissionAction = null }?.invoke() // Continue with the saved action
        } else {
            context?.let {
                Toast.makeText(it, R.string.toast_notification_permission, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
        /** The same value under the name the R8 lambdas of this screen read (NotificationRemindersHandler, LoadDataAction, SetTypeAction). */
        const val DEFAULT_STATE = UNSET_VALUE
        /** The tag the reminder editor sheet (ReminderEditFragment) is shown under. */
        const val TAG = "ReminderEditFragment"
    }

    override fun getLayoutId(): Int = R.layout.fragment_notifications_reminders

    override fun setupViews() {
        var reminderId = UNSET_VALUE.toLong()
        arguments?.let {
            reminderId = it.getLong("REMINDER_ID_EXTRA")
        } ?: run {
            if (activity?.intent?.hasExtra("REMINDER_ID_EXTRA") == true) {
                reminderId = activity?.intent?.getLongExtra("REMINDER_ID_EXTRA", -1L) ?: -1L
            }
        }

        // Handing the view model to the binding lets the layout's expressions read it.
        val binding = viewBinding as NotificationRemindersBinding
        binding.viewModel = viewModel

        val appBarState = AppBarState(
            backgroundColorRes = ListClickAction.TRANSPARENT,
            scrollState = true,
        )
        binding.appBar.setState(appBarState)

        // The fragment takes all three adapter callbacks, so cell taps arrive in onEvent.
        reminderAdapter.apply {
            eventCallback = this@NotificationRemindersFragment
            reminderListener = this@NotificationRemindersFragment
            notificationListener = this@NotificationRemindersFragment
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = reminderAdapter

        // Reminder results and user results share the same handler variant, built with 1.
        viewModel.remindersResult().observe(
            viewLifecycleOwner,
            NotificationRemindersHandler(this, 1)
        )

        // A failed toggle (or user load) says why, and its row goes back to the state the server kept.
        viewModel.userResult().observe(viewLifecycleOwner, NotificationRemindersHandler(this, 1))

        viewModel.getNotificationReminderCells().observe(
            this,
            NotificationRemindersHandler(this, 0)
        )

        // The screen asks for the notification permission as soon as it is set up. With no step
        // pending, a grant here runs nothing further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPostNotificationsPermission()
        }
    }

    /**
     * Handles the given event by processing the appropriate action for the [ActionViewModel].
     *
     * - On Android 13+ (Tiramisu), defers the handling until notification permission is granted.
     * - On lower versions, processes the action directly.
     *
     * @param event The event to handle, expected to be an instance of [ActionViewModel].
     */
    override fun onEvent(event: Any?) {
        // The cast throws for any event that is not an ActionViewModel, so the adapter must send
        // only those.
        val action = event as ActionViewModel

        // On Android 13+ the tap is wrapped in LoadDataAction and kept pending. It runs at once if
        // the permission is held, runs later after a grant, or is dropped when the rationale
        // snackbar appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pendingPermissionAction = LoadDataAction(this, action)
            requestPostNotificationsPermission()
        } else {
            handleNotificationState(action)
        }
    }

    /**
     * The editor sheet calls this with the edited values. A reminder whose category equals the
     * daily reflection string is saved with only its time. Any other reminder also passes label,
     * count and cadence, and needs exact alarm permission; without it a toast appears and the view
     * model is not called.
     */
    override fun onSave(
        reminder: Reminder,
        time: ReminderTime?,
        label: String?,
        count: Int?,
        cadenceType: NumberPickerState
    ) {
        if (reminder.category == getString(R.string.daily_reflection_reminder_category)) {
            viewModel.handleDailyReflectionReminder(reminder, time, true)
        } else if (hasExactAlarmPermission()) {
            viewModel.handleStandardReminder(reminder, label, count, time, cadenceType, true)
        } else {
            context?.let {
                Toast.makeText(
                    it, R.string.msg_enable_alarm_permission_for_reminder_functionality,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Below Android 12 exact alarms need no grant, so this returns true. From Android 12 on it
     * asks AlarmManager, and a missing context gives false.
     */
    fun hasExactAlarmPermission(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true

        val alarmManager = context?.getSystemService(AlarmManager::class.java)
        return alarmManager?.canScheduleExactAlarms() == true
    }

    /**
     * A toggle cell is sent with its state flipped, so a cell showing isEnabled true asks for
     * false. A reminder cell opens the editor sheet with this fragment, a ReminderCallback, so
     * onSave gets the result. Any other action does nothing.
     */
    fun handleNotificationState(action: ActionViewModel) {
        when (action) {
            is NotificationToggleCell -> {
                updateNotificationToggle(action.type, !action.isEnabled)
            }

            is ReminderCell -> {
                ReminderEditFragment(action.reminder, this).apply {
                    show(this@NotificationRemindersFragment.activity?.supportFragmentManager!!, TAG)
                }
            }
        }
    }

    /**
     * Because the when is the return expression, it must cover every NotificationType, and each
     * type maps to its own view-model update.
     */
    fun updateNotificationToggle(type: NotificationType, isEnabled: Boolean) {
        return when (type) {
            NotificationType.PARTNER -> viewModel.updatePartnerNotification(isEnabled)
            NotificationType.MESSAGE -> viewModel.updateMessageNotification(isEnabled)
        }
    }

    /**
     * There are three outcomes. If the permission is held, the pending step is cleared and run. If
     * the system advises a rationale, the step is dropped and a snackbar offers the app's
     * notification settings. Otherwise the system dialog is launched and permissionLauncher
     * handles the answer.
     */
    fun requestPostNotificationsPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                val action = pendingPermissionAction
                pendingPermissionAction = null
                action?.invoke()
            }

            activity?.let {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } == true -> {
                // Dropping the step means the tapped toggle or reminder is not applied on this
                // path.
                pendingPermissionAction = null
                Snackbar.make(
                    viewBinding!!.root,
                    getString(R.string.msg_notifications_permission),
                    Snackbar.LENGTH_LONG
                ).setAction(getString(R.string.snk_settings_title)) {
                    // This opens the system notification settings page for this package, where the
                    // user can grant the permission by hand.
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    )
                }.show()
            }

            else -> {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

}
