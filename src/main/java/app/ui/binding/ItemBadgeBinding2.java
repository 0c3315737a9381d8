/*
 * Binds a WorkshopCategoryCell to a row that has a title, a subtitle, a description and two
 * badges. Bit 0x1 marks a new item and 0x2 a full rebind; executeBindings copies and clears them
 * under the lock and then works on a local copy. While it runs, it ORs extra bits into that copy
 * to record which branch each derived flag took, and later steps test those bits to decide which
 * item fields to read. From the item it derives badge visibility, description line count, a status
 * string picked by priority, and date text. All views are written together whenever bit 0x1 or 0x2
 * is set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyletix.lasting.views.BadgeTextView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import kotlinx.datetime.LocalDateTime;
import app.workshop.cell.WorkshopCategoryCell;

public final class ItemBadgeBinding2 extends BadgeRowBinding {
  /**
   * -1 until the constructor's invalidateAll sets it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemBadgeBinding2(View root) {
    // Seven slots: 0 is the root, then the badge layout, second badge, first badge, title,
    // subtitle and description, in the order the superclass constructor takes them.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
  }

  private ItemBadgeBinding2(View root, Object[] bindings) {
    super(null, root
        , (LinearLayout) bindings[1]
        , (BadgeTextView) bindings[3]
        , (TextView) bindings[4]
        , (BadgeTextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.badgeLayout.setTag(null);
    this.firstBadge.setTag(null);
    this.title.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.secondBadge.setTag(null);
    this.subtitle.setTag(null);
    this.text2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // variable id 6 is the bound item
    if (6 == variableId) {
      this.mItem = (WorkshopCategoryCell) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    WorkshopCategoryCell item = this.mItem;
    // Every view write below is gated on this mask, so bits above 0x3 only choose branches inside
    // this call and are never stored back into mDirtyFlags.
    long itemDirty = dirtyFlags & 0x3L;
    String noStatus = null;
    boolean availableAndPartner = false;
    String itemDescription;
    LocalDateTime schedule;
    boolean onDemand;
    boolean booked;
    String itemTitle;
    boolean hasDescription;
    int hasSchedule;
    boolean notOnDemand;
    if (itemDirty != 0L) {
        if (item != null) {
            itemDescription = item.description;
            schedule = item.startDate;
            onDemand = item.isOnDemand;
            booked = item.isBooked;
            itemTitle = item.title;
        }
        else {
            // A null item leaves every derived value false or null, which hides the badges, the
            // status and the description.
            itemDescription = null;
            itemTitle = null;
            schedule = null;
            booked = false;
            onDemand = false;
        }
        if (itemDirty != 0L) {
            // 0x80 records on-demand and 0x40 not on-demand; 0x80 later lets the block at 645 run.
            dirtyFlags |= onDemand ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            if (onDemand) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            if (booked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        hasDescription = itemDescription != null;
        if (schedule != null) {
            hasSchedule = 1;
        }
        else {
            hasSchedule = 0;
        }
        notOnDemand = !onDemand;
        if ((dirtyFlags & 0x3L) != 0L) {
            // 0x2000 marks a start date and 0x1000 none; without a date, 0x1000 also lets the
            // block at 645 run.
            dirtyFlags |= hasSchedule != 0 ? 0x2000L : 0x1000L;
        }
    }
    else {
        itemDescription = null;
        itemTitle = null;
        schedule = null;
        hasDescription = false;
        booked = false;
        onDemand = false;
        hasSchedule = 0;
        notOnDemand = false;
    }
    boolean bookedByPartner;
    if ((dirtyFlags & 0x201080L) != 0L) {
        // On this path 0x200000 is not yet set, so bookedByPartner stays false here; it is read
        // later only where a branch needs it.
        if ((0x200000L & dirtyFlags) != 0L && item != null) {
            bookedByPartner = item.isBookedByPartner;
        }
        else {
            bookedByPartner = false;
        }
        if ((dirtyFlags & 0x1080L) != 0L) {
            if (item != null) {
                booked = item.isBooked;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (booked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
    }
    else {
        bookedByPartner = false;
    }
    long itemDirty2 = dirtyFlags & 0x3L;
    boolean onDemandBooked;
    boolean scheduledOrBooked;
    if (itemDirty2 != 0L) {
        // onDemandBooked is on-demand and booked; scheduledOrBooked is true for a start date or a
        // booking. 0x400 (not onDemandBooked) and 0x100 (neither scheduled nor booked) steer the
        // lookups below.
        if (onDemand) {
            onDemandBooked = booked;
        }
        else {
            onDemandBooked = false;
        }
        if (hasSchedule != 0) {
            scheduledOrBooked = true;
        }
        else {
            scheduledOrBooked = booked;
        }
        if (itemDirty2 != 0L) {
            if (onDemandBooked) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            if (scheduledOrBooked) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    else {
        scheduledOrBooked = false;
        onDemandBooked = false;
    }
    // The partner flag is read here only when the item has no start date and is not booked, since
    // only then can it change showBadges.
    if ((dirtyFlags & 0x100L) != 0L && item != null) {
        bookedByPartner = item.isBookedByPartner;
    }
    long itemDirty3 = dirtyFlags & 0x3L;
    int maxLines;
    boolean showBadges;
    if (itemDirty3 != 0L) {
        // showBadges = has a start date, or booked, or booked by partner. Example: no date, not
        // booked, isBookedByPartner true gives 0x100, a partner read, and visible badges.
        if (scheduledOrBooked) {
            showBadges = true;
        }
        else {
            showBadges = bookedByPartner;
        }
        if (itemDirty3 != 0L) {
            dirtyFlags |= showBadges ? 0x20L : 0x10L;
        }
        // The description's max line count comes from one of two integer resources, depending on
        // whether the badges are shown.
        maxLines = showBadges ? this.text2.getResources().getInteger(2131427402) : this.text2.getResources().getInteger(2131427401);
    }
    else {
        maxLines = 0;
        showBadges = false;
    }
    long onDemandUnbookedDirty = dirtyFlags & 0x400L;
    boolean onDemandPartner;
    if (onDemandUnbookedDirty != 0L) {
        // Runs only when the item is not on-demand-and-booked; onDemandPartner uses whatever
        // bookedByPartner holds at this point.
        if (onDemand) {
            onDemandPartner = bookedByPartner;
        }
        else {
            onDemandPartner = false;
        }
        if (onDemandUnbookedDirty != 0L) {
            if (onDemandPartner) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
    }
    else {
        onDemandPartner = false;
    }
    boolean available;
    // 0x40000 means neither on-demand case applied, so availability decides the status; 0x800000
    // (available) causes booked to be read again below.
    if ((dirtyFlags & 0x40000L) != 0L) {
        if (item != null) {
            available = item.isAvailable;
        }
        else {
            available = false;
        }
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (available) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (available) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
    }
    else {
        available = false;
    }
    if ((dirtyFlags & 0x808000L) != 0L) {
        if ((dirtyFlags & 0x8000L) != 0L && item != null) {
            bookedByPartner = item.isBookedByPartner;
        }
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (item != null) {
                booked = item.isBooked;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (booked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
    }
    long availableDirty = dirtyFlags & 0x40000L;
    boolean availableBooked;
    // availableBooked picks 0x2000000, otherwise 0x1000000 lets the partner case at 820 run.
    if (availableDirty != 0L) {
        if (available) {
            availableBooked = booked;
        }
        else {
            availableBooked = false;
        }
        if (availableDirty != 0L) {
            if (availableBooked) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
    }
    else {
        availableBooked = false;
    }
    // When the item is not booked (0x4), the partner flag is always read here, so showStatus below
    // is booked or booked by partner.
    if ((dirtyFlags & 0x4L) != 0L && item != null) {
        bookedByPartner = item.isBookedByPartner;
    }
    boolean showStatus = (dirtyFlags & 0x3L) != 0L ? booked ? true : bookedByPartner : false;
    long availableUnbookedDirty = dirtyFlags & 0x1000000L;
    String statusText;
    // Lowest-priority status: available and booked by partner picks resource 2132017228; otherwise
    // there is no status text.
    if (availableUnbookedDirty != 0L) {
        if (available) {
            availableAndPartner = bookedByPartner;
        }
        if (availableUnbookedDirty != 0L) {
            dirtyFlags |= availableAndPartner ? 0x20000L : 0x10000L;
        }
        if (availableAndPartner) {
            statusText = this.firstBadge.getResources().getString(2132017228);
        }
        else {
            statusText = null;
        }
    }
    else {
        statusText = null;
    }
    // Available and booked overrides with 2132017229; if availability was never considered,
    // statusText is reset to null.
    if ((dirtyFlags & 0x40000L) != 0L) {
        if (availableBooked) {
            statusText = this.firstBadge.getResources().getString(2132017229);
        }
    }
    else {
        statusText = null;
    }
    // On-demand and booked by partner overrides with 2132017199; if 0x400 is clear, statusText is
    // reset to null.
    if ((dirtyFlags & 0x400L) != 0L) {
        if (onDemandPartner) {
            statusText = this.firstBadge.getResources().getString(2132017199);
        }
    }
    else {
        statusText = null;
    }
    long itemDirty4 = dirtyFlags & 0x3L;
    // Top priority: on-demand and booked uses 2132017202. Example: not on-demand, booked,
    // available and dated gives 0x400, then 0x40000, then availableBooked, so the status is
    // 2132017229 and showStatus is true.
    String status = itemDirty4 != 0L ? onDemandBooked ? this.firstBadge.getResources().getString(2132017202) : statusText : noStatus;
    if (itemDirty4 != 0L) {
        BindingAdapters.setVisible(this.badgeLayout, showBadges);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstBadge, status);
        BindingAdapters.setVisible(this.firstBadge, showStatus);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        // The date badge is shown only for items that are not on demand, and it is filled from the
        // start date even when hidden.
        BindingAdapters.setVisible(this.secondBadge, notOnDemand);
        app.util3.ElementEncoder.setDateBadge(this.secondBadge, schedule);
        // The subtitle's date text is formatted from both the start date and the on-demand flag.
        app.util3.ElementEncoder.setDateText(this.subtitle, schedule, onDemand);
        this.text2.setMaxLines(maxLines);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, itemDescription);
        // The description is shown only when it is non-null; an empty string still counts as
        // present.
        BindingAdapters.setVisible(this.text2, hasDescription);
    }
  }
}
