/*
 * Shows the session's workshops as a list and lets the user book or drop a workshop event.
 * createViewModel wires the binding to the view model, throttles the error page's button, picks
 * the empty-page text and connects the list adapter. It then observes four view-model streams that
 * call back into this fragment. Cell events arrive through onEvent and become book or remove
 * requests. The close header and the pink status bar are applied on attach and again on each
 * resume.
 */
package com.cyletix.lasting.session.fragments

import android.app.Activity
import android.content.Context
import android.widget.TextView
import app.adapters.WorkshopAdapter
import callbacks.EventCallback
import kotlin.Any as BaseCell
import app.cells2.SessionWorkshopCell
import app.comparison.DialogDismissListener
import app.comparison.WorkshopCalendarClickListener
import app.comparison.WorkshopsObserver
import app.dialog.AlertDialogs
import session.functions.FunctionAdapter as LiveDataObserver
import clicks.ViewClickObservable
import app.session.CallbackAdapter
import app.ui.base.BaseFragment
import app.ui.binding.SessionWorkshopsBinding
import common.ActivityUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import java.util.concurrent.TimeUnit

class SessionWorkshopsFragment : BaseFragment<SessionWorkshopsViewModel>(SessionWorkshopsViewModel::class), EventCallback {

    lateinit var mWorkshopAdapter: WorkshopAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            context.setupCloseHeader()
        }

        if (context is Activity) {
            ActivityUtils.setStatusBarColor(context, R.color.pink)
            ActivityUtils.updateStatusBar(context)
        }
    }

    /**
     * Header and status bar are reapplied on every resume, so they are restored when the user
     * comes back to this screen.
     */
    override fun onResume() {
        super.onResume()
        activity?.also { act ->

            if (act is SessionActivity) {
                act.setupCloseHeader()
            }

            ActivityUtils.setStatusBarColor(act, R.color.pink)
            ActivityUtils.updateStatusBar(act)
        }
    }
    override fun onEvent(data: BaseCell) {
        if (data is SessionWorkshopCell) {
            val cell = data
            // Only a cell booked by neither party gets booked, using its workshop and event ids.
            if (!cell.isBooked && !cell.isBookedByPartner) {
                viewModel.bookWorkshopEvent(cell.workshopId, cell.workshopEventId)
                return
            }
            // A cell booked by this user is removed by its purchased id. A cell booked only by the
            // partner, or one with no purchased id, triggers nothing.
            if (cell.isBooked) {
                val id: Number? = cell.purchasedWorkshopId
                if (id != null) {
                    viewModel.removeWorkshopEvent(id.toLong())
                }
            }
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_session_workshops
    }


    override fun createViewModel() {
        val binding = binding as SessionWorkshopsBinding
        binding.setViewModel(viewModel)

        val textView: TextView = binding.pageError.nextButton
        ViewClickObservable(textView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(CallbackAdapter(12, WorkshopsObserver(this, 0)))


        // Outside a SessionActivity no text is set here. Otherwise the text depends on whether the
        // activity has more actions to continue with.
        if (activity is SessionActivity) {
            if ((activity as SessionActivity).hasMoreActions()) {
                binding.pageError.setText(getString(R.string.empty_workshops_has_continue))
            } else {
                binding.pageError.setText(getString(R.string.error_noData))
            }
        }

        //// Workshop List
        if (!::mWorkshopAdapter.isInitialized) {
            mWorkshopAdapter = WorkshopAdapter().also { it.setFragment(this) }
        }

        binding.list.setAdapter(mWorkshopAdapter)


        // This observer uses the fragment itself as owner, so it follows the fragment's lifecycle
        // rather than its view's, unlike the three below.
        viewModel.getSessionWorkshopCells().observe(this, LiveDataObserver(2, WorkshopsObserver(this, 1)))

        viewModel.workshopInfoResult().observe(viewLifecycleOwner, LiveDataObserver(2, WorkshopsObserver(this, 4)))

        viewModel.workshopBookedResult().observe(viewLifecycleOwner, LiveDataObserver(2, WorkshopsObserver(this, 3)))

        viewModel.removeWorkshopResult().observe(viewLifecycleOwner, LiveDataObserver(2, WorkshopsObserver(this, 2)))
    }

    fun showWorkshopDialog(workshop: Workshop, workshopEvent: WorkshopEvent?) {
        val dateText: String = getString(2132017928)
        val message: String = getString(2132017193, workshop.title)
        // The message carries the workshop title, and the confirm listener receives the workshop
        // and the event, which may be null.
        AlertDialogs.showDialog(context, null, message, dateText, WorkshopCalendarClickListener(this, workshop, workshopEvent, 0), getString(2132017635), DialogDismissListener(2))
    }

    companion object {
        /** Read by the callback adapter of this screen's button; it carries no state. */
        const val defaultValue = 0
    }
}
