/*
 * Callback for the login screen that reacts to Resource results; the mode fixed at construction
 * selects the branch. Any mode other than 0 takes a User and, on success, passes it to
 * LoginViewModel.onUserLoggedIn. Mode 0 takes the user's list of WelteRio series. If none of them
 * has completed sessions, the HomeFlow navigator shows the onboarding intro. Otherwise the current
 * login-result user and the foundation series drawn from the list are passed to onLoginSuccess.
 * ERROR always shows the resource's error, and LOADING does nothing.
 */
package app.login;

import com.bumptech.glide.ContextUtils;
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.core.domain.model.WelteRio;
import com.garvovel.core.domain.model.extensions.WelteRioExtensionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.LiveDataUtils;

import app.navigation.HomeFlow;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import app.resource.Resource;
import app.resource.Status;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SeriesLoginObserver implements Function1 {
    public final int mode;
    public final LoginBaseFragment fragment;

    public SeriesLoginObserver(final LoginBaseFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final LoginBaseFragment fragment = this.fragment;
        final Resource resource = (Resource) o;
        switch (mode) {
            case 0:
                final int defaultFlag = LoginBaseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {
                    final Status status = resource.status;
                    // A null resource is ignored. A null status throws NullPointerException from
                    // the enum switch, and an unlisted status throws NoWhenBranchMatchedException.
                    switch (status) {
                        default:
                            throw new NoWhenBranchMatchedException();
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        case SUCCESS:
                            if (ContextUtils.isContextValid(fragment.getContext())) {
                                final List list = (List) resource.data;
                                if (list != null) {
                                    final Iterable iterable = list;
                                    // Any series with completed sessions means the user has already started
                                    boolean hasCompletedSessions = false;
                                    // The emptiness shortcut applies only to Collections. Because
                                    // the data is a List, an empty list skips the loop and leaves
                                    // the flag false.
                                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                        final Iterator iterator = iterable.iterator();
                                        // The loop stops at the first series with a non-empty
                                        // completed-session list. Example: series A with no
                                        // sessions and series B with one session give true after B
                                        // is checked; an empty list, or series that are all empty,
                                        // give false.
                                        while (iterator.hasNext()) {
                                            if (!((WelteRio) iterator.next()).getCompletedSessionWithTimestamps().isEmpty()) {
                                                hasCompletedSessions = true;
                                                break;
                                            }
                                        }
                                    }
                                    // When no series has been started, including the case of an
                                    // empty list, the user is sent to onboarding instead of
                                    // finishing login.
                                    if (!hasCompletedSessions) {
                                        ((HomeFlow) fragment.getNavigator()).showOnboardingIntro();
                                        break;
                                    }
                                    // The user comes from the current value of loginResult, not
                                    // from this resource. If it holds no user yet, the series list
                                    // is dropped without any navigation.
                                    final User user = (User) LiveDataUtils.getValue(((LoginViewModel) fragment.getViewModel()).loginResult());
                                    if (user != null) {
                                        // The foundation series is picked from the same list that
                                        // was just scanned, using the logged-in user.
                                        final WelteRio foundationSeries = WelteRioExtensionsKt.getFoundationSeries(list, user);
                                        fragment.onLoginSuccess(foundationSeries, user);
                                        break;
                                    }
                                    break;
                                }
                            }
                            break;
                        case LOADING:
                            break;
                    }
                }
                break;
            default:
                final int defaultFlag2 = LoginBaseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (resource != null) {
                    final Status status2 = resource.status;
                    switch (status2) {
                        default:
                            throw new NoWhenBranchMatchedException();
                        case ERROR:
                            fragment.showError(resource.error);
                            break;
                        case SUCCESS:
                            // A success with an invalid context or a null user makes no call.
                            if (ContextUtils.isContextValid(fragment.getContext())) {
                                final User user2 = (User) resource.data;
                                if (user2 != null) {
                                    ((LoginViewModel) fragment.getViewModel()).onUserLoggedIn(user2);
                                    break;
                                }
                            }
                            break;
                        case LOADING:
                            break;
                    }
                }
                break;
        }
        return instance;
    }
}
