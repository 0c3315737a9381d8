/*
 * Holds the start, end and offset animations of a trim path and passes on their changes. Each
 * animation is added to the layer and reports to this object, and notifyChanged forwards the
 * change to every listener added with addListener, in the order they were added. setContents does
 * nothing.
 */
package graphics.drawing;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyedVectorsGeneratorKt;
import keyframe.KeyframeValue;
import keyframe.ListKeyframe;
import layer.LayerContext;
import model.ShapeTrimPath;
import model.TrimPathMergeMode;

public final class TrimPathContent implements ContentNode, ListKeyframe {
    /**
     * Listeners added by addListener; duplicates are kept, and each entry is notified once.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final TrimPathMergeMode mergeMode;
    public final KeyframeValue start;
    public final KeyframeValue end;
    public final KeyframeValue offset;

    public TrimPathContent(LayerContext layerContext, ShapeTrimPath trimPath) {
        this.hidden = trimPath.hidden;
        this.mergeMode = trimPath.mergeMode;
        KeyedVectorsGeneratorKt createAnimation = trimPath.start.createAnimation();
        this.start = (KeyframeValue) createAnimation;
        KeyedVectorsGeneratorKt createAnimation2 = trimPath.end.createAnimation();
        this.end = (KeyframeValue) createAnimation2;
        KeyedVectorsGeneratorKt createAnimation3 = trimPath.offset.createAnimation();
        this.offset = (KeyframeValue) createAnimation3;
        layerContext.addAnimation(createAnimation);
        layerContext.addAnimation(createAnimation2);
        layerContext.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    public final void addListener(ListKeyframe listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void notifyChanged() {
        // Walks the list by index and re-reads its size on each pass.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((ListKeyframe) arrayList.get(i)).notifyChanged();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }
}
