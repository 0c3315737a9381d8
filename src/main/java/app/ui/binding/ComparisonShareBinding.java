/*
 * Binds a title, subtitle, auto-play row and share toggle inside a LinearLayout. Each setter
 * stores its value, ORs a dirty bit and requests a rebind; executeBindings then snapshots and
 * clears the bits and updates only the views whose masks intersect them. Bit 64 marks a full
 * refresh, so the constructor's invalidateAll makes the first pass write every view. The auto-play
 * row and share toggle are shown only when auto-play is on and their model is non-null.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.cells2.ComparisonAutoPlayCell;
import app.cells2.ShareSessionToggleCell;
import com.cyletix.lasting.session.components.ComparisonAutoPlayLayout;
import com.cyletix.lasting.session.components.ShareSessionToggleLayout;

public final class ComparisonShareBinding extends SessionSettingsBinding {
    /**
     * Bits: 1 auto-play, 2 session mode, 4 title, 8 settings state, 16 subtitle, 32 enabled, 64
     * full refresh; 128 to 1024 are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final TextView subtitleView;

    public ComparisonShareBinding(View view) {
        // Five slots come from the tagged views: 0 root, 1 subtitle, 2 label, 3 auto-play layout,
        // 4 share toggle; there are no includes and no id-only views.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private ComparisonShareBinding(View view, Object[] bindings) {
        super(null, view, (ComparisonAutoPlayLayout) bindings[3], (TextView) bindings[2], (ShareSessionToggleLayout) bindings[4]);
        // -1 sets every bit until invalidateAll at the end of the constructor narrows it to 64.
        this.dirtyFlags = -1L;
        this.autoPlayLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.labelText.setTag(null);
        this.shareToggle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
        }
        return j != 0;
    }

    @Override // base.ViewBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override // base.ViewBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // base.ViewBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Each recognised id goes to its typed setter and unknown ids return false; a wrong type
        // throws ClassCastException, and a null for the auto-play id throws NullPointerException
        // when unboxed.
        if (60 == variableId) {
            setAutoPlay(((Boolean) variable).booleanValue());
        } else if (7 == variableId) {
            setSessionMode((ComparisonAutoPlayCell) variable);
        } else if (38 == variableId) {
            setTitle((String) variable);
        } else if (77 == variableId) {
            setSettingsState((ShareSessionToggleCell) variable);
        } else if (76 == variableId) {
            setSubtitle((String) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setEnabled((Boolean) variable);
        }
        return true;
    }

    @Override // app.ui.binding.SessionSettingsBinding
    public final void setSessionMode(ComparisonAutoPlayCell sessionMode) {
        this.sessionMode = sessionMode;
        synchronized (this) {
            // Bit 2 appears in masks 66, 67 and 75, so the next pass rebinds the auto-play row and
            // recomputes its visibility.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // app.ui.binding.SessionSettingsBinding
    public final void setEnabled(Boolean enabled) {
        this.enabledFlag = enabled;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override // app.ui.binding.SessionSettingsBinding
    public final void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override // app.ui.binding.SessionSettingsBinding
    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlayFlag = autoPlay;
        synchronized (this) {
            // Bit 1 appears in masks 67, 73 and 75, so changing auto-play recomputes the
            // visibility of both the auto-play row and the share toggle.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override // app.ui.binding.SessionSettingsBinding
    public final void setSubtitle(String subtitle) {
        this.subtitleText = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override // app.ui.binding.SessionSettingsBinding
    public final void setSettingsState(ShareSessionToggleCell settingsState) {
        this.settingsState = settingsState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override // base.ViewBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Clearing inside the lock means a setter running during this pass sets fresh bits and
            // schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        boolean z = false;
        boolean autoPlay = this.autoPlayFlag;
        // 75 is bits 64, 8, 2 and 1; the branch records auto-play as bit 256 or 1024 on the local
        // copy so the visibility tests below can read it from j.
        if ((75 & j) != 0) {
            if ((67 & j) != 0) {
                if (autoPlay) {
                    j |= 256;
                } else {
                    j |= 128;
                }
            }
            if ((73 & j) != 0) {
                if (autoPlay) {
                    j |= 1024;
                } else {
                    j |= 512;
                }
            }
        }
        long j3 = 66 & j;
        long j4 = 72 & j;
        long j5 = 68 & j;
        long j6 = 80 & j;
        long j7 = 96 & j;
        if (j7 != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled flag yields z = true.
            z = !ViewDataBinding.safeUnbox(this.enabledFlag);
        }
        long j8 = 67 & j;
        // Example: autoPlay true with bit 2 set adds 256, and a non-null sessionMode then makes z3
        // true; autoPlay false or a null sessionMode hides the row.
        boolean z3 = (j8 == 0 || !autoPlay || (256 & j) == 0) ? false : this.sessionMode != null;
        long j9 = 73 & j;
        boolean z4 = j9 != 0 && autoPlay && (1024 & j) != 0 && (this.settingsState != null);
        if (j8 != 0) {
            BindingAdapters.setVisible(this.autoPlayLayout, z3);
        }
        if (j3 != 0) {
            // A null model skips bind, so the layout keeps its previous content and only its
            // visibility reflects the null.
            if (this.sessionMode != null) {
                this.autoPlayLayout.bind(this.sessionMode);
            }
        }
        // Both child bindings receive z, the negation of enabledFlag, and only when bit 32 or 64
        // is set.
        if (j7 != 0) {
            ComparisonAutoPlayLayout comparisonAutoPlayLayout = this.autoPlayLayout;
            ((SwitchItemBinding) comparisonAutoPlayLayout.getMBinding()).setEnabled(z);
            ShareSessionToggleLayout shareSessionToggleLayout = this.shareToggle;
            ((SwitchBinding) shareSessionToggleLayout.getMBinding()).setChecked(z);
        }
        if (j6 != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, this.subtitleText);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.labelText, this.titleText);
        }
        if (j9 != 0) {
            BindingAdapters.setVisible(this.shareToggle, z4);
        }
        if (j4 != 0) {
            if (this.settingsState != null) {
                this.shareToggle.bind(this.settingsState);
            }
        }
    }
}
