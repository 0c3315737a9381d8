/*
 * Decides where the app goes after the splash and starts that screen. showNext reads the stored
 * auth token through Koin and picks either the home or the landing screen. Both targets start
 * their activity and then finish the splash.
 */
package app.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.logging.LogTagFactory;
import app.logging.LogTree;
import app.logging.Logger;
import app.prefs.SessionStore;
import app.ui.navigation.BaseNavigator;

import com.cyletix.lasting.v2.scenes.login.LoginActivity;
import com.cyletix.lasting.v2.scenes.main.MainActivity;

import org.koin.java.KoinJavaComponent;

import java.util.Collections;
import java.util.Set;

/**
 * Router of the splash screen: once the start checks are done it leaves the splash for the main
 * screen (signed in) or for the login flow, which opens on its landing screen.
 */
public final class ProfileModule extends BaseNavigator implements ProfileRouter {
  public ProfileModule(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    // The splash hosts no navigation graph.
    return Collections.emptySet();
  }

  /**
   * A user is signed in while an auth token is stored (what IsUserLoggedInUseCase checks).
   */
  public void showNext() {
    // Looked up through Koin on every call, so the token is read fresh each time.
    SessionStore store = KoinJavaComponent.get(SessionStore.class);
    String token = store.getAuthToken();
    // A null, empty or whitespace-only token counts as signed out, so a token of "  " leads to the
    // landing screen.
    if (token != null && !token.trim().isEmpty()) {
      showHomeScreen();
    } else {
      showLandingScreen();
    }
  }

  public void showHomeScreen() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show home screen [graph]");
    Intent intent = new Intent(activity, MainActivity.class);
    intent.setData(null);

    // The splash is finished, so back from the next screen leaves the app.
    activity.startActivityForResult(intent, -1, null);
    activity.finish();
  }

  public void showLandingScreen() {
    LogTree logger = Logger.instance;
    logger.setTag(LogTagFactory.create(this));
    logger.log("show landing screen [graph]");
    // The login graph starts on the landing screen.
    Intent intent = new Intent(activity, LoginActivity.class);
    intent.setData(null);

    // A request code of -1 asks for no result, and finishing next removes the splash from the back
    // stack.
    activity.startActivityForResult(intent, -1, null);
    activity.finish();
  }
}
