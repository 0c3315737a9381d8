/*
 * Base binding for a series screen holding an image view, an included header binding and a
 * recycler view; the series is stored by the subclass's setSeries. The super call declares one
 * observable field, which SeriesListBinding uses for the header.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvovel.core.domain.model.Series;

import androidx.databinding.ViewDataBinding;

public abstract class SeriesBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public Series mSeries;
    public final ToggleRowBinding2 rowHeader;
    public final RecyclerView recyclerView;
    
    public SeriesBinding(final Object o, final View view, final AppCompatImageView imageView, final ToggleRowBinding2 rowHeader, final RecyclerView recyclerView) {
        super(o, view, 1);
        this.imageView = imageView;
        this.rowHeader = rowHeader;
        this.recyclerView = recyclerView;
    }
    
    public abstract void setSeries(final Series p0);
}
