/*
 * Abstract binding holding a TopicSubtitleCell in itemModel; unlike its siblings, it lets
 * subclasses choose their local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import explore.cells.TopicSubtitleCell;

public abstract class SimpleListBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public TopicSubtitleCell itemModel;

    public SimpleListBinding(Object item, View root, int localFieldCount) {
        super(item, root, localFieldCount);
    }
}
