package app.ui.navigation;

import app.ui.base.BackAwareActivity;

import app.ui.host.FragmentHostActivity;

import app.util2.LogTagFactory;

import logging.Logger;

import diagnostics.LogRegistry;

import kotlin.jvm.internal.Intrinsics;

import compat.ActivityUtils;

import dates.DateUtils;

import binding.BindingAdapters;

import destinations.FragmentDestination;

import iteration.SequenceFactory;
import iteration.SequenceOps;

import layouts.IncludedLayouts;

import pairs.KeyValuePair;

import kd.l_2;
import kd.p_2;

import prefill.PrefillCompanion;

import support.SupportConfig;

import views.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.H_2;
import androidx.fragment.app.X_2;
import androidx.navigation.B_2;
import androidx.navigation.C_2;
import androidx.navigation.D_2;
import androidx.navigation.E_2;
import androidx.navigation.G_2;
import androidx.navigation.K_2;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.o_2;
import androidx.navigation.v_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class BaseNavigator implements BaseRouter, o_2 {
   public final H_2 activity;
   public final int containerId;
   public final Set topLevelDestinations;

   public BaseNavigator(H_2 activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      // Must match the container id that d() uses to find the host fragment.
      this.containerId = 2131362415;
      // Called from the constructor, so overrides run before subclass fields are initialised.
      // Implementations must not depend on those fields.
      this.topLevelDestinations = this.getTopLevelDestinations();
   }

   /**
    * Prefers a NavHostFragment that is the primary navigation fragment. Otherwise it looks up the
    * container view and throws if there is no view or no controller.
    */
   public final v_2 getNavController() {
      H_2 hostActivity = this.activity;
      androidx.fragment.app.E_2 primaryFragment = ActivityUtils.findPrimaryNavigationFragment(hostActivity);
      v_2 controller;
      if (primaryFragment instanceof NavHostFragment) {
         controller = BindingAdapters.findNavController(primaryFragment);
      } else {
         int supportFlags = SupportConfig.flags;
         int sdkVersion = Build.VERSION.SDK_INT;
         int viewId = this.containerId;
         View view;
         if (sdkVersion >= 28) {
            view = (View)ViewFinder.requireView(hostActivity, viewId);
         } else {
            // Before API 28, the missing-view check and its message are done here by hand.
            view = hostActivity.findViewById(viewId);
            if (view == null) {
               throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
         }

         Intrinsics.checkNotNullExpressionValue(view, "requireViewById<View>(activity, viewId)");
         controller = (v_2)SequenceOps.firstOrNull(SequenceOps.mapNotNull(SequenceFactory.generate(view, androidx.navigation.b_2.I), androidx.navigation.b_2.J));
         if (controller == null) {
            throw new IllegalStateException("Activity " + hostActivity + " does not have a NavController set on " + viewId);
         }
      }

      return controller;
   }

   public static K_2 createNavOptions() {
      K_2 options = new K_2();
      options.g = 2130772017;
      options.h = 2130772018;
      options.i = 2130772016;
      options.j = 2130772019;
      return options;
   }

   @Override
   public boolean isTopLevelDestination() {
      E_2 current = this.getNavController().h();
      Integer destinationId;
      if (current != null) {
         destinationId = current.F;
      } else {
         destinationId = null;
      }

      // With no current destination, null is passed to the membership check.
      return p_2.O0(this.topLevelDestinations, destinationId);
   }

   @Override
   public boolean navigateUp() {
      Logger logger = LogRegistry.logger;
      logger.setTag(LogTagFactory.typeNameOf((Object)this));
      logger.debug("navigate up");
      v_2 controller = this.getNavController();
      // When i() returns 1, up is resolved from the host intent. Otherwise p() decides.
      if (controller.i() == 1) {
         Activity hostActivity = controller.b;
         Intent intent;
         BaseBundle extras;
         if (hostActivity != null && (intent = hostActivity.getIntent()) != null) {
            extras = intent.getExtras();
         } else {
            extras = null;
         }

         int[] deepLinkIds;
         if (extras != null) {
            deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds");
         } else {
            deepLinkIds = null;
         }

         // Without deep-link ids, this walks up from the current destination to the first parent
         // whose J differs from the id of the child below it.
         if (deepLinkIds == null) {
            E_2 current = controller.h();
            Intrinsics.checkNotNull(current);
            int childId = current.F;

            for(G_2 parent = current.z; parent != null; parent = parent.z) {
               if (parent.J != childId) {
                  Bundle args = new Bundle();
                  // The intent is attached, and any arguments matched from it are copied, only
                  // when the intent carries data.
                  if (hostActivity != null && hostActivity.getIntent() != null && hostActivity.getIntent().getData() != null) {
                     args.putParcelable("android-support-nav:controller:deepLinkIntent", hostActivity.getIntent());
                     G_2 graph = controller.c_3;
                     Intrinsics.checkNotNull(graph);
                     Intent activityIntent = hostActivity.getIntent();
                     Intrinsics.checkNotNullExpressionValue(activityIntent, "activity!!.intent");
                     D_2 match = graph.r(new IncludedLayouts(activityIntent));
                     if ((match != null ? match.z : null) != null) {
                        args.putAll(match.y.k(match.z));
                     }
                  }

                  C_2 builder = new C_2(controller);
                  int parentId = parent.F;
                  ((List)builder.d).clear();
                  ((List)builder.d).add(new B_2(parentId, (Bundle)null));
                  if ((G_2)builder.c_3 != null) {
                     builder.h();
                  }

                  builder.e = args;
                  ((Intent)builder.b).putExtra("android-support-nav:controller:deepLinkExtras", args);
                  builder.d().k();
                  // After builder.d().k(), the host activity is finished and true is returned.
                  if (hostActivity != null) {
                     hostActivity.finish();
                  }

                  return true;
               }

               childId = parent.F;
            }
         } else if (controller.f) {
            Intrinsics.checkNotNull(hostActivity);
            Intent deepLinkIntent = hostActivity.getIntent();
            Bundle deepLinkExtras = deepLinkIntent.getExtras();
            Intrinsics.checkNotNull(deepLinkExtras);
            int[] ids = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds");
            Intrinsics.checkNotNull(ids);
            ArrayList idList = l_2.C1(ids);
            ArrayList argsList = deepLinkExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
            int destinationId = ((Number)kd.o_2.M0(idList)).intValue();
            if (argsList != null) {
               Bundle firstArgs = (Bundle)kd.o_2.M0(argsList);
            }

            if (!idList.isEmpty()) {
               E_2 destination = v_2.f(controller.j(), destinationId);
               // A graph is compared through its start destination.
               if (destination instanceof G_2) {
                  int graphValue = G_2.M;
                  destinationId = PrefillCompanion.findStartDestination((G_2)destination).F;
               }

               E_2 current = controller.h();
               // The stack is rebuilt only when the current destination equals the first deep-link
               // id.
               if (current != null && destinationId == current.F) {
                  C_2 builder = new C_2(controller);
                  Bundle args = ActivityUtils.bundleOf(new KeyValuePair("android-support-nav:controller:deepLinkIntent", deepLinkIntent));
                  Bundle extraArgs = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                  if (extraArgs != null) {
                     args.putAll(extraArgs);
                  }

                  builder.e = args;
                  ((Intent)builder.b).putExtra("android-support-nav:controller:deepLinkExtras", args);

                  int index = 0;
                  for(Object id : idList) {
                     int nextIndex = index + 1;
                     // The index must not wrap negative while walking the ids.
                     if (index < 0) {
                        DateUtils.throwIndexOverflow();
                        throw null;
                     }

                     int idValue = ((Number)id).intValue();
                     Bundle idArgs;
                     if (argsList != null) {
                        // If argsList is present, it must hold one entry for every id.
                        idArgs = (Bundle)argsList.get(index);
                     } else {
                        idArgs = null;
                     }

                     ((List)builder.d).add(new B_2(idValue, idArgs));
                     if ((G_2)builder.c_3 != null) {
                        builder.h();
                     }

                     index = nextIndex;
                  }

                  builder.d().k();
                  hostActivity.finish();
                  return true;
               }
            }
         }

         // false tells callers that up was not handled.
         return false;
      } else {
         return controller.p();
      }
   }

   @Override
   public void d(v_2 controller, E_2 destination, Bundle arguments) {
      Intrinsics.checkNotNullParameter(controller, "controller");
      Intrinsics.checkNotNullParameter(destination, "destination");
      H_2 hostActivity = this.activity;
      // childState stays null when the container has no fragment.
      androidx.fragment.app.E_2 fragment = hostActivity.S.p().I(2131362415);
      X_2 childManager;
      Integer childState;
      if (fragment != null && (childManager = fragment.v()) != null) {
         childState = childManager.M();
      } else {
         childState = null;
      }

      Logger logger = LogRegistry.logger;
      logger.setTag(LogTagFactory.typeNameOf((Object)this));
      String activityName = ((Object)hostActivity).getClass().getSimpleName();
      String className = ((FragmentDestination)destination).className;
      // The destination must be a FragmentDestination with a class name, otherwise this throws.
      if (className == null) {
         throw new IllegalStateException("Fragment class was not set".toString());
      }

      logger.debug(activityName + "> Navigating -> " + className + " [" + childState + ']');
   }

   public final void finishActivity() {
      Activity hostActivity = this.activity;
      hostActivity.finish();
      // The transition override follows finish, using two fixed resource ids.
      hostActivity.overridePendingTransition(2130771980, 2130772044);
   }

   public final void goBack() {
      Logger logger = LogRegistry.logger;
      logger.setTag(LogTagFactory.typeNameOf((Object)this));
      logger.debug("back");
      // Runs only when p() returns false.
      if (!this.getNavController().p()) {
         H_2 hostActivity = this.activity;
         if (hostActivity instanceof BackAwareActivity) {
            BackAwareActivity backAware = (BackAwareActivity)hostActivity;
            // The flag is set before onBackPressed so the handler sees it. Other activity types
            // are not informed.
            backAware.navigatingBack = true;
            backAware.onBackPressed();
         } else if (hostActivity instanceof FragmentHostActivity) {
            ((FragmentHostActivity)hostActivity).onBackPressed();
         }
      }

   }
}
