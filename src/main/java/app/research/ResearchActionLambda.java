/*
 * Function object whose kind picks one of three captured actions, with first, second and third
 * holding the captures in order. Kind 0 sets result to block applied to a source's current value.
 * Kind 1 logs a research-credits analytics event, posts the session as a sticky EventBus event,
 * and opens ViewResearchActivity from a PageFragment. Any other kind handles a click on a
 * phone-number TextView. Every call returns Unit.
 */
package app.research;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.cyletix.lasting.legacy.ui.research.ViewResearchActivity;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.Analytics;

import app.config.SceneConfigurator;
import app.session.PageFragment;
import org.greenrobot.eventbus.EventBus;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ResearchActionLambda implements Function1 {
    // Selects which captured action runs on invoke.
    public final int kind;
    /**
     * The capture types depend on kind: (MediatorLiveData, Function1, LiveData), (Session,
     * PageFragment, Series), or (String, String, TextView). A mismatch throws ClassCastException
     * in invoke.
     */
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
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                MediatorLiveData mediatorLiveData = (MediatorLiveData) this.first;
                Function1 function1 = (Function1) this.second;
                LiveData liveData = (LiveData) this.third;
                Intrinsics.checkNotNullParameter(mediatorLiveData, "$result");
                Intrinsics.checkNotNullParameter(function1, "$block");
                Intrinsics.checkNotNullParameter(liveData, "$this_combineWith");
                // The argument is ignored, and block always sees the source's value at call time,
                // which may be null.
                mediatorLiveData.setValue(function1.invoke(liveData.getValue()));
                return unit;
            case 1:
                Session session = (Session) this.first;
                PageFragment pageFragment = (PageFragment) this.second;
                Series series = (Series) this.third;
                Unit unit2 = (Unit) obj;
                int initialValue = PageFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(pageFragment, "this$0");
                // The analytics event needs both session and series. The posting and navigation
                // below still run when either is null, which can post a null session.
                if (!(session == null || series == null)) {
                    Analytics analytics = Analytics.INSTANCE;
                    long id = series.getId();
                    String title = series.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    analytics.trackViewResearchCreditsEvent(id, title, session.getId(), session.getPosition());
                }
                // A sticky post keeps the session for subscribers that register after this point,
                // not only for current ones.
                EventBus.getDefault().postSticky(session);
                SceneConfigurator sceneConfigurator = new SceneConfigurator(9);
                Context context = pageFragment.getContext();
                // Without an attached context, no activity is started, although the sticky event
                // has already been posted.
                if (context != null) {
                    Intent intent = new Intent(context, ViewResearchActivity.class);
                    sceneConfigurator.invoke(intent);
                    intent.setData(null);
                    // A negative request code makes this behave like startActivity, so no result
                    // is delivered back.
                    pageFragment.startActivityForResult(intent, -1, null);
                }
                return unit;
            default:
                String number = (String) this.first;
                String fallbackNumber = (String) this.second;
                TextView textView = (TextView) this.third;
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(number, "$number");
                Intrinsics.checkNotNullParameter(fallbackNumber, "$fallbackNumber");
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                Intrinsics.checkNotNullParameter(view, "it");
                // A three-character number is meant to take the place of the bracketed part of
                // fallbackNumber, for which only the replace call on the next lines runs. Any
                // other length dials the number directly.
                if (number.length() == 3) {
                    // The part runs from '(' up to but not including ')', so "(800) 1" yields
                    // "(800". If either bracket is missing, indexOf returns -1 and substring
                    // throws.
                    String part = fallbackNumber.substring(StringsKt.indexOf(fallbackNumber, "(", 0, false), StringsKt.indexOf(fallbackNumber, ")", 0, false));
                    Intrinsics.checkNotNullExpressionValue(part, "substring(...)");
                    StringsKt.replace(fallbackNumber, part, number, false);
                } else {
                    Context context2 = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // ACTION_DIAL only opens the dialer with "tel:" plus the number filled in; it
                    // places no call and needs no call permission.
                    context2.startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + number)));
                }
                return unit;
        }
    }
}
