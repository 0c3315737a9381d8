/*
 * Receives a clicked view and its position; ClickListener kind 0 forwards clicks here.
 */
package privitia;

import android.view.View;

public interface ClickHandler {
    void onItemClick(View view, int position);
}
