/*
 * Opens a series session when its journey cell is tapped, or shows a locked-session message when
 * the cell reports the session as locked. For an unlocked tap it first clears cached quiz data if
 * the session is completed, then launches either the intro screen or the session screen. It then
 * records which tooltip kind was seen in the "lasting" preferences, and sends an analytics event
 * for completed sessions. The holder supplies both the context and the cell. After SessionActivity
 * is started, the session is also posted as a sticky EventBus event.
 */
package app.series2;

import org.greenrobot.eventbus.EventBus;

import app.quiz.QuizDataCache;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell;
import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.Analytics;

import app.notes.QuizAnswerCache;

import app.di.ServiceLocator;

import app.startup2.AppContext;

import app.config.SceneConfigurator;

import dialogs.MessageDialogs;
import com.cyletix.lasting.R;

public final class SessionClickListener implements View.OnClickListener {

    public final SeriesJourneyHolder holder;

    /**
     * Whether the tapped session is completed; this drives the cache reset, the screen choice and
     * the analytics event.
     */
    public final boolean completed;

    public final Session session;

    public final Series series;

    public SessionClickListener(SeriesJourneyHolder seriesJourneyHolder, boolean completed, Session session, Series series) {
        this.holder = seriesJourneyHolder;
        this.completed = completed;
        this.session = session;
        this.series = series;
    }

    @Override
    public final void onClick(View view) {
        SeriesJourneyHolder seriesJourneyHolder = this.holder;
        Intrinsics.checkNotNullParameter(seriesJourneyHolder, "this$0");
        final Session session = this.session;
        Intrinsics.checkNotNullParameter(session, "$session");
        SeriesJourneyCell seriesJourneyCell = seriesJourneyHolder.cell;
        // The lock state is read from the cell at tap time, not stored in this listener.
        boolean locked = seriesJourneyCell.getLockedSession();
        Context context = seriesJourneyHolder.context;
        if (!locked) {
            final Series series = this.series;
            if (this.completed) {
                // Quiz data and the session's saved answers are cleared before a completed session
                // is reopened.
                QuizDataCache.clear();
                QuizAnswerCache.reset(session.getId(), null);
            }
            Integer position = session.getPosition();
            // The intro screen is used only for an uncompleted session at position 1 of a non-null
            // series equal to the current series; e.g. that same session once completed, or
            // position 2, opens SessionActivity.
            if (series == null || ServiceLocator.getSeriesState().getCurrentSeries() == null || !Intrinsics.areEqual(ServiceLocator.getSeriesState().getCurrentSeries(), series) || position == null || position.intValue() != 1 || this.completed) {
                SceneConfigurator sceneConfigurator = new SceneConfigurator(5);
                Intent intent = new Intent(context, SessionActivity.class);
                sceneConfigurator.invoke(intent);
                intent.setData(null);
                context.startActivity(intent, null);
                // A sticky post is kept by EventBus, so a subscriber that registers after this
                // call still receives the session.
                EventBus.getDefault().postSticky(session);
            } else {
                SceneConfigurator sceneConfigurator = new SceneConfigurator(4);
                Intent intent = new Intent(context, SessionIntroActivity.class);
                sceneConfigurator.invoke(intent);
                intent.setData(null);
                context.startActivity(intent, null);
            }
            // The first-session tooltip takes precedence and needs position 1. The per-series key
            // embeds the series id, e.g. series 42 gives series_tooltip_42, and a null series
            // gives series_tooltip_null.
            if (seriesJourneyCell.tooltipsEnabled && seriesJourneyCell.getHasFirstSessionTooltip() && position != null && position.intValue() == 1) {
                int companion = MainApplication.COMPANION;
                Context appContext = AppContext.context;
                // Mode 0 is MODE_PRIVATE; apply commits the change asynchronously.
                SharedPreferences.Editor editor = ServiceLocator.getContext().getSharedPreferences("lasting", 0).edit();
                editor.putBoolean("first_session_tooltip", true);
                editor.apply();
                StringBuilder sb = new StringBuilder("series_tooltip_");
                sb.append(series != null ? Long.valueOf(series.getId()) : null);
                String string = sb.toString();
                Intrinsics.checkNotNullParameter(string, "name");
                SharedPreferences.Editor seriesEditor = ServiceLocator.getContext().getSharedPreferences("lasting", 0).edit();
                seriesEditor.putBoolean(string, true);
                seriesEditor.apply();
            } else if (seriesJourneyCell.tooltipsEnabled && seriesJourneyCell.getHasOtherSessionTooltip()) {
                int companion = MainApplication.COMPANION;
                Context appContext = AppContext.context;
                SharedPreferences.Editor editor = ServiceLocator.getContext().getSharedPreferences("lasting", 0).edit();
                editor.putBoolean("other_session_tooltip", true);
                editor.apply();
                StringBuilder sb2 = new StringBuilder("series_tooltip_");
                sb2.append(series != null ? Long.valueOf(series.getId()) : null);
                String string2 = sb2.toString();
                Intrinsics.checkNotNullParameter(string2, "name");
                SharedPreferences.Editor seriesEditor = ServiceLocator.getContext().getSharedPreferences("lasting", 0).edit();
                seriesEditor.putBoolean(string2, true);
                seriesEditor.apply();
            }
            if (this.completed && series != null) {
                String title = series.getTitle();
                // A null title is sent as an empty string, so the event always carries text.
                Analytics.INSTANCE.trackOpenCompletedSessionEvent(series.getId(), title == null ? "" : title, session.getId(), session.getPosition());
            }
            return;
        }
        // Locked sessions only get a message dialog with no title; nothing is launched or written.
        MessageDialogs.show(context, null, context.getString(R.string.series_journey_session_locked));
    }
}
