/*
 * Fills one summary row from a WorkshopCell2: title, description and its line limit, date badge
 * and date text, a labels row, and a status badge whose text comes from one of four resource
 * strings. The item arrives through setVariable, and no field of it is observed. executeBindings
 * therefore does work when the item is set or the binding is invalidated (bits 1 and 2), and reads
 * the item's fields directly. Within that pass, branch bits record which side of each test was
 * taken and decide where booked, bookedByPartner and live are read; all views are written together
 * at the end.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyletix.lasting.views.BadgeTextView;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.util3.ElementEncoder;
import kotlinx.datetime.LocalDateTime;
import app.workshop.cell.WorkshopCell2;

public final class MessageItemBinding extends SummaryRowBinding {
    /**
     * Bit 1 marks a new item and bit 2 full invalidation; higher bits appear only in
     * executeBindings's local copy. The -1 start value lasts only until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /** The bound workshop (variable 6). */
    public WorkshopCell2 mItem;

    public MessageItemBinding(View root) {
        // Seven slots, no included layouts and no id map: the bound views are located by their
        // tags.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private MessageItemBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (BadgeTextView) bindings[3], (TextView) bindings[4],
                (BadgeTextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        // mapBindings found these views by their tags; the tags are cleared now that the fields
        // hold the views.
        this.labelsLayout.setTag(null);
        this.statusBadge.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dateBadge.setTag(null);
        this.dateText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which lies in the mask 3 that gates every view
            // update below.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing fields of the current WorkshopCell2 in place does not
        // refresh the row until setVariable or invalidateAll runs again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is accepted; other ids return false with no state changed.
        if (6 != variableId) {
            return false;
        }
        this.mItem = (WorkshopCell2) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 marks a changed item; the higher bits record which side of each conditional is in use.
        WorkshopCell2 item = this.mItem;
        long itemDirty = dirtyFlags & 3L;
        String noStatus = null;
        boolean liveAndBookedByPartner = false;
        String description;
        LocalDateTime startDate;
        boolean onDemand;
        boolean booked;
        String title;
        boolean hasDescription;
        boolean hasStartDate;
        boolean notOnDemand;
        // A null item behaves like one with no description, title or start date, and with booked
        // and onDemand false.
        if (itemDirty != 0L) {
            if (item != null) {
                description = item.description;
                startDate = item.startDate;
                onDemand = item.onDemand;
                booked = item.booked;
                title = item.title;
            } else {
                description = null;
                title = null;
                startDate = null;
                booked = false;
                onDemand = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= onDemand ? 128L : 64L;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (onDemand) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 8 means booked and bit 4 not booked; bit 4 later lets bookedByPartner be
                // read for the status badge's visibility.
                if (booked) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            hasDescription = description != null;
            hasStartDate = startDate != null;
            notOnDemand = !onDemand;
            if ((dirtyFlags & 3L) != 0L) {
                // 8192 records that a start date exists and 4096 that none does.
                dirtyFlags |= hasStartDate ? 8192L : 4096L;
            }
        } else {
            description = null;
            title = null;
            startDate = null;
            hasDescription = false;
            booked = false;
            onDemand = false;
            hasStartDate = false;
            notOnDemand = false;
        }
        boolean bookedByPartner;
        // Re-reads booked and bookedByPartner from the item on the branches recorded above; with a
        // null item, bookedByPartner stays false and booked keeps its earlier value.
        if ((dirtyFlags & 0x201080L) != 0L) {
            if ((0x200000L & dirtyFlags) != 0L && item != null) {
                bookedByPartner = item.bookedByPartner;
            } else {
                bookedByPartner = false;
            }
            if ((dirtyFlags & 0x1080L) != 0L) {
                if (item != null) {
                    booked = item.booked;
                }
                if ((dirtyFlags & 3L) != 0L) {
                    if (booked) {
                        dirtyFlags |= 8L;
                    } else {
                        dirtyFlags |= 4L;
                    }
                }
            }
        } else {
            bookedByPartner = false;
        }
        long labelsDirty = dirtyFlags & 3L;
        boolean onDemandAndBooked;
        boolean datedOrBooked;
        if (labelsDirty != 0L) {
            // Example: an on-demand, booked item gives onDemandAndBooked true, which selects the
            // top-priority status string. A start date or a booking makes datedOrBooked true.
            if (onDemand) {
                onDemandAndBooked = booked;
            } else {
                onDemandAndBooked = false;
            }
            if (hasStartDate) {
                datedOrBooked = true;
            } else {
                datedOrBooked = booked;
            }
            if (labelsDirty != 0L) {
                if (onDemandAndBooked) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (datedOrBooked) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            datedOrBooked = false;
            onDemandAndBooked = false;
        }
        // 0x100 means the item is neither dated nor booked, so the labels row now depends on
        // bookedByPartner.
        if ((dirtyFlags & 0x100L) != 0L && item != null) {
            bookedByPartner = item.bookedByPartner;
        }
        long linesDirty = dirtyFlags & 3L;
        int maxLines;
        boolean showLabels;
        if (linesDirty != 0L) {
            // showLabels = has start date OR booked OR bookedByPartner. It also chooses which of
            // two integer resources sets the description's maximum lines.
            if (datedOrBooked) {
                showLabels = true;
            } else {
                showLabels = bookedByPartner;
            }
            if (linesDirty != 0L) {
                dirtyFlags |= showLabels ? 32L : 16L;
            }
            maxLines = showLabels ? this.descriptionText.getResources().getInteger(2131427402) : this.descriptionText.getResources().getInteger(2131427401);
        } else {
            maxLines = 0;
            showLabels = false;
        }
        long partnerDirty = dirtyFlags & 0x400L;
        boolean onDemandAndBookedByPartner;
        // Reached when onDemandAndBooked is false (0x400). An on-demand item booked by a partner
        // gets its own status string; otherwise 0x40000 passes the choice on to the live checks.
        if (partnerDirty != 0L) {
            if (onDemand) {
                if (item != null) {
                    bookedByPartner = item.bookedByPartner;
                }
                onDemandAndBookedByPartner = bookedByPartner;
            } else {
                onDemandAndBookedByPartner = false;
            }
            if (partnerDirty != 0L) {
                if (onDemandAndBookedByPartner) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            onDemandAndBookedByPartner = false;
        }
        boolean live;
        // live is read only when the on-demand checks picked no status (0x40000).
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (item != null) {
                live = item.live;
            } else {
                live = false;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                if (live) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (live) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            live = false;
        }
        if ((dirtyFlags & 0x808000L) != 0L) {
            if ((dirtyFlags & 0x8000L) != 0L && item != null) {
                bookedByPartner = item.bookedByPartner;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (item != null) {
                    booked = item.booked;
                }
                if ((dirtyFlags & 3L) != 0L) {
                    if (booked) {
                        dirtyFlags |= 8L;
                    } else {
                        dirtyFlags |= 4L;
                    }
                }
            }
        }
        long liveDirty = dirtyFlags & 0x40000L;
        boolean liveAndBooked;
        // liveAndBooked = live AND booked; false sets 0x1000000, which lets the live-and-partner
        // case be tried.
        if (liveDirty != 0L) {
            if (live) {
                liveAndBooked = booked;
            } else {
                liveAndBooked = false;
            }
            if (liveDirty != 0L) {
                if (liveAndBooked) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            liveAndBooked = false;
        }
        if ((dirtyFlags & 4L) != 0L && item != null) {
            bookedByPartner = item.bookedByPartner;
        }
        // showStatus = booked OR bookedByPartner, computed only when bit 1 or 2 is set.
        boolean showStatus = (dirtyFlags & 3L) != 0L ? booked ? true : bookedByPartner : false;
        long liveStatusDirty = dirtyFlags & 0x1000000L;
        String statusText;
        // Status priority: on-demand and booked, then on-demand and partner-booked, then live and
        // booked, then live and partner-booked, else null. The blocks run lowest case first; each
        // later block overwrites statusText when its case holds, or resets it to null when its
        // gating bit is clear because a higher case applies. Example: not on demand, live, not
        // booked, partner-booked sets 0x400, 0x40000 and 0x1000000, so this block takes the
        // live-and-partner string and the next two keep it.
        if (liveStatusDirty != 0L) {
            if (live) {
                liveAndBookedByPartner = bookedByPartner;
            }
            if (liveStatusDirty != 0L) {
                dirtyFlags |= liveAndBookedByPartner ? 131072L : 65536L;
            }
            if (liveAndBookedByPartner) {
                statusText = this.statusBadge.getResources().getString(2132017228);
            } else {
                statusText = null;
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (liveAndBooked) {
                statusText = this.statusBadge.getResources().getString(2132017229);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            if (onDemandAndBookedByPartner) {
                statusText = this.statusBadge.getResources().getString(2132017199);
            }
        } else {
            statusText = null;
        }
        long statusDirty = dirtyFlags & 3L;
        // noStatus is null, so without bit 1 or 2 the status stays null; it is not applied in that
        // case anyway.
        String status = statusDirty != 0L ? onDemandAndBooked ? this.statusBadge.getResources().getString(2132017202) : statusText : noStatus;
        if (statusDirty != 0L) {
            // All views are written together, and only when the item was set or invalidated.
            BindingAdapters.setVisible(this.labelsLayout, showLabels);
            TextViewBindingAdapter.setText(this.statusBadge, status);
            BindingAdapters.setVisible(this.statusBadge, showStatus);
            TextViewBindingAdapter.setText(this.titleText, title);
            // The date badge shows only for items that are not on demand. startDate goes to
            // ElementEncoder for both date views, and onDemand goes to it as well for the date
            // text.
            BindingAdapters.setVisible(this.dateBadge, notOnDemand);
            ElementEncoder.setDateBadge(this.dateBadge, startDate);
            ElementEncoder.setDateText(this.dateText, startDate, onDemand);
            this.descriptionText.setMaxLines(maxLines);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // A null description hides the view after its text and line limit are set.
            BindingAdapters.setVisible(this.descriptionText, hasDescription);
        }
    }
}
