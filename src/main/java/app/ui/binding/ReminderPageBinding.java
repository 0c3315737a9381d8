/*
 * Binds a page screen that shows a Page's title, content and subtitle and, through an included
 * cell_reminder binding, a ReminderCell. The constructor takes a fifteen-slot array from
 * mapBindings, passes the tab banner, next-button and reminder includes to the parent and adopts
 * them as children. setViewModel and setPage mark their dirty bits and request a rebind.
 * executeBindings then pushes page text into the toolbar, label and subtitle, toggles the divider
 * and forwards the cell to the reminder include, before running each include's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.garvovel.core.domain.model.Page;
import com.garvovel.core.domain.model.Reminder;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import ui.settings.ReminderCell;
import com.cyletix.lasting.R;

public final class ReminderPageBinding extends PageDetailBinding  {

    public static final IncludedLayouts reminderIncludes;

    public static final SparseIntArray viewIdToIndex;

    static {
        // Three include groups, keyed by the slot of their parent view: the next button in the
        // root (slot 0) at slot 8, the tab banner inside slot 1 at slot 6, and the reminder cell
        // inside slot 2 at slot 7.
        reminderIncludes = new IncludedLayouts(15);
        String[] nextButtonIds = new String[]{"layout_next_button"};
        reminderIncludes.setIncludes(0, nextButtonIds, new int[]{8}, new int[]{R.layout.layout_next_button});
        reminderIncludes.setIncludes(1, new String[]{"tab_banner_layout"}, new int[]{6}, new int[]{R.layout.tab_banner_layout});
        reminderIncludes.setIncludes(2, new String[]{"cell_reminder"}, new int[]{7}, new int[]{R.layout.cell_reminder});
        viewIdToIndex = new SparseIntArray();
        // Id-mapped views without binding expressions fill slots 9 to 14.
        viewIdToIndex.put(2131362651, 9);
        viewIdToIndex.put(2131361983, 10);
        viewIdToIndex.put(2131361984, 11);
        viewIdToIndex.put(2131361985, 12);
        viewIdToIndex.put(2131362611, 13);
        viewIdToIndex.put(2131362753, 14);
    }

    /**
     * Bits: 0x1 to 0x4 for local fields 0 to 2, 0x8 viewModel, 0x10 page, 0x20 full rebind. 0x40
     * and 0x80 are set only on executeBindings' local copy, to record whether a cell is present.
     */
    public long dirtyFlags = -1;
    public final View divider;
    public final TextView subtitleView;

    public ReminderPageBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, reminderIncludes, viewIdToIndex));
    }
    private ReminderPageBinding(View view, Object[] obj) {
        super(null, view, (AppBarTextBinding2) obj[6], (RelativeLayout) obj[10],
                (AppCompatImageView) obj[11], (CoordinatorLayout) obj[1],
                (EmojiAppCompatTextView) obj[4], (TitleBinding3) obj[8],
                (TextView) obj[13], (ReminderItemBinding) obj[7],
                (TextView) obj[14] );
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        this.coordinator.setTag(null);
        this.label.setTag(null);
        RelativeLayout subheader = (RelativeLayout) obj[0];
        subheader.setTag(null);
        LinearLayout loadingLayout = (LinearLayout) obj[2];
        loadingLayout.setTag(null);
        // subtitleView and divider are this class's own fields, taken from slots 3 and 5 after the
        // parent constructor has run.
        this.subtitleView = (TextView) obj[3];
        this.subtitleView.setTag(null);
        this.divider = (View) obj[5];
        this.divider.setTag(null);
        if (this.nextButton != null) {
            setContainedBinding(this.nextButton);
        }
        if (this.bottomSheet != null) {
            setContainedBinding(this.bottomSheet);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Reminder reminderItemReminder = null;
        boolean reminderItemReminderIsNull = true;
        // Holds the bound ReminderCell (the viewModel field) for this pass.
        ReminderCell loadingText = this.viewModel;
        String pageSubtitle = null;
        boolean reminderDisplay = false;
        boolean dDisplayRemindersVisible = false;
        String pageTitle = null;
        Page page = this.page;
        String pageContent = null;

        // 0x28 is viewModel or full rebind, and 0x30 is page or full rebind.
        if ((dirtyFlags & 0x28L) != 0L) {
            dDisplayRemindersVisible = loadingText != null;
            // 0x80: a reminder item is set, 0x40: none is set
            if (dDisplayRemindersVisible) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // With a null page the three strings stay null and are passed as they are to the toolbar
        // and text views.
        if ((dirtyFlags & 0x30L) != 0 && page != null) {
            pageSubtitle = page.getSubtitle();
            pageTitle = page.getTitle();
            pageContent = page.getContent();
        }
        // Bit 0x80 is set only when the cell is non-null, so the reminder is read only in that
        // case.
        if ((dirtyFlags & 0x80L) != 0L) {
            if (loadingText != null) {
                reminderItemReminder = loadingText.reminder;
            }
            reminderItemReminderIsNull = reminderItemReminder == null;
        }
        // Example: setViewModel with a cell whose reminder is null leaves the flags at 0x8. Bit
        // 0x80 is added, reminderItemReminderIsNull is true, so reminderDisplay is false and the
        // divider hides while the reminder include still receives the cell.
        if ((dirtyFlags & 0x28L) != 0L) {
            // the divider shows only when an item with a reminder is bound
            reminderDisplay = dDisplayRemindersVisible ? !reminderItemReminderIsNull : false;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setTitle(pageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, pageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, pageSubtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setVisible(this.divider, reminderDisplay);
            // The cell is forwarded even when it is null.
            this.bottomSheet.setReminderItem(loadingText);
        }
        // Includes run after this binding's own views, in toolbar, reminder, next-button order.
        executeBindingsOn(toolbar);
        executeBindingsOn(bottomSheet);
        executeBindingsOn(nextButton);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20, which satisfies both the 0x28 and 0x30 checks, so the first pass
                // sets every view.
                dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        bottomSheet.invalidateAll();
        nextButton.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onReminderChanged(fieldId);
        case 1 :
            return onPageChanged(fieldId);
        case 2 :
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 6 must carry a ReminderCell and id 43 a Page; any other id is reported as
        // not set.
        if (6 == variableId) {
            setViewModel((ReminderCell) variable);
        }
        else if (43 == variableId) {
            setPage((Page) variable);
        }
        else { 
            variableSet = false; 
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ReminderCell ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public final void setPage(Page Page) {
        this.page = Page;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Only fieldId 0 marks bit 0x1; other ids return false without recording a change.
     */
    public final boolean onReminderChanged(int fieldId) {
        switch(fieldId){
                case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                            return true;
                    }
                }
        }
        return false;
    }
    public final boolean onPageChanged(int fieldId) {
        switch(fieldId){
                case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                            return true;
                    }
                }
        }
        return false;
    }
}
