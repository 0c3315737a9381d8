/*
 * Sizes the audio page's content layout and icon view to the full screen height once the view tree
 * has been laid out. It reads heightPixels from the fragment's context, e.g. 2340 on a screen 2340
 * pixels tall, sets both heights to it and unregisters itself. If the fragment has no context yet,
 * it stays registered and tries again on the next layout pass; the content layout must sit in a
 * RelativeLayout for the cast to succeed.
 */
package app.session

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import app.ui.binding.PageItemBinding

class HeaderLayoutListener(binding: PageItemBinding, fragment: PageFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {
    val binding: PageItemBinding
    val fragment: PageFragment

    init {
        this.binding = binding
        this.fragment = fragment
    }

    public override fun onGlobalLayout() {
        val context: Context? = fragment.context
        if (context != null) {
            val heightPixels: Int = context.resources.displayMetrics.heightPixels
            val contentParams: RelativeLayout.LayoutParams =
                binding.contentLayout.layoutParams as RelativeLayout.LayoutParams
            contentParams.height = heightPixels
            binding.contentLayout.setLayoutParams(contentParams)
            val iconView: View = binding.iconView
            val iconParams: ViewGroup.LayoutParams = iconView.getLayoutParams()
            iconParams.height = heightPixels
            iconView.setLayoutParams(iconParams)
            binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        }
    }
}
