/*
 * Immutable view-model item that pairs an Activity with a display label and an enabled flag; it
 * only holds these values.
 */
package ui.activity;

import com.garvovel.core.domain.model.Activity;

import viewmodel.ActionViewModel;

public final class ActivityItem extends ActionViewModel {
    public final Activity activity;
    public final String label;
    public final boolean enabled;

    public ActivityItem(Activity activity, String label, boolean enabled) {
        this.activity = activity;
        this.label = label;
        this.enabled = enabled;
    }
}
