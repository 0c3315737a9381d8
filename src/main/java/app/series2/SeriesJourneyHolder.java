package app.series2;

import recycler.BaseViewHolder;

import runtime.Intrinsics;

import android.content.Context;

import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell;

/**
 * View holder pairing a journey cell with the context used to start activities and show alerts
 * from it.
 */
public final class SeriesJourneyHolder extends BaseViewHolder {

    public static final int defaultValue = 0;

    public final Context context;

    public final SeriesJourneyCell cell;

    public SeriesJourneyHolder(Context context, SeriesJourneyCell seriesJourneyView) {
        // The context is checked before the superclass is built, so a null context fails early.
        Intrinsics.checkNotNullParameter("mContext", context);
        super(seriesJourneyView);
        this.context = context;
        this.cell = seriesJourneyView;
    }
}
