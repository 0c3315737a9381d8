package app.list;

import E0.v_2;

import app.cells.ViewAllWorkshopsCell;
import app.workshop.cell.ValidatedWorkshopCell;
import app.workshop.cell.WorkshopCell;
import app.banner.WorkshopBannerViewHolder;
import app.series.ui.SeriesHeaderViewHolder;

import Z.d_2;
import Z.m_2;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemViewHolder;

import callbacks.EventCallback;

import app.models.ActionViewModel;
import app.models.ContentItem;
import app.models.SimpleTextModel;

import app.ui.binding.HeaderBinding3;
import app.ui.binding.LoadingBinding;
import app.ui.binding.PanelBinding;

public abstract class BaseRecyclerAdapter extends BaseCellAdapter {
    public BaseRecyclerAdapter(v_2 adapterConfig, EventCallback eventCallback) {
        super(adapterConfig, eventCallback);
    }

    @Override
    public int c(int i) {
        ActionViewModel item = (ActionViewModel) this.getItem(i);
        int n;
        if (item instanceof ContentItem) {
            n = 2131558493;
        } else if (item instanceof SimpleTextModel) {
            n = 2131558506;
        } else if (item instanceof ValidatedWorkshopCell) {
            n = 2131558523;
        } else if (item instanceof WorkshopCell) {
            n = 2131558454;
        } else {
            n = 0;
            if (item instanceof ViewAllWorkshopsCell) {
                n = 2131558521;
            }
        }
        return n;
    }

    @Override
    public ItemViewHolder createViewHolder(RecyclerView recyclerView, int n) {
        Y7.f_2.D("parent", recyclerView);
        if (n == 2131558454) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            // forces class initialization of the binding and the mapper
            int initMarker = PanelBinding.initMarker;
            DataBinderMapperImpl mapper = d_2.a;
            PanelBinding b = (PanelBinding) m_2.h(inflater, 2131558454, recyclerView, false, null);
            // The listener is read when the holder is created, so replacing it later does not
            // reach existing holders.
            return new WorkshopBannerViewHolder(b, this.listener);
        }
        if (n == 2131558521) {
            LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
            int initMarker = HeaderBinding3.initMarker;
            DataBinderMapperImpl mapper = d_2.a;
            HeaderBinding3 headerBinding = (HeaderBinding3) m_2.h(inflater, 2131558521, recyclerView, false, null);
            return new SeriesHeaderViewHolder(headerBinding, this.listener);
        }
        if (n != 2131558523) {
            return super.createViewHolder(recyclerView, n);
        }
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int initMarker = LoadingBinding.initMarker;
        DataBinderMapperImpl mapper = d_2.a;
        LoadingBinding b2 = (LoadingBinding) m_2.h(inflater, 2131558523, recyclerView, false, null);
        // This type reuses WorkshopBannerViewHolder with a different binding.
        return new WorkshopBannerViewHolder(b2, this.listener);
    }
}
