/*
 * Holds a session-settings layout's auto-play layout, label and share toggle, and declares setters
 * for six variables: the share-toggle cell, the auto-play cell, a title, a subtitle and enabled
 * and auto-play flags. The constructor fills only the three view fields; the six variable fields
 * start null or false.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.session.components.ComparisonAutoPlayLayout;
import com.cyletix.lasting.session.components.ShareSessionToggleLayout;

import app.cells2.ComparisonAutoPlayCell;
import app.cells2.ShareSessionToggleCell;

public abstract class SessionSettingsBinding extends ViewDataBinding {

    public ShareSessionToggleCell settingsState;
    public String titleText;
    public String subtitleText;
    /**
     * Boxed, so unlike autoPlayFlag it can also hold null.
     */
    public Boolean enabledFlag;
    public boolean autoPlayFlag;
    public ComparisonAutoPlayCell sessionMode;
    public final ComparisonAutoPlayLayout autoPlayLayout;
    public final TextView labelText;
    public final ShareSessionToggleLayout shareToggle;

    public SessionSettingsBinding(Object bindingComponent, View root
        , ComparisonAutoPlayLayout autoPlayLayout
        , TextView labelText
        , ShareSessionToggleLayout shareToggle
    ) {
        // 0 means the base class tracks no local observable fields.
        super(bindingComponent, root, 0);
        this.autoPlayLayout = autoPlayLayout;
        this.labelText = labelText;
        this.shareToggle = shareToggle;
    }

    public abstract void setSessionMode(ComparisonAutoPlayCell sessionMode);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    public abstract void setSettingsState(ShareSessionToggleCell settingsState);

    public abstract void setSubtitle(String subtitle);

    public abstract void setAutoPlay(boolean autoPlay);

}
