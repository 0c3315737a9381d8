/*
 * Drives a session page with a header image, a next button, a close button, a remind-me calendar
 * button, an optional session-completed notice and an optional reminder row with an on/off switch.
 * onCreateView reads session, series and reminder data from the ServiceLocator caches and wires
 * throttled click streams to advancePage, addToCalendar and finish. Reminder changes come either
 * from the switch through onCheckedChanged or from the editor through onSave. Both set cadenceType
 * before calling scheduleReminder, which passes a time and cadence to ReminderScheduler.
 * addToCalendar inserts a calendar event and records its id in a per-user map keyed by series id,
 * and that map decides on later views whether the remind-me button is hidden.
 */
package app.session

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import ui.settings.ReminderCell
import app.enums.CadenceType as NumberPickerState
import app.enums.PageType as QuizPageType
import app.notes.CalendarStore
import app.ui.binding.PageDetailBinding
import clicks.ViewClicks
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.Values
import common.ActivityUtils
import app.di.ServiceLocator
import dates.DateUtils
import kotlinx.datetime.DateTimeUnit as DateUnit
import kotlinx.datetime.Instant as Moment
import kotlinx.datetime.LocalDateTime as ReminderTime
import kotlinx.datetime.TimeZone as Zone
import app.ui.ToastUtils as Notifier
import app.logging.LogTagFactory as LogTags
import app.time.formatDate
import app.log.Priority as Level
import app.log.LogFacade as Logs
import androidx.core.content.ContextCompat as Permissions
import clicks.ClickStream
import reminder.picker.ReminderCallback
import reminder.picker.ReminderEditFragment as ReminderPickerFragment
import app.reminder.alarm.ReminderScheduler
import app.logging.Logger as ErrorLog
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.net.JsonHolder.json
import app.util3.ElementEncoder as Prefs
import time.createTime
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Abstract page that listens to its own reminder switch and, as the ReminderCallback, receives
 * saves from the reminder editor it opens.
 */
abstract class PageFragment2 : SessionPageFragment(), CompoundButton.OnCheckedChangeListener, ReminderCallback {

    /**
     * Set only in onCreateView; onCheckedChanged reads it, so using it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PageDetailBinding
    /**
     * Caches the reminder editor so that repeated taps show the same instance instead of building
     * a new one.
     */
    var presenter: ReminderPickerFragment? = null

    /** The reminder editor under the name the page's reminder row click uses (SwitchClickListener case 0). */
    var reminderFragment: ReminderPickerFragment?
        get() = presenter
        set(value) {
            presenter = value
        }

    /** The next button: the session goes on to its next page. */
    fun firstClickDebounceTrigger() {
        (requireActivity() as? BaseSessionActivity)?.advancePage()
    }

    /** Shows the editor of [reminder], made once and shown again on later taps. */
    fun ensureEditReminderPresenter(reminder: Reminder) {
        val host = requireActivity()
        if (host.isFinishing) return
        // The editor is built once with this fragment as its callback, so its saves arrive in
        // onSave below.
        val editor = presenter ?: ReminderPickerFragment(reminder, this).also { presenter = it }
        editor.show(host.supportFragmentManager, editor.tag)
    }
    /**
     * When true, onCreateView skips the whole session-completed notice check.
     */
    @JvmField internal var dismissed = false
    /**
     * Shared between onSave, onCheckedChanged and scheduleReminder; each caller sets it just
     * before scheduling, so scheduleReminder always reads the cadence for the current change.
     */
    private var cadenceType = NumberPickerState.DAILY

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // Theme and window setup run at attach time so they are in place before onCreateView
            // inflates the layout.
            ActivityUtils.setTheme(context, 2131099684)
            ActivityUtils.configureWindow(context)
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PageDetailBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.page = page
        binding.footer.text = page?.cta

        // throttleFirst keeps the first tap and drops any further tap within 500 ms, so a double
        // tap at 0 ms and 300 ms advances only one page.
        val nextBtnClickSubscribe: ClickStream = ViewClicks(binding.footer.nextButton)
        nextBtnClickSubscribe.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { firstClickDebounceTrigger() }


        val addToCalenderBtnClickSubscribe: ClickStream = ViewClicks(binding.startNowButton)
        addToCalenderBtnClickSubscribe.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { addToCalendar() }

        val closeBtnClickSubscribe: ClickStream = ViewClicks(binding.blockerClose)
        closeBtnClickSubscribe.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { requireActivity().finish() }

        // This session lookup feeds only the series used for the header image and reminder section
        // further down.
        val session = page?.sessionId?.let { sessionId ->
            ServiceLocator.sessionCache().sessionById(sessionId.toLong())
        }
        val series = session?.seriesId?.let { seriesId ->
            ServiceLocator.sessionCache().seriesById(seriesId.toLong())
        }

        val userEventPage = ServiceLocator.sessionCache().sessionById(page?.sessionId)

        val series1 = userEventPage?.seriesId?.let { seriesId ->
            ServiceLocator.sessionCache().seriesById(seriesId.toLong())
        }

        // The label lets an existing event hide the button and return early, so no click listener
        // is attached in that case.
        run remindMe@{
            if (page != null && userEventPage != null && series1 != null) {
                val currentUser = ServiceLocator.sessionCache().currentUser()
                val map = if (currentUser?.id != null) {
                    try {
                        Prefs.getString("${currentUser.id}Events")?.let { stored ->
                            json.decodeFromString<HashMap<String, String?>>(stored)
                        }
                    } catch (e: Exception) {
                        // An unreadable stored map is treated the same as no map, which leaves the
                        // fallback id of -1 in effect.
                        null
                    }
                } else {
                    null
                }
                // A missing user, stored map or series entry falls back to -1, which counts as no
                // event, so the remind-me button stays shown and gets its click listener.
                val eventID = map?.get(series1.id.toString())?.toLong() ?: -1L
                // Any stored id of 0 or more counts as an existing event, for example an entry
                // "42" for this series.
                if (eventID >= 0) {
                    binding.remindMeButton.visibility = View.GONE
                    return@remindMe
                }
            }
            // 이벤트를 설정하기 위한 클릭리스너
            val buttonBtnClickSubscribe: ClickStream = ViewClicks(binding.remindMeButton)
            buttonBtnClickSubscribe.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { addToCalendar() }
        }

        val session2 = ServiceLocator.sessionCache().sessionById(page?.sessionId)
        val series2 = session2?.seriesId?.let { id ->
            ServiceLocator.sessionCache().seriesById(id.toLong())
        }
        val welteRio = series2?.let { ServiceLocator.sessionCache().welteRioById(it.id) }

        if (session2 != null && series2 != null && welteRio != null) {
            val currentPage = page
            // The notice is considered only on the first page of an assessment session that the
            // series progress does not yet mark as complete.
            if (!dismissed && !welteRio.isSessionComplete(session2.id) && currentPage != null
                && session2.pages.isNotEmpty() && currentPage.id == session2.pages.first().id
                && session2.sessionType != null && session2.sessionType != null && session2.isAssessment2()
            ) {
                val sessionWelteRio = session2.seriesId?.let { seriesId ->
                    ServiceLocator.sessionCache().welteRioById(seriesId.toLong())
                }
                if (sessionWelteRio != null) {
                    // Completion is looked up for the series' first session, not for the session
                    // shown on this page.
                    val firstSessionId = series2.sessionIds?.first()
                    if (firstSessionId != null) {
                        sessionWelteRio.completedSessionWithTimestamps[firstSessionId]?.let { completedAt ->
                            val endTimestamp = DateUtils.now()
                            val startTimestamp = Zone.createTime(endTimestamp)
                            // If daysBetween reports 10 days, the row shows the completion date
                            // plus 30 days, that is, 20 days from now; beyond 30 days the row is
                            // hidden.
                            if (DateUtils.daysBetween(startTimestamp, completedAt, DateUnit.DAY) > 30) {
                                binding.rowSessionCompletedContainer.visibility = View.GONE
                            } else {
                                val date: String = formatDate(
                                    "dd MMM, yyyy",
                                    DateUtils.addDays(completedAt, DateUnit.DAY, 30)
                                )
                                // The formatted date fills the string resource's placeholder, in
                                // the form "dd MMM, yyyy".
                                binding.rowSessionCompletedContainer.findViewById<TextView>(R.id.textView).text = getString(R.string.session_completed_wo_assessment, date)
                                binding.rowSessionCompletedContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        if (activity != null) {
            binding.toolbar.header.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.theme_brand_logo))
        }

        //region load session image
        if (series != null) {

            // The image URL is derived from the series, so no image is loaded when the series
            // lookup fails.
            var pageImageUrl = page?.getPageImageUrl(series)

            // Non-live builds load http image URLs over https
            if (!"lp_live".contains("_live") && pageImageUrl != null && pageImageUrl.contains("http://")) {
                pageImageUrl = pageImageUrl.replace("http://", "https://")
            }

            // Glide loads the image asynchronously into the header view; a null URL is passed
            // straight to Glide.
            Glide.with(ServiceLocator.activeContext()).load(pageImageUrl).into(binding.toolbar.header)
            //endregion

            page?.pageSections?.firstOrNull { it.type == QuizPageType.REMINDERS_PAGE_SECTION }?.let { reminderPage ->
                reminderPage.reminderId?.let { reminderId ->
                    ServiceLocator.reminderCache().reminderBindings[reminderId]?.let { reminder ->

                        try {
                            // Title and description are written to a copy, so the cached reminder
                            // binding keeps its own values.
                            val newReminder = reminder.copy()
                            // A blank subtitle or empty content leaves the reminder's own title or
                            // description in place.
                            if (!reminderPage.subtitle.isBlank()) {
                                newReminder.title = reminderPage.subtitle
                            }
                            if (reminderPage.content.isNotEmpty()) {
                                newReminder.description = reminderPage.content
                            }
                            val model = ReminderCell(
                                false,
                                newReminder,
                                ServiceLocator.reminderCache().reminderById(newReminder.id),
                                true
                            )
                            binding.viewModel = model
                            // The tracking call receives the original reminder's id, and its
                            // callback opens or reuses the editor.
                            binding.bottomSheet.reminderRow.setOnClickListener { sender ->
                                ReminderHelper.trackLegacyReminderPressed(
                                    sender,
                                    reminder.id
                                ) { ensureEditReminderPresenter(it) }
                            }
                            // The listener is attached before executePendingBindings, so switch
                            // changes made by the binding also reach onCheckedChanged, which
                            // filters out unchanged states.
                            binding.bottomSheet.reminderSwitch.setOnCheckedChangeListener(this)
                            binding.executePendingBindings()
                        } catch (ex: Exception) {
                            // A failure while building the reminder section is printed and the
                            // view is still returned without that section.
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }

        return view
    }

    override fun onSave(reminder: Reminder, time: ReminderTime?, day: String?, dayNumber: Int?, cadence: NumberPickerState) {
        // The editor's chosen cadence replaces the stored one before scheduling, so
        // scheduleReminder uses it.
        cadenceType = cadence
        scheduleReminder(reminder, day, dayNumber, time)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Without a bound reminder, for example when the page has no reminder section, the switch
        // change is ignored.
        val reminder = binding.viewModel?.reminder ?: return
        val localReminder = ServiceLocator.reminderCache().reminderById(reminder.id)
        // Acts only when there is no stored reminder or its active flag differs from the new
        // switch state, so a switch set to its current value schedules nothing.
        if (localReminder == null || localReminder.active != isChecked) {
            // Each setting prefers the stored reminder's value and falls back to the reminder's
            // defaults.
            cadenceType = localReminder?.cadenceType ?: reminder.defaultCadence
            val day = localReminder?.day ?: reminder.defaultDay

            val dayNumber = localReminder?.dayNumber ?: reminder.defaultDayNumber

            // The default time is formatted to text, parsed back and converted to local date and
            // time in the system time zone.
            val time = localReminder?.time ?: reminder.defaultTime?.let { defaultTime ->
                val s = DateUtils.formatTime(defaultTime)
                if (s != null) {
                    try {
                        DateUtils.parseTime(s)?.let { it.toLocalDateTime(Zone.currentSystemDefault()) }
                    } catch (ex: Exception) {
                        val message = ex.message ?: ex.stackTraceToString()
                        // A parse failure is logged as a warning and leaves time null, so a
                        // switched-on reminder then schedules nothing.
                        Logs.log(Level.WARNING, LogTags.tagFor(s), ex, message)
                        null
                    }
                } else {
                    null
                }
            }

            if (isChecked) {
                scheduleReminder(reminder, day, dayNumber, time)
            } else {
                // Switching off cancels the reminder whether or not a time could be found.
                ReminderScheduler.cancel(requireContext(), reminder)
            }

            val session = ServiceLocator.sessionCache().sessionById(page?.sessionId)
            val series = session?.seriesId?.let { seriesId ->
                ServiceLocator.sessionCache().seriesById(seriesId.toLong())
            }

            // Analytics events are sent only when both session and series resolve; scheduling
            // above happens either way.
            if (session != null && series != null) {
                if (isChecked) {
                    Analytics.trackReminderOnEvent(reminder.title ?: "", Values.LOCATION_SESSION, time.toString(), series.id, series.title ?: "", session.id, null, session.position)
                } else {
                    Analytics.trackReminderOffEvent(reminder.title ?: "", Values.LOCATION_SESSION, time.toString(), series.id, series.title ?: "", session.id, null, session.position)
                }
            }
        }
    }

    fun scheduleReminder(reminder: Reminder, day: String?, dayNumber: Int?, time: ReminderTime?) {
        // A null time schedules nothing.
        if (time != null) {
            // A cadence lacking its detail falls back to daily: weekly with a null or empty day,
            // monthly with a null day number, and any other cadence all become DAILY.
            val selection = when (cadenceType) {
                NumberPickerState.WEEKLY -> if (day == null || TextUtils.isEmpty(day)) NumberPickerState.DAILY else cadenceType
                NumberPickerState.MONTHLY -> if (dayNumber == null) NumberPickerState.DAILY else cadenceType
                NumberPickerState.DAILY -> cadenceType
                else -> NumberPickerState.DAILY
            }

            ReminderScheduler.schedule(requireContext(), time, reminder, selection, day, dayNumber)
        }
    }

    /** Ends the loading state of a webservice call started here (the host's overlay). */
    fun hideLoading() {
        releaseHostOverlay()
    }

    fun addToCalendar() {
        val session = ServiceLocator.sessionCache().sessionById(page?.sessionId)
        val series = session?.seriesId?.let { seriesId ->
            ServiceLocator.sessionCache().seriesById(seriesId.toLong())
        }
        if (session != null && series != null) {
            // Nothing happens, not even the failure message, when the series' first session cannot
            // be found.
            val psc = ServiceLocator.sessionCache().sessionById(series.sessionIds?.first())

            if (psc != null) {
                // 30 days is 2,592,000,000 ms; with no recorded completion this alone becomes the
                // event's epoch time.
                var duration = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.DAYS)

                //calculating reminder time
                val welteRio = ServiceLocator.sessionCache().welteRioById(series.id)
                if (welteRio != null) {
                    if (welteRio.completedSessionWithTimestamps != null) {
                        // With a completion at epoch ms X, the start becomes X + 2,592,000,000.
                        welteRio.completedSessionWithTimestamps[session.id]?.let {
                            // A completed session's event starts 30 days after its completion (the date the page shows).
                            duration += it.toInstant(Zone.currentSystemDefault()).toEpochMilliseconds()
                        }
                    }
                }

                val title = getString(R.string.addToCalendarEvent, series.title)

                var eventID = -1L
                // A return value of 0 is PackageManager.PERMISSION_GRANTED; without the permission
                // eventID stays -1 and the failure message is shown.
                if (Permissions.checkSelfPermission(ServiceLocator.activeContext(), "android.permission.WRITE_CALENDAR") == 0) {
                    val context = ServiceLocator.activeContext()
                    val calendarId = CalendarStore.calendarId()
                    // -1 from CalendarStore means no calendar, so no insert is attempted.
                    if (calendarId != -1L) {
                        val startTime = Moment.fromEpochMilliseconds(duration).toEpochMilliseconds()
                        val values = ContentValues()
                        values.put("dtstart", startTime)
                        // Start and end are the same instant, so the event has no duration.
                        values.put("dtend", startTime)
                        values.put("title", title)
                        values.put("calendar_id", calendarId)
                        values.put("eventTimezone", Zone.currentSystemDefault().id)
                        values.put("description", title)
                        values.put("accessLevel", 0)
                        values.put("selfAttendeeStatus", 1)
                        values.put("guestsCanInviteOthers", 1)
                        values.put("guestsCanModify", 1)
                        values.put("availability", 0)
                        try {
                            // The calendar provider returns the URI of the new row, whose last
                            // path segment is the new event id.
                            val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
                            if (uri != null && uri.lastPathSegment != null) {
                                val createdId = uri.lastPathSegment?.toLong() ?: -1L
                                if (createdId != -1L) {
                                    CalendarStore.saveEventId(createdId)
                                }
                                eventID = createdId
                            }
                        } catch (e: SecurityException) {
                            ErrorLog.logException(e)
                        }
                    }
                }

                // Only a positive id counts as success here and leads to the map update and the
                // calendar view.
                if (eventID > 0L) {
                    val currentUser = ServiceLocator.sessionCache().currentUser()
                    var value: HashMap<String, String?>? = null
                    if (currentUser?.id != null) {
                        try {
                            value = Prefs.getString("${currentUser.id}Events")?.let { stored ->
                                json.decodeFromString<HashMap<String, String?>>(stored)
                            }
                        } catch (e: Exception) {
                            // an unreadable stored map is replaced by a new one
                        }
                    }

                    // An entry for the same series is replaced, so each series keeps only its
                    // latest event id.
                    val map = value ?: HashMap()
                    map[series.id.toString()] = eventID.toString()
                    // This map is what onCreateView reads back under the user-id key to hide the
                    // remind-me button.
                    ServiceLocator.sessionCache().saveMap("Events", map)

                    val calendarIntent = Intent(Intent.ACTION_VIEW)
                    // Opens the new event in the calendar app by its provider URI.
                    calendarIntent.data = Uri.parse("content://com.android.calendar/events/$eventID")
                    startActivity(calendarIntent)
                } else {
                    // Reached when permission, calendar, insert or id parsing gives no positive
                    // event id.
                    Notifier.showMessage(activity, null, getString(R.string.addEventToCalendarFailure))
                }
            }
        }
    }

    companion object {
        /** Read by the callback adapters of this page's buttons; it carries no state. */
        const val DEFAULT_FLAG = 0
    }
}
