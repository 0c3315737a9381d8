/*
 * A pairing fragment that labels the footer and wires three footer views to one click listener,
 * each with its own index. It can show a transparent "copied" snack bar in a host found by walking
 * up the view tree from its root.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import snackbar.CopiedSnackBar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.cyletix.lasting.views.CopiedSnackBarView
import pairing.BasePartnerPairFragment
import pairing.PartnerPairClickListener
import app.ui.binding.PartnerPairBinding

class PartnerPairFragment : BasePartnerPairFragment() {

    override fun onViewReady() {
        super.onViewReady()
        (binding as PartnerPairBinding).apply {
            (footerBinding.titleText as TextView).text = getString(2132017675)

            footerButtonBinding.apply {
                // The index (0, 1, 2) tells the shared listener class which view was clicked.
                footerView.setOnClickListener(PartnerPairClickListener(this@PartnerPairFragment, 0))
                titleView.setOnClickListener(PartnerPairClickListener(this@PartnerPairFragment, 1))
                subtitleView.setOnClickListener(PartnerPairClickListener(this@PartnerPairFragment, 2))
            }
        }
    }

    fun showCopiedSnackBar() {
        val root = (binding as PartnerPairBinding).root
        // Walk up to a CoordinatorLayout or the content frame to host the snack bar.
        var view: View? = root
        var parent: ViewGroup? = null
        do {
            if (view is CoordinatorLayout) {
                parent = view
                break
            }
            // The content frame or a CoordinatorLayout stops the walk. Any other FrameLayout only
            // becomes the fallback and is overwritten by outer ones. For root in FrameLayout A in
            // a plain FrameLayout B with no content frame above, B is used.
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    parent = view
                    break
                }
                parent = view
            }
            view = view?.parent as? View
        } while (view != null)
        // Reached only when no CoordinatorLayout or FrameLayout lies above the root.
        if (parent == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val snackView =
            LayoutInflater.from(root.context).inflate(2131558674, parent, false) as CopiedSnackBarView
        val context = parent.context
        val snackBar = CopiedSnackBar(context, parent, snackView, snackView)
        val transparent = ContextCompat.getColor(context, android.R.color.transparent)
        val snackBarView = snackBar.view
        // The background is transparent and the padding zero, so only the custom view's own
        // drawing shows.
        snackBarView.setBackgroundColor(transparent)
        snackBarView.setPadding(0, 0, 0, 0)
        snackBar.show()
    }
}
