package app.research;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.Analytics;

import app.config.SceneConfigurator;
import app.session.PageFragment;
import app.util.EventHub;

import app.text.StringUtils;

import app.checks.NullChecks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.lang.UnitValue;

import app.functions.SingleArgFunction;

/**
 * One function class holding three captured values whose types depend on kind; the casts fail if
 * kind and captures do not match.
 */
public final class ResearchActionLambda implements SingleArgFunction {
    // Selects which captured action runs on invoke.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ResearchActionLambda(int i, Object object, Object object2, Object object3) {
        this.kind = i;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) this.first;
                SingleArgFunction function1 = (SingleArgFunction) this.second;
                LiveData liveData = (LiveData) this.third;
                NullChecks.checkParameterIsNotNull("$result", mediatorLiveData);
                NullChecks.checkParameterIsNotNull("$block", function1);
                NullChecks.checkParameterIsNotNull("$this_combineWith", liveData);
                // Pushes the block's result for the source's current value, which may be null,
                // into the mediator.
                mediatorLiveData.setValue(function1.invoke(liveData.getValue()));
                return unit;
            case 1:
                Session session = (Session) this.first;
                PageFragment pageFragment = (PageFragment) this.second;
                Series series = (Series) this.third;
                UnitValue unit2 = (UnitValue) obj;
                int initialValue = PageFragment.INITIAL_VALUE;
                NullChecks.checkParameterIsNotNull("this$0", pageFragment);
                // Analytics is skipped if either session or series is null, but the event is still
                // published and the screen still opened.
                if (!(session == null || series == null)) {
                    Analytics analytics = Analytics.INSTANCE;
                    long id = series.getId();
                    String title = series.getTitle();
                    if (title == null) {
                        // An absent title is sent as an empty string.
                        title = "";
                    }
                    analytics.trackViewResearchCreditsEvent(id, title, session.getId(), session.getPosition());
                }
                EventHub.getInstance().publish(session);
                SceneConfigurator sceneConfigurator = new SceneConfigurator(9);
                Context context = pageFragment.getContext();
                // A detached fragment has no context, so navigation is silently skipped.
                if (context != null) {
                    Intent intent = new Intent(context, ViewResearchActivity.class);
                    sceneConfigurator.invoke(intent);
                    intent.setData(null);
                    pageFragment.startActivityForResult(intent, -1, null);
                }
                return unit;
            default:
                String number = (String) this.first;
                String fallbackNumber = (String) this.second;
                TextView textView = (TextView) this.third;
                View view = (View) obj;
                NullChecks.checkParameterIsNotNull("$number", number);
                NullChecks.checkParameterIsNotNull("$fallbackNumber", fallbackNumber);
                NullChecks.checkParameterIsNotNull("$this_apply", textView);
                NullChecks.checkParameterIsNotNull("it", view);
                // Three-character numbers take the substring branch; any other length goes to the
                // call below.
                if (number.length() == 3) {
                    // The substring runs from the open parenthesis up to but excluding the close
                    // one; if either is missing, indexOf gives -1 and substring throws.
                    String part = fallbackNumber.substring(StringUtils.indexOf(fallbackNumber, "(", 0, false, 6), StringUtils.indexOf(fallbackNumber, ")", 0, false, 6));
                    NullChecks.checkExpressionValueIsNotNull("substring(...)", part);
                    // The returned string is not used, so fallbackNumber and the text view stay
                    // unchanged.
                    StringUtils.replace(fallbackNumber, part, number);
                } else {
                    Context context2 = textView.getContext();
                    NullChecks.checkExpressionValueIsNotNull("getContext(...)", context2);
                    com.bumptech.glide.c_2.B(context2, number);
                }
                return unit;
        }
    }
}
