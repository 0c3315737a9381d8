/*
 * My-data screen. It binds the view model and a transparent app bar, turns the delete-your-data
 * message into a link and routes view clicks to onClick. It observes the user and export results
 * through MyDataStateHandler, with selectors 2 and 0. onClick either navigates to the
 * delete-account screen or asks the view model to generate an export.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import android.view.View
import androidx.annotation.LayoutRes
import app.logging.LogTagFactory
import app.logging.Logger
import app.navigation.AppRouter
import app.ui.navigation.BaseNavigator
import app.settings.MyDataStateHandler
import appbar.AppBarState
import themes.ColorTheme as AppBarStyle
import app.ui.base.BaseFragment
import app.ui.binding.MyDataBinding
import app.ui.binding.setLinkText
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import session.functions.FunctionAdapter

class MyDataFragment : BaseFragment<MyDataViewModel>(MyDataViewModel::class), View.OnClickListener {

    companion object {
        /** The flags the state handlers read (MyDataStateHandler). */
        const val DEFAULT_FLAGS = 0
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_my_data

    override fun bindViewModel() {
        (viewBinding!! as MyDataBinding).apply {
            viewModel = this@MyDataFragment.viewModel as MyDataViewModel
            headerLayout.bind(
                AppBarState(style = AppBarStyle.TRANSPARENT, hideSettingsButton = true)
            )
            // The link's click goes to its own MyDataStateHandler with selector 1, separate from
            // the two observers below.
            aboutMyDataDescription.setLinkText(
                text = getString(R.string.delete_your_data_title),
                linkText = getString(R.string.delete_your_data_message),
                underline = true,
                onLinkClick = MyDataStateHandler(this@MyDataFragment, 1)
            )
            // valueView's clicks reach onClick, which acts only on the delete_button and
            // export_button ids.
            valueView.setOnClickListener(this@MyDataFragment)
            // The delete button (id delete_button) opens the delete-account screen through the same handler.
            deleteButton.setOnClickListener(this@MyDataFragment)
            (this@MyDataFragment.viewModel as MyDataViewModel).userResult()
                .observe(viewLifecycleOwner, FunctionAdapter(25, MyDataStateHandler(this@MyDataFragment, 2)))
            (this@MyDataFragment.viewModel as MyDataViewModel).userExportResult()
                .observe(viewLifecycleOwner, FunctionAdapter(25, MyDataStateHandler(this@MyDataFragment, 0)))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete_button -> {
                // navigator must be an AppRouter here, or the cast throws.
                val router: BaseNavigator = navigator as AppRouter
                // The log line is tagged with the router before it is written.
                Logger.tag(LogTagFactory.tagOf(router))
                Logger.log("show delete account screen")
                // navigation action to the delete account screen
                router.navController.navigate(2131361872, null, null)
            }
            // The export is requested from the view model, and its outcome arrives through the
            // userExportResult observer.
            R.id.export_button -> {
                (viewModel as MyDataViewModel).generateExport()
            }
        }
    }

}
