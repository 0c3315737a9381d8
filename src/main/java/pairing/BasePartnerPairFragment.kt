/*
 * Shared partner-pairing screen that validates the partner notification key on attach and takes
 * the analytics source location from the arguments or the activity intent. It binds the pair view
 * model with a closable app bar and keeps the user result observed.
 */
package pairing

import android.content.Context
import app.navigation.PartnerRouter
import appbar.AppBarState
import app.ui.base.BaseFragment
import app.ui.binding.PartnerPairBinding
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel

abstract class BasePartnerPairFragment : BaseFragment<PartnerPairViewModel>(PartnerPairViewModel::class) {

    /**
     * onAttach comes before onCreateView, so this check starts before bindViews runs.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.validatePartnerNotificationKey()
    }

    companion object{
      const val DEFAULT_FLAG = 0
    }

    /**
     * Leaves the pairing screen once the partner's code was accepted (DelayedRunnable 24, posted 100 ms
     * after the keyboard is hidden), as the other code screens leave with their router's refresh().
     */
    fun refreshPairing() {
        (router as PartnerRouter).refresh()
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_partner_pair;
    }

    override fun bindViews() {
        // The argument wins, and the intent extra is read only when there is no argument; a null
        // extra value becomes an empty string. With neither, fromLocation is left as it was.
        arguments?.getString("LOCATION_EXTRA")?.let {
            viewModel.fromLocation = it
        }
            ?: (activity)?.run {
                if(this.intent!=null && intent.hasExtra("LOCATION_EXTRA")){
                    viewModel.fromLocation = activity?.intent?.getStringExtra("LOCATION_EXTRA") ?: ""
                }
            }

        val pairBinding = binding!! as PartnerPairBinding
        pairBinding.setViewModel(this.viewModel)
        pairBinding.header.apply {
            this.state = AppBarState(closeButtonShown = true)
        }
        // The empty observer keeps the user result observed for the view's lifetime, so the click
        // listeners can read its current value.
        viewModel.userResult()
        .observe(viewLifecycleOwner, {
        })
    }
}
