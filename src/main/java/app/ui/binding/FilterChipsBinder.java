/*
 * Declares the binding for a chip filter strip: it keeps the progress bar, horizontal scroll view
 * and chip group as final fields, while the setters for the topics cell and the filter callback
 * are abstract and left to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import com.google.android.material.chip.ChipGroup;

import androidx.databinding.ViewDataBinding;
import callbacks.EventCallback;
import explore.cells.ClassesTopicsContainerCell;

public abstract class FilterChipsBinder extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public ClassesTopicsContainerCell state;
    public EventCallback filter;
    public final ProgressBar progressBar;
    public final HorizontalScrollView scrollView;
    public final ChipGroup chipGroup;

    static {
        DEFAULT_FLAGS = 0;
    }

    public FilterChipsBinder(Object bindingComponent, View view, ProgressBar progressBar,
            HorizontalScrollView scrollView, ChipGroup chipGroup) {
        // Zero observable local fields are reserved in ViewDataBinding.
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.chipGroup = chipGroup;
    }

    public abstract void setFilter(EventCallback filter);

    public abstract void setState(ClassesTopicsContainerCell state);
}
