package app.series2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell;

/**
 * View holder pairing a journey cell with the context used to start activities and show alerts
 * from it.
 */
public final class SeriesJourneyHolder extends RecyclerView.ViewHolder {

    public static final int defaultValue = 0;

    public final Context context;

    public final SeriesJourneyCell cell;

    public SeriesJourneyHolder(Context context, SeriesJourneyCell seriesJourneyView) {
        super(seriesJourneyView);
        // The context is checked before it is kept, so a null context fails early.
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.cell = seriesJourneyView;
    }
}
