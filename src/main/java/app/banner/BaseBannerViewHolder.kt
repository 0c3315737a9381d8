package app.banner

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callbacks.EventCallback

/**
 * A banner row of a list: its [binding], the callback its taps go to, and the text view the
 * subclass picks from its layout (the banner's label).
 */
abstract class BaseBannerViewHolder(
    val binding: ViewDataBinding,
    val eventCallback: EventCallback?,
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var textView: TextView? = null
}
