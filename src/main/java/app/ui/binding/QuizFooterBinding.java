/*
 * Binds a page title and several boolean flags into three included bindings, a header, a content
 * binding and a footer, inside a constraint layout. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings combines the flags to decide whether the content root
 * is visible, forwards the title, selection and loading state to the children, and then runs the
 * children's own bindings. invalidateAll sets bit 512, which every update mask contains, and also
 * invalidates the three children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.garvovel.core.domain.model.Page;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import com.cyletix.lasting.R;

public final class QuizFooterBinding extends PageDetailBinding2 {
    /**
     * Eight slots. Slots 2, 3 and 4 hold included bindings, and slots 5 to 7 hold views found by
     * id.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(8);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        String[] strArr = new String[]{"layout_next_button", "layout_done_footer"};
        // Slot 0 includes the next-button layout in slot 3 and the done-footer in slot 4. Slot 1
        // includes the banner in slot 2.
        includedLayouts.setIncludes(0, strArr, new int[]{3, 4}, new int[]{R.layout.layout_next_button, R.layout.layout_done_footer});
        strArr = new String[]{"quiz_banner_layout"};
        includedLayouts.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.quiz_banner_layout});
        viewsWithIds.put(2131362655, 5);
        viewsWithIds.put(2131362595, 6);
        viewsWithIds.put(2131361972, 7);
    }

    public QuizFooterBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, includedLayouts, viewsWithIds));
    }

    private QuizFooterBinding(View view, Object[] bindings) {
        // The superclass takes the banner binding from slot 2, the done-footer from slot 4, the
        // next-button from slot 3 and the linear layout from slot 6. These indices must agree with
        // the include table.
        super(null, view, (AppBarBinding2) bindings[2], (SwitchRowBinding3) bindings[4], (TitleBinding3) bindings[3], (LinearLayout) bindings[6]);
        // These views are only type-checked here; the binding keeps no reference to them.
        Barrier barrier = (Barrier) bindings[7];
        ScrollView scrollView = (ScrollView) bindings[5];
        this.dirtyFlags = -1;
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        if (this.footer != null) {
            setContainedBinding(this.footer);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.content != null) {
            setContainedBinding(this.content);
        }
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 0 field changes set bit 1, and only field id 0 counts.
     */
    public final boolean onPageFieldChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each setter writes a differently named field: setLoaded writes isExpanded, setVisible
        // writes isLoaded, setSelected writes isVisible and setExpanded writes isSelected.
        boolean z = this.isExpanded;
        boolean z2 = this.isLoaded;
        Page page = this.page;
        boolean z3 = this.isSelected;
        boolean z4 = this.isVisible;
        boolean z5 = this.isEmpty;
        boolean z6;
        // Mask 976 covers isEmpty, isVisible, isSelected, isLoaded and a full refresh, which are
        // all the inputs the content visibility depends on.
        if ((j & 976) != 0) {
            if ((j & 1024) != 0) {
                j = z2 ? j | 32768 : j | 16384;
            }
            z6 = !z2;
            if ((j & 976) != 0) {
                j = z6 ? j | 8192 : j | 4096;
            }
        } else {
            z6 = false;
        }
        // Mask 544 means a new page or a full refresh. A null page yields a null title.
        String title = (j & 544) != 0 ? page != null ? page.getTitle() : null : null;
        // z4 becomes true when isVisible is true or isLoaded is false.
        if ((j & 976) != 0) {
            if (z6) {
                z4 = true;
            }
            if ((j & 976) != 0) {
                j = z4 ? j | 131072 : j | 65536;
            }
        } else {
            z4 = false;
        }
        boolean z7 = (j & 131072) != 0 ? !z3 : false;
        boolean z8;
        // z8 is z4 with isSelected false. Bit 2048 records true and bit 1024 records false.
        if ((j & 976) != 0) {
            z8 = z4 ? z7 : false;
            if ((j & 976) != 0) {
                j = z8 ? j | 2048 : j | 1024;
            }
        } else {
            z8 = false;
        }
        // This branch runs only when z8 is false. z5 becomes isLoaded and isEmpty both true.
        if ((j & 1024) != 0) {
            if (!z2) {
                z5 = false;
            }
            if ((j & 1024) != 0) {
                j = z5 ? j | 524288 : j | 262144;
            }
        } else {
            z5 = false;
        }
        // Net rule: the content is visible when isSelected is false and any of these hold:
        // isVisible is true, isLoaded is false, or isEmpty is true. For example, isSelected false,
        // isVisible false, isLoaded true and isEmpty true give z8 false, z5 true and a visible
        // result. With isEmpty false the content hides.
        boolean z9 = (j & 976) != 0 ? z8 ? true : (j & 1024) == 0 || !z5 ? false : (524288 & j) != 0 ? !z3 : z7 : false;
        if ((j & 544) != 0) {
            this.header.setTitle(title);
        }
        // Mask 576: the footer's selection follows isSelected, which setExpanded writes.
        if ((j & 576) != 0) {
            this.footer.setSelected(z3);
        }
        if ((j & 976) != 0) {
            BindingAdapters.setVisible(this.content.getRoot(), z9);
        }
        // Mask 520: the content's loading state follows isExpanded, which setLoaded writes.
        if ((j & 520) != 0) {
            this.content.setLoading(z);
        }
        executeBindingsOn(this.header);
        executeBindingsOn(this.content);
        executeBindingsOn(this.footer);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true when this binding or any of its three children has dirty bits.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 512 is in masks 976, 544, 576 and 520, so every view update runs.
            this.dirtyFlags = 512;
        }
        this.header.invalidateAll();
        this.content.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 sets bit 1, slot 1 sets bit 2 and slot 2 sets bit 4. Each handler accepts only
        // field id 0.
        switch (i) {
            case 0:
                return onPageFieldChanged(i2);
            case 1:
                return onFooterFieldChanged(i2);
            case 2:
                return onChangeHeader(i2);
            default:
                return false;
        }
    }

    public final boolean onFooterFieldChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeHeader(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each id maps to one setter, and an unknown id returns false. Boolean values are unboxed
        // for the boolean setters, so a null value throws NullPointerException.
        if (4 == i) {
            setLoaded((Boolean) obj);
        } else if (36 == i) {
            setVisible((Boolean) obj);
        } else if (43 == i) {
            setPage((Page) obj);
        } else if (71 == i) {
            setExpanded((Boolean) obj);
        } else if (23 == i) {
            setSelected((Boolean) obj);
        } else if (22 != i) {
            return false;
        } else {
            setEmpty((Boolean) obj);
        }
        return true;
    }

    /**
     * Stores the value in isExpanded under bit 8. executeBindings passes it to content.setLoading.
     */
    @Override
    public final void setLoaded(boolean z) {
        this.isExpanded = z;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Stores the value in isEmpty under bit 256, which is part of mask 976.
     */
    @Override
    public final void setEmpty(boolean z) {
        this.isEmpty = z;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * Stores the value in isVisible under bit 128, which feeds the content visibility rule.
     */
    @Override
    public final void setSelected(boolean z) {
        this.isVisible = z;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    /**
     * Stores the value in isLoaded under bit 16, which is part of mask 976.
     */
    @Override
    public final void setVisible(boolean z) {
        this.isLoaded = z;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Bit 32 refreshes only the header title.
     */
    @Override
    public final void setPage(Page page) {
        this.page = page;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    /**
     * Stores the value in isSelected under bit 64. It drives the footer's selection and hides the
     * content when true.
     */
    @Override
    public final void setExpanded(boolean z) {
        this.isSelected = z;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }
}
