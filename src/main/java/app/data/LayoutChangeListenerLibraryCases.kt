// R8 merged these library lambdas (androidx.appcompat: CascadingMenuPopup, StandardMenuPopup, AppCompatSpinner and its
// DropdownPopup global-layout listeners) into app.data.LayoutChangeListener as its kinds 0-3; they read the libraries'
// private members and cannot compile against the served jars: kept here, out of the build (README). No app code builds
// LayoutChangeListener with these kinds.
package app.data

import n.P_2
import n.T_2

internal fun libraryCases(kind: Int, target: Any, listener: LayoutChangeListener) {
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
                        ?.removeOnGlobalLayoutListener(listener)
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
        }
}
