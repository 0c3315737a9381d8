/*
 * Binds one row for a SessionWorkshopCell view model. The constructor picks the row's ten views
 * out of the inflated layout and schedules a first bind, and setVariable stores the model and
 * marks it changed. executeBindings later turns the model's flags into text, colours, drawables,
 * visibility and clickability. The only state shared between these calls is the dirtyBits mask,
 * guarded by synchronizing on this: bit 1 means the model changed and bit 4 means everything must
 * be rebound, and only these two bits lead to view updates. executeBindings takes and clears the
 * mask in one step, then derives every value before writing all views together.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.BadgeTextView;

import view.utils.BindingAdapters;
import app.cells2.SessionWorkshopCell;
import app.util3.ElementEncoder;
import kotlinx.datetime.LocalDateTime;
import com.cyletix.lasting.R;

/**
 * Concrete binding whose views other than text are passed to and held by BadgeHeaderBinding.
 */
public final class BookItemBinding extends BadgeHeaderBinding {
    /**
     * Pending-change mask, -1 until the constructor's invalidateAll replaces it with 4; the higher
     * bits are only ever set on executeBindings' local copy, never on this field.
     */
    public long dirtyBits = -1L;
    /**
     * The status line, taken from slot 8 in the constructor rather than passed to the superclass.
     */
    public final TextView text;

    public BookItemBinding(View view) {
        // mapBindings fills a ten-slot array with the layout's tagged views, and the other
        // constructor relies on each slot's index, with slot 0 the root LinearLayout and slot 8
        // the status text.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, null));
    }

    private BookItemBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[1], (BadgeTextView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[9], (ConstraintLayout) bindings[7], (BadgeTextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);


        // Clears the tags the layout used to locate each view, so no view keeps a binding marker
        // after mapping.
        this.badgeContainer.setTag(null);
        this.badge.setTag(null);
        this.bookedBy.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.text = (TextView) bindings[8];
        this.text.setTag(null);
        this.progress.setTag(null);
        this.ui.setTag(null);
        this.secondaryBadge.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        // Takes and resets the mask under the same lock setVariable uses, so a model set during
        // this pass leaves a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0L;
        }
        SessionWorkshopCell viewModel = this.viewModel;
        // Bits 1 and 4 together mean a new model or a full invalidation; with neither set, nothing
        // below writes to the views.
        long cellDirty = dirtyBits & 5L;
        boolean approved;
        String title;
        boolean loading;
        LocalDateTime type;
        boolean notApproved;
        boolean hasType;
        boolean notClassViewed;
        boolean notLoading;
        boolean hasDescription;
        boolean classwork;
        String description;
        boolean classViewed;
        if (cellDirty != 0L) {
            // A null model binds as an empty row, with every flag false and every text null.
            if (viewModel != null) {
                description = viewModel.getDescription();
                classViewed = viewModel.classViewed;
                approved = viewModel.approved;
                title = viewModel.getTitle();
                loading = viewModel.loading;
                classwork = viewModel.classwork;
                type = viewModel.type;
            } else {
                classViewed = false;
                approved = false;
                loading = false;
                classwork = false;
                description = null;
                title = null;
                type = null;
            }
            if (cellDirty != 0L) {
                // The bits ORed in from here on only record which branch applies in this pass;
                // later checks on them choose which resources are fetched, and they live only in
                // this local copy.
                dirtyBits |= classViewed ? 4194304L : 2097152L;
            }
            if ((dirtyBits & 5L) != 0L) {
                dirtyBits |= approved ? 64L : 32L;
            }
            if ((dirtyBits & 8L) != 0L) {
                dirtyBits |= approved ? 262144L : 131072L;
            }
            if ((dirtyBits & 0x80L) != 0L) {
                dirtyBits |= approved ? 16777216L : 8388608L;
            }
            if ((dirtyBits & 5L) != 0L) {
                // A classwork row sets 0x100 and 0x10; any other row sets 8 and 0x80, which later
                // select the approval-based background and text colour.
                if (classwork) {
                    dirtyBits |= 0x110L;
                } else {
                    dirtyBits |= 0x88L;
                }
            }
            // These derived flags feed the view writes: value visibility, secondary-badge
            // visibility, ui visibility and the badge container.
            hasDescription = description != null;
            notClassViewed = !classViewed;
            notApproved = !approved;
            notLoading = !loading;
            hasType = type != null;
            if ((dirtyBits & 5L) != 0L) {
                if (notApproved) {
                    dirtyBits |= 0x400L;
                } else {
                    dirtyBits |= 0x200L;
                }
            }
            if ((dirtyBits & 5L) != 0L) {
                dirtyBits |= hasType ? 1073741824L : 536870912L;
            }
        } else {
            hasDescription = false;
            classViewed = false;
            approved = false;
            loading = false;
            classwork = false;
            notApproved = false;
            hasType = false;
            notClassViewed = false;
            notLoading = false;
            description = null;
            title = null;
            type = null;
        }
        boolean neitherApprovedNorClasswork;
        // Bit 0x400 is set above whenever the row is not approved, so this block then works out
        // whether the row is neither approved nor classwork; for an approved row that flag is
        // forced back to false further down.
        if ((dirtyBits & 0x20400420L) != 0L) {
            if (viewModel != null) {
                classwork = viewModel.classwork;
            }
            if ((dirtyBits & 5L) != 0L) {
                if (classwork) {
                    dirtyBits |= 0x110L;
                } else {
                    dirtyBits |= 0x88L;
                }
            }
            if ((dirtyBits & 0x400L) != 0L) {
                neitherApprovedNorClasswork = !classwork;
            } else {
                neitherApprovedNorClasswork = false;
            }
        } else {
            neitherApprovedNorClasswork = false;
        }
        long statusDirty = dirtyBits & 5L;
        boolean classViewedClasswork;
        Drawable statusDrawable;
        String statusText;
        boolean badgeContainerVisible;
        if (statusDirty != 0L) {
            boolean approvedOrClasswork;
            // approvedOrClasswork picks the status: true gives the first string with the
            // ic_status_booked icon, false gives the second string and no icon.
            if (approved) {
                approvedOrClasswork = true;
            } else {
                approvedOrClasswork = classwork;
            }
            if (!notApproved) {
                neitherApprovedNorClasswork = false;
            }
            // classViewedClasswork is true only when the class was viewed and the row is
            // classwork; it decides the badge text and, through bit 0x8000, whether preview is
            // read at all.
            if (classViewed) {
                classViewedClasswork = classwork;
            } else {
                classViewedClasswork = false;
            }
            // The badge container shows when the model has a type value or the row is classwork.
            badgeContainerVisible = hasType ? true : classwork;
            if (statusDirty != 0L) {
                dirtyBits |= approvedOrClasswork ? 20480L : 10240L;
            }
            if ((dirtyBits & 5L) != 0L) {
                dirtyBits |= neitherApprovedNorClasswork ? 268435456L : 134217728L;
            }
            if ((dirtyBits & 5L) != 0L) {
                if (classViewedClasswork) {
                    dirtyBits |= 0x10000L;
                } else {
                    dirtyBits |= 0x8000L;
                }
            }
            statusDrawable = approvedOrClasswork ? AppCompatResources.getDrawable(this.text.getContext(), R.drawable.ic_status_booked) : null;
            statusText = approvedOrClasswork ? this.text.getResources().getString(2132017833) : this.text.getResources().getString(2132017770);
        } else {
            badgeContainerVisible = false;
            neitherApprovedNorClasswork = false;
            classViewedClasswork = false;
            statusText = null;
            statusDrawable = null;
        }
        long previewDirty = dirtyBits & 0x8000L;
        boolean preview;
        // preview is read only while bit 0x8000 is set, which happens when classViewedClasswork is
        // false; otherwise preview stays false.
        if (previewDirty != 0L) {
            if (viewModel != null) {
                preview = viewModel.preview;
            } else {
                preview = false;
            }
            if (previewDirty != 0L) {
                if (preview) {
                    dirtyBits |= 0x100000L;
                } else {
                    dirtyBits |= 0x80000L;
                }
            }
        } else {
            preview = false;
        }
        long clickDirty = dirtyBits & 5L;
        boolean uiClickable;
        if (clickDirty != 0L) {
            // Clickable when approved, or when neither approved nor classwork. For example
            // approved=false with classwork=true gives false, while approved=false with
            // classwork=false gives true, and so does a null model.
            uiClickable = neitherApprovedNorClasswork ? true : approved;
        } else {
            uiClickable = false;
        }
        if ((dirtyBits & 0x100000L) != 0L) {
            if (viewModel != null) {
                classwork = viewModel.classwork;
            }
            if (clickDirty != 0L) {
                if (classwork) {
                    dirtyBits |= 0x110L;
                } else {
                    dirtyBits |= 0x88L;
                }
            }
        }
        long badgeDirty = dirtyBits & 0x8000L;
        String badgeText;
        if (badgeDirty != 0L) {
            boolean previewClasswork;
            if (preview) {
                previewClasswork = classwork;
            } else {
                previewClasswork = false;
            }
            if (badgeDirty != 0L) {
                dirtyBits |= previewClasswork ? 67108864L : 33554432L;
            }
            // With both preview and classwork, the badge gets the first string; otherwise it
            // starts as null.
            if (previewClasswork) {
                badgeText = this.badge.getResources().getString(2132017228);
            } else {
                badgeText = null;
            }
        } else {
            badgeText = null;
        }
        long cellBindDirty = dirtyBits & 5L;
        if (cellBindDirty != 0L) {
            // A viewed classwork row replaces that with the second string, so precedence is viewed
            // classwork, then preview classwork, then no text; the badge view itself shows only
            // for classwork.
            if (classViewedClasswork) {
                badgeText = this.badge.getResources().getString(2132017199);
            }
        } else {
            badgeText = null;
        }
        Drawable uiBackground;
        // Bit 8 is set only for a non-classwork row, and the background then depends on approved,
        // with one drawable for approved and another for not approved.
        if ((dirtyBits & 8L) != 0L) {
            Context context;
            int drawableId;
            if (approved) {
                context = this.ui.getContext();
                drawableId = 2131231143;
            } else {
                context = this.ui.getContext();
                drawableId = 2131231176;
            }
            uiBackground = AppCompatResources.getDrawable(context, drawableId);
        } else {
            uiBackground = null;
        }
        // Bit 0x80 marks the same non-classwork case, and approved picks the colour resource; the
        // value is 0 when the bit is clear, and for classwork the fixed colour below is used
        // instead.
        int approvalColor = (dirtyBits & 0x80L) != 0L ? ViewDataBinding.getColorFromResource(this.text, approved ? 2131100498 : 2131099708) : 0;
        int textColor;
        if (cellBindDirty != 0L) {
            // For classwork, the partner background and a fixed colour replace the approval-based
            // ones computed above.
            if (classwork) {
                uiBackground = AppCompatResources.getDrawable(this.ui.getContext(), R.drawable.workshop_row_background_partner);
            }
            textColor = classwork ? ViewDataBinding.getColorFromResource(this.text, 2131099778) : approvalColor;
        } else {
            textColor = 0;
            uiBackground = null;
        }
        // Every view is written in this one block gated on bits 1 and 4, so the values computed
        // above only ever take effect together.
        if (cellBindDirty != 0L) {
            BindingAdapters.setVisible(this.badgeContainer, badgeContainerVisible);
            TextViewBindingAdapter.setText(this.badge, badgeText);
            BindingAdapters.setVisible(this.badge, classwork);
            TextViewBindingAdapter.setText(this.bookedBy, title);
            TextViewBindingAdapter.setText(this.text, statusText);
            // The same colour sets the text and tints the status icon drawn at the end slot.
            this.text.setTextColor(textColor);
            this.text.setCompoundDrawablesWithIntrinsicBounds(null, null, statusDrawable, null);
            BindingAdapters.setDrawableTint(this.text, textColor);
            // The progress bar shows while loading and the ui container only when not loading, so
            // the two swap.
            BindingAdapters.setVisible(this.progress, loading);
            this.ui.setBackground(uiBackground);
            this.ui.setClickable(uiClickable);
            BindingAdapters.setVisible(this.ui, notLoading);
            // The secondary badge shows only when the class was not viewed and is filled from
            // type; the subtitle formats type together with classViewed.
            BindingAdapters.setVisible(this.secondaryBadge, notClassViewed);
            ElementEncoder.setDateBadge(this.secondaryBadge, type);
            ElementEncoder.setDateText(this.subtitle, type, classViewed);
            TextViewBindingAdapter.setText(this.value, description);
            // The description view shows only when the description is non-null.
            BindingAdapters.setVisible(this.value, hasDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from setVariable or invalidateAll until executeBindings clears the mask.
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 4 alone makes executeBindings rebind
            // everything the same way bit 1 does.
            this.dirtyBits = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 6 stores the model, marks bit 1, notifies listeners of property 6 and requests a
        // rebind; the method returns true for ids 6 and 33 and false for any other.
        if (6 == variableId) {
            viewModel = (SessionWorkshopCell) variable;
            synchronized (this) {
                this.dirtyBits |= 1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (33 != variableId) {
            return false;
        } else {
            ((Boolean) variable).getClass();
        }
        return true;
    }
}
