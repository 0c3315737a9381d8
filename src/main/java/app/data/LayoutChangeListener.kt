package app.data

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import G2.BaseSessionActivity
import V2.SessionSelectionFragment
import com.bumptech.glide.d_2
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.cyletix.lasting.session.components.SessionSelectionInputButton
import app.ui.binding.ActivityBaseBinding
import n.P_2
import n.T_2

class LayoutChangeListener(val kind: Int, val target: Any) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The kind value picks the cast for target. A target of the wrong type for its kind throws
     * ClassCastException here.
     */
    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                (target as i_2).let { menuPopup ->
                    if (menuPopup.a()) {
                        val views = menuPopup.G
                        // Does nothing if there are no views or the first one has W set.
                        if (views.size > 0 && !views[0].a.W) {
                            val anchor = menuPopup.N
                            // A missing or hidden anchor dismisses the whole popup; otherwise
                            // every view is refreshed.
                            if (anchor == null || !anchor.isShown) {
                                menuPopup.dismiss()
                            } else {
                                views.forEach { it.a.c() }
                            }
                        }
                    }
                }
            }
            1 -> {
                (target as F_2).let { popup ->
                    if (popup.a() && !popup.G.W) {
                        val anchorView = popup.L
                        // Same rule as kind 0, but for a single popup.
                        if (anchorView == null || !anchorView.isShown) {
                            popup.dismiss()
                        } else {
                            popup.G.c()
                        }
                    }
                }
            }
            2 -> {
                (target as T_2).apply {
                    if (!internalPopup.a()) {
                        val layoutDirection = textDirection
                        val textAlignment = textAlignment
                        D.l(layoutDirection, textAlignment)
                    }

                    // Removed after the first pass whether or not D.l ran, so this branch runs at
                    // most once per registration.
                    viewTreeObserver
                        ?.removeOnGlobalLayoutListener(this@LayoutChangeListener)
                }
            }
            3 -> {
                (target as P_2).apply {
                    val orVisibleRect0 = f0.let { anchorParam ->
                        if (anchorParam.isAttachedToWindow && anchorParam.getGlobalVisibleRect(d0)) {
                            r()
                            true
                        } else {
                            false
                        }
                    }

                    if (orVisibleRect0) c() else dismiss()
                }
            }
            4 -> {
                (target as BaseSessionActivity).apply {
                    (progressHost as ActivityBaseBinding).run {
                        // the sizes only need to be computed on the first layout pass
                        s.viewTreeObserver.takeIf { it.isAlive }?.run {
                            removeOnGlobalLayoutListener(this@LayoutChangeListener)
                        }
                        // button height: a fifth of the height left after P(300), at least headerHeightPx
                        s.height.apply {
                            // For example, if height is 1300 and P(300) is 300, this gives (1300 -
                            // 300) / 5 = 200, unless headerHeightPx is larger.
                            lastSessionRequestId = maxOf(
                                (this - d_2.P(300)).div(5), headerHeightPx
                            )
                            // height left after five buttons with a P(10) gap each
                            lastPageRequestId = this.minus(d_2.P(10).times(5) + lastSessionRequestId.times(5))
                        }
                    }
                }
            }
            else -> {
                (target as SessionSelectionFragment).apply {
                    binding.run {
                        // content height follows the space left by BaseSessionActivity
                        header.content.run {
                            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                                // This depends on kind 4 having already run. Until then it reads
                                // whatever lastPageRequestId holds.
                                height = BaseSessionActivity.lastPageRequestId - d_2.P(32)
                            }
                        }
                        container.apply items@{
                            setPadding(
                                0,
                                d_2.P(16).run { this }.run { this },
                                0,
                                d_2.P(16).run { this }.run { this })
                        }
                    }

                    // tallest text and tallest item among the selection buttons
                    var itemWidthHeight = 0
                    var itemHeightMax = 0
                    val markItemsCount = binding.run { container.childCount }
                    repeat(markItemsCount) {
                        val childAt = binding.container.getChildAt(it)
                        if (childAt is SessionSelectionButton) {
                            val itemWidth = childAt.textHeight
                            val itemHeight = childAt.itemHeight
                            // The zero check only matters on the first match, since any positive
                            // value already beats 0.
                            if (itemWidthHeight == 0 || itemWidthHeight < itemWidth) {
                                itemWidthHeight = itemWidth
                            }

                            if (itemHeightMax == 0 || itemHeightMax < itemHeight) {
                                itemHeightMax = itemHeight
                            }
                        }
                    }

                    val iconSize = d_2.P(30)

                    // use the computed button height if it exceeds the tallest item, else the text height plus P(30)
                    var itemHeight = 0
                    // Keeps the kind 4 height only when it is strictly taller than every measured
                    // item. On a tie, the text height plus icon size is used instead.
                    if (BaseSessionActivity.lastSessionRequestId > itemHeightMax) {
                        itemHeight = BaseSessionActivity.lastSessionRequestId
                    } else {
                        itemHeight = itemWidthHeight + iconSize
                    }

                    binding.run {
                        var childIndex = 0
                        // Input buttons receive the same height but are not measured above. Other
                        // kinds of children are left untouched.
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
                        listener.e.run {
                            // the sizes only need to be applied on the first layout pass
                            if (viewTreeObserver.isAlive) {
                                // Removed only after the heights are applied, so a dead observer
                                // keeps the listener attached.
                                viewTreeObserver.removeOnGlobalLayoutListener(this@LayoutChangeListener)
                            }
                        }
                    }
                }
            }
        }
    }
}
