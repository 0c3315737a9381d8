/*
 * Sizes the session screen in two steps, each run from a global layout pass. With kind 4 it
 * measures a BaseSessionActivity's content container and stores a button height in
 * lastSessionRequestId and the leftover height in lastPageRequestId, both static on
 * BaseSessionActivity. With any other kind it reads those two fields to size a
 * SessionSelectionFragment's header and selection buttons. The kind 4 pass must run first,
 * otherwise the fragment reads whatever the fields already hold. Each branch unregisters the
 * listener, so each one acts on a single layout pass.
 */
package app.data

import android.content.res.Resources
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.session.BaseSessionActivity
import app.comparison.SessionSelectionFragment
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.cyletix.lasting.session.components.SessionSelectionInputButton
import app.ui.binding.HeaderFrameBinding as ActivityBaseBinding

/**
 * kind picks the branch and fixes what target must be: 4 means a BaseSessionActivity and anything
 * else a SessionSelectionFragment; a mismatch throws ClassCastException at the cast.
 */
class LayoutChangeListener(val kind: Int, val target: Any) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            4 -> {
                (target as BaseSessionActivity).apply {
                    (progressHost as ActivityBaseBinding).run {
                        // the sizes only need to be computed on the first layout pass
                        contentContainer.viewTreeObserver.takeIf { it.isAlive }?.run {
                            removeOnGlobalLayoutListener(this@LayoutChangeListener)
                        }
                        // button height: a fifth of the height left after P(300), at least headerHeightPx
                        contentContainer.height.apply {
                            // Worked example at density 2 with a 1600 px container: (1600 - 600) /
                            // 5 = 200, which is kept if headerHeightPx is below 200. Five 20 px
                            // gaps plus five 200 px buttons then take 1100 px, leaving 500 in
                            // lastPageRequestId. The division truncates.
                            BaseSessionActivity.lastSessionRequestId = maxOf(
                                (this - (300 * Resources.getSystem().displayMetrics.density).toInt()).div(5), BaseSessionActivity.headerHeightPx
                            )
                            // height left after five buttons with a P(10) gap each
                            BaseSessionActivity.lastPageRequestId = this.minus((10 * Resources.getSystem().displayMetrics.density).toInt().times(5) + BaseSessionActivity.lastSessionRequestId.times(5))
                        }
                    }
                }
            }
            else -> {
                (target as SessionSelectionFragment).apply {
                    binding.run {
                        // content height follows the space left by BaseSessionActivity
                        header.content.run {
                            // The params are assigned back rather than only mutated, because the
                            // View layoutParams setter is what makes the view request a new
                            // layout.
                            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                                // Continuing the example at density 2, 500 - 64 = 436 px for the
                                // header content.
                                height = BaseSessionActivity.lastPageRequestId - (32 * Resources.getSystem().displayMetrics.density).toInt()
                            }
                        }
                        container.apply items@{
                            // Only vertical padding is set, 16 dp on each side (32 px at density
                            // 2); horizontal padding is cleared to zero.
                            setPadding(
                                0,
                                (16 * Resources.getSystem().displayMetrics.density).toInt().run { this }.run { this },
                                0,
                                (16 * Resources.getSystem().displayMetrics.density).toInt().run { this }.run { this })
                        }
                    }

                    // tallest text and tallest item among the selection buttons
                    var itemWidthHeight = 0
                    var itemHeightMax = 0
                    val markItemsCount = binding.run { container.childCount }
                    // Only SessionSelectionButton children feed the two maxima; other children,
                    // SessionSelectionInputButton included, are skipped, and if there are no such
                    // children both stay 0.
                    repeat(markItemsCount) {
                        val childAt = binding.container.getChildAt(it)
                        if (childAt is SessionSelectionButton) {
                            val itemWidth = childAt.textHeight
                            val itemHeight = childAt.itemHeight
                            if (itemWidthHeight == 0 || itemWidthHeight < itemWidth) {
                                itemWidthHeight = itemWidth
                            }

                            if (itemHeightMax == 0 || itemHeightMax < itemHeight) {
                                itemHeightMax = itemHeight
                            }
                        }
                    }

                    val iconSize = (30 * Resources.getSystem().displayMetrics.density).toInt()

                    // use the computed button height if it exceeds the tallest item, else the text height plus P(30)
                    var itemHeight = 0
                    // Example at density 2: with a stored button height of 200 and a tallest item
                    // of 180, every item gets 200; with a tallest item of 220 and a tallest text
                    // of 40, items get 40 + 60 = 100.
                    if (BaseSessionActivity.lastSessionRequestId > itemHeightMax) {
                        itemHeight = BaseSessionActivity.lastSessionRequestId
                    } else {
                        itemHeight = itemWidthHeight + iconSize
                    }

                    binding.run {
                        var childIndex = 0
                        // Both button kinds receive the same height; children of any other type
                        // are left alone.
                        while (childIndex < container.childCount) {
                            val markItemChild = container.getChildAt(childIndex)
                            if (markItemChild is SessionSelectionButton) {
                                markItemChild.run {
                                    setItemHeight(itemHeight)
                                }
                            } else if (markItemChild is SessionSelectionInputButton) {
                                markItemChild.setItemHeight(itemHeight)
                            }
                            ++childIndex
                        }
                    }

                    binding.also { listener ->
                        listener.root.run {
                            // the sizes only need to be applied on the first layout pass
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this@LayoutChangeListener)
                            }
                        }
                    }
                }
            }
        }
    }
}
