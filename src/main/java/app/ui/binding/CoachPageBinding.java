/*
 * Binds a coach page model into a layout holding a content text view, an image and an included
 * next-button binding. The static tables tell mapBindings that the include sits in slot 2 and the
 * id-only image in slot 3. Setting variable 43 stores the page and marks bit 2, while
 * invalidateAll marks bit 4. executeBindings copies the content into the text view and the
 * call-to-action into the include's title whenever either bit is set, then runs the include's own
 * bindings so both stay in step.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyletix.lasting.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

import com.garvovel.core.domain.model.CoachPage;

public final class CoachPageBinding extends BaseItemBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1, and the constructor's invalidateAll then narrows it to bit 4, which mask 6
     * accepts on the first bind.
     */
    public long dirtyFlags = -1;

    static {
        // Four slots in total: the root at 0, the content text at 1, the included button at 2 and
        // the image at 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_next_button"}, new int[]{2}, new int[]{R.layout.layout_next_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.image, 3);
    }

    public CoachPageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout so they can be handed to the parent constructor.
    private CoachPageBinding(View view, Object[] mapBindings) {
        super(null, view, 1, (AppCompatImageView) mapBindings[3], (TextView) mapBindings[1], (TitleBinding2) mapBindings[2]);
        this.titleView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) mapBindings[0];
        relativeLayout.setTag(null);
        // Registering the include as contained ties its rebinding to this binding.
        ViewDataBinding titleBinding2 = (TitleBinding2) this.extraView;
        if (titleBinding2 != null) {
            setContainedBinding(titleBinding2);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoachPage coachPage = (CoachPage) this.viewModel;
        // Mask 6 covers bit 2 (page set) and bit 4 (full refresh); with a null page, both texts
        // are written as null rather than skipped.
        if ((j & 6) == 0 || coachPage == null) {
            str = null;
            str2 = null;
        } else {
            String cta = coachPage.getCta();
            str2 = coachPage.getContent();
            str = cta;
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str2);
            ((TitleBinding2) this.extraView).setTitle(str);
        }
        // Runs outside the mask check, so the include flushes its own pending work even when this
        // binding had nothing new.
        executeBindingsOn(((TitleBinding2) this.extraView));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings flushes it.
        if (((TitleBinding2) this.extraView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Resets to bit 4 alone, replacing any pending bits, and invalidates the include so it
        // rebinds as well.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        ((TitleBinding2) this.extraView).invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the include, is handled; change id 0 sets bit 1, which lies outside mask
     * 6 and so only marks work as pending.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        TitleBinding2 titleBinding2 = (TitleBinding2) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((TitleBinding2) this.extraView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 43 is the page variable id; any other id is refused with false and leaves state
        // untouched.
        if (43 != i) {
            return false;
        }
        this.viewModel = (CoachPage) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(43);
        requestRebind();
        return true;
    }
}
