/*
 * Abstract binding for the series detail screen. It holds an app bar include, a toolbar row
 * include, the details container, the coordinator, a description text view, a header and a
 * progress include, plus the view model that subclasses bind. It reserves eight observable local
 * fields for registrations.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel;

public abstract class SeriesDetailBinding extends ViewDataBinding {
    public SeriesDetailViewModel mViewModel;
    public final AppBarTextBinding2 content;
    public final SettingsRowBinding toolbar;
    public final LinearLayout container;
    public final CoordinatorLayout coordinator;
    public final EmojiAppCompatTextView subtitle;
    public final HeaderLayout header;
    public final VisibilityBindingBase progress;

    /** The details column and the description under the names the implementation (SeriesDetailBinding2) uses. */
    public final LinearLayout llSeriesDetailsContainer;
    public final EmojiAppCompatTextView tvSeriesDescription;

    public SeriesDetailBinding(Object bindingComponent, View rootView, AppBarTextBinding2 content,
            SettingsRowBinding toolbar, LinearLayout container, CoordinatorLayout coordinator,
            EmojiAppCompatTextView subtitle, HeaderLayout header, VisibilityBindingBase progress) {
        // Eight local fields are reserved; registration slot numbers passed later must stay below
        // eight.
        super(bindingComponent, rootView, 8);
        this.content = content;
        this.toolbar = toolbar;
        this.container = container;
        this.coordinator = coordinator;
        this.subtitle = subtitle;
        this.header = header;
        this.progress = progress;
        // These two fields hold the same view objects as container and subtitle, so changes made
        // under either name reach one view.
        this.llSeriesDetailsContainer = container;
        this.tvSeriesDescription = subtitle;
    }

    public abstract void setViewModel(SeriesDetailViewModel viewModel);

    /** The generated code's name for a LiveData registration (ViewDataBinding.updateLiveDataRegistration). */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // Delegates straight to the library registration, using the same slot numbering as the
        // eight fields reserved in the constructor.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
