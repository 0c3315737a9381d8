/*
 * Holds what every banner row shares: the binding passed up to ItemViewHolder, a callback for taps
 * that may be null, and a label view.
 */
package app.banner

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.adapter2.ItemViewHolder
import callbacks.EventCallback

/**
 * A banner row of a list: its [binding], the callback its taps go to, and the text view the
 * subclass picks from its layout (the banner's label).
 */
abstract class BaseBannerViewHolder(
    binding: ViewDataBinding,
    val eventCallback: EventCallback?,
) : ItemViewHolder(binding), View.OnClickListener {

    /**
     * Starts as null and stays null until a subclass assigns it.
     */
    var textView: TextView? = null
}
