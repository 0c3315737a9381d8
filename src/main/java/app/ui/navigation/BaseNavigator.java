/*
 * Shared navigation logic for a fragment activity built on the AndroidX Navigation component. Each
 * operation first resolves the NavController in charge, descending through primary navigation
 * fragments to a NavHostFragment and otherwise falling back to the container view, then pops,
 * navigates up or checks whether the current destination is top-level. Subclasses supply the
 * top-level destination ids, read once at construction; the destination-change callback only logs,
 * and goBack hands the press to the activity once the back stack is exhausted.
 */
package app.ui.navigation;

import app.ui.base.BackAwareActivity;

import app.ui.host.FragmentHostActivity;

import app.logging.LogTagFactory;
import app.logging.LogTree;
import app.logging.Logger;




import kotlin.jvm.internal.Intrinsics;












import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Set;
import com.cyletix.lasting.R;

public abstract class BaseNavigator implements BaseRouter, NavController.OnDestinationChangedListener {
   public final FragmentActivity activity;
   public final int containerId;
   public final Set topLevelDestinations;

   public BaseNavigator(FragmentActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      // Fixed view id of the container used by the fallback lookup in getNavController when no
      // NavHostFragment is found.
      this.containerId = 2131362415;
      // getTopLevelDestinations runs from this constructor, before a subclass's own field
      // initializers, so implementations must not depend on those fields.
      this.topLevelDestinations = this.getTopLevelDestinations();
   }

   public final NavController getNavController() {
      FragmentActivity hostActivity = this.activity;
      Fragment primaryFragment = hostActivity.getSupportFragmentManager().getPrimaryNavigationFragment();
      // A primary fragment that hosts the navigation one (the main screen's visible tab): its own primary, the tab's graph.
      while (primaryFragment != null && !(primaryFragment instanceof NavHostFragment)
            && primaryFragment.getChildFragmentManager().getPrimaryNavigationFragment() != null) {
         primaryFragment = primaryFragment.getChildFragmentManager().getPrimaryNavigationFragment();
      }
      NavController controller;
      // Only a NavHostFragment reached by the walk supplies the controller; if the walk stops at
      // any other fragment or finds none, the activity-level lookup is used.
      if (primaryFragment instanceof NavHostFragment) {
         controller = NavHostFragment.findNavController(primaryFragment);
      } else {
         // Throws when the container view is missing or has no NavController set on it.
         controller = Navigation.findNavController(hostActivity, this.containerId);
      }

      return controller;
   }

   public static NavOptions.Builder createNavOptions() {
      // Returned as a builder so callers can add more options before build(); forward navigation
      // slides in from the right and out to the left, and popping reverses both.
      NavOptions.Builder options = new NavOptions.Builder();
      options.setEnterAnim(com.cyletix.lasting.R.anim.slide_from_right);
      options.setExitAnim(com.cyletix.lasting.R.anim.slide_out_left);
      options.setPopEnterAnim(com.cyletix.lasting.R.anim.slide_in_left);
      options.setPopExitAnim(com.cyletix.lasting.R.anim.slide_out_right);
      return options;
   }

   /** The same slide-animated options (the onboarding screens' name for them). */
   public static NavOptions.Builder navOptionsBuilder() {
      return createNavOptions();
   }

   @Override
   public boolean isTopLevelDestination() {
      NavDestination current = this.getNavController().getCurrentDestination();
      Integer destinationId;
      // With no current destination the set is queried for null.
      if (current != null) {
         destinationId = current.getId();
      } else {
         destinationId = null;
      }

      return this.topLevelDestinations.contains(destinationId);
   }

   @Override
   public boolean navigateUp() {
      LogTree logger = Logger.instance;
      logger.setTag(LogTagFactory.typeNameOf((Object)this));
      logger.debug("navigate up");
      NavController controller = this.getNavController();
      // From the start destination, up relaunches the host from its deep-link intent; otherwise
      // it pops the back stack.
      return controller.navigateUp();
   }

   @Override
   public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      Intrinsics.checkNotNullParameter(destination, "destination");
      FragmentActivity hostActivity = this.activity;
      // Counts back-stack entries of the child fragment manager in the fragment container, only
      // for the log line; null when the container holds no fragment.
      Fragment fragment = hostActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
      FragmentManager childManager;
      Integer childState;
      if (fragment != null && (childManager = fragment.getChildFragmentManager()) != null) {
         childState = childManager.getBackStackEntryCount();
      } else {
         childState = null;
      }

      LogTree logger = Logger.instance;
      logger.setTag(LogTagFactory.typeNameOf((Object)this));
      String activityName = ((Object)hostActivity).getClass().getSimpleName();
      // Every destination is treated as a fragment destination; one whose class name is unset
      // throws.
      String className = ((FragmentNavigator.Destination)destination).getClassName();
      if (className == null) {
         throw new IllegalStateException("Fragment class was not set".toString());
      }

      logger.debug(activityName + "> Navigating -> " + className + " [" + childState + ']');
   }

   public final void finishActivity() {
      Activity hostActivity = this.activity;
      // overridePendingTransition must follow finish() to replace the closing animation: none for
      // the screen underneath, a slide-away for this one.
      hostActivity.finish();
      hostActivity.overridePendingTransition(com.cyletix.lasting.R.anim.anim_no_anim, com.cyletix.lasting.R.anim.slide_hide_subscreen);
   }

   public final void goBack() {
      LogTree logger = Logger.instance;
      logger.setTag(LogTagFactory.typeNameOf((Object)this));
      logger.debug("back");
      // popBackStack returns false when nothing was popped; only then is the back press passed to
      // the activity.
      if (!this.getNavController().popBackStack()) {
         FragmentActivity hostActivity = this.activity;
         if (hostActivity instanceof BackAwareActivity) {
            BackAwareActivity backAware = (BackAwareActivity)hostActivity;
            // navigatingBack is set before onBackPressed so it is already true when that handler
            // runs; activities of neither type get no back press at all.
            backAware.navigatingBack = true;
            backAware.onBackPressed();
         } else if (hostActivity instanceof FragmentHostActivity) {
            ((FragmentHostActivity)hostActivity).onBackPressed();
         }
      }

   }
}
