package app.list;

import E0.N_2;
import E0.P_2;
import E0.Z_2;
import E0.f_2;
import E0.v_2;
import E0.z0_2;

import Z.d_2;
import Z.m_2;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemViewHolder;

import callbacks.EventCallback;

import viewmodel.ActionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import kd.p_2;

/**
 * Items come only from the differ's current read-only list, so item count and positions always
 * follow the last published list.
 */
public abstract class BaseCellAdapter extends Z_2 {
    public EventCallback listener;

    public final f_2 differ;

    public BaseCellAdapter(v_2 adapterConfig, EventCallback eventCallback) {
        N_2 listListener = new N_2(this);
        P_2 updateCallback = new P_2(this);
        E0.c_2 configBuilder = new E0.c_2(adapterConfig);
        this.differ = new f_2(updateCallback, configBuilder.a());
        this.differ.d.add(listListener);
        this.listener = eventCallback;
    }

    public final Object getItem(int i) {
        // Throws IndexOutOfBoundsException for positions outside the current list.
        return this.differ.f.get(i);
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    @Override
    public final void e(z0_2 holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object item = getItem(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Every item must be an ActionViewModel, or binding fails with ClassCastException.
        itemViewHolder.bind((ActionViewModel) item);
    }

    @Override
    public z0_2 f(RecyclerView viewGroup, int i) {
        return createViewHolder(viewGroup, i);
    }

    public ItemViewHolder createViewHolder(RecyclerView viewGroup, int n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type n is used directly as the layout resource to inflate.
        m_2 b = d_2.b(LayoutInflater.from(viewGroup.getContext()), n, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNull(b);
        return new ItemViewHolder(b);
    }

    public final void submitList(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
        ArrayList newList = p_2.v1((Collection) list);
        f_2 differ = this.differ;
        // Each submission takes a new generation number, which is handed to the background diff
        // along with both lists.
        int generation = ++differ.g;
        List current = differ.e;
        // This is an identity check only; an equal but distinct list still goes through the update
        // path.
        if (newList != current) {
            // the first list is published at once, later ones are diffed on the background executor
            if (current == null) {
                differ.e = newList;
                differ.f = Collections.unmodifiableList(newList);
                int size = newList.size();
                differ.a.c(0, size);
                differ.a(null);
            } else {
                ((Executor) differ.b.A).execute(new E0.d_2(differ, current, newList, generation));
            }
        }
    }
}
