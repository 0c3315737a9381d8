package app.navigation;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cyletix.lasting.v2.scenes.main.MainActivity;

import kotlin.collections.SetsKt;

import app.ui.navigation.BaseNavigator;

import java.util.Set;

/**
 * Navigator that claims no destination ids.
 */
public final class EmptyProfileFlow extends BaseNavigator {
  public EmptyProfileFlow(FragmentActivity activity) {
    super(activity);
  }

  @Override
  public Set getTopLevelDestinations() {
    return kotlin.collections.SetsKt.emptySet();
  }

  /**
   * Opens the home screen (a screen that is the root of its task has nothing below it to go back
   * to) and closes this one.
   */
  public void showHome() {
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }

  /**
   * Leaves the flow's screen (the workshops list of the session results): back one step in its
   * graph, or out of the activity when it is the graph's first screen.
   */
  public void exit() {
    goBack();
  }
}
