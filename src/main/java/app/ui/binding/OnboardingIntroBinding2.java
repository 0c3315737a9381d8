/*
 * Binds an onboarding intro screen whose root contains two included layouts, held as nested
 * bindings. The only variable is the view model. setViewModel stores it and marks bit 16, and
 * executeBindings observes the model's user and next-up LiveData results to decide whether the
 * progress layout is visible. Changes to that LiveData come back through onFieldChange, which
 * marks the matching bit so the next rebind reads the values again. The nested bindings receive
 * the same invalidation, lifecycle owner and pending checks, and they are executed after this
 * binding's own work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel;

import me.relex.circleindicator.CircleIndicator3;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class OnboardingIntroBinding2 extends OnboardingIntroBinding {
   public static final IncludedLayouts includes = new IncludedLayouts(6);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starting at -1 sets every bit, including 32 and 64, so the first rebind evaluates both
    * loading checks.
    */
   public long mDirtyFlags = -1L;

   static {
      // Six slots are mapped: the root at 0, the two layouts included in the root at 1 and 2, and
      // the views from the id table at 3 to 5.
      includes.setIncludes(0, new String[]{"layout_next_button_no_shadow", "layout_small_progress"}, new int[]{1, 2}, new int[]{R.layout.layout_next_button_no_shadow, R.layout.layout_small_progress});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362899, 3);
      sViewsWithIds.put(2131362230, 4);
      sViewsWithIds.put(2131362263, 5);
   }

   public OnboardingIntroBinding2(View view) {
      this(view, mapBindings(null, view, 6, includes, sViewsWithIds));
   }

   // The mapped views are needed by the superclass constructor.
   private OnboardingIntroBinding2(View view, Object[] views) {
      super((Object)null, view, (HeaderLayout)views[4], (CircleIndicator3)views[5], (TextButtonBinding)views[1], (VisibilityBindingBase)views[2], (ViewPager2)views[3]);
      ((ConstraintLayout)views[0]).setTag((Object)null);
      // Each included binding is registered only if its slot was filled.
      TextButtonBinding skipButton = super.skipButton;
      if (skipButton != null) {
         setContainedBinding(skipButton);
      }

      VisibilityBindingBase progressLayout = super.progressLayout;
      if (progressLayout != null) {
         setContainedBinding(progressLayout);
      }

      this.setRootTag(view);
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BaseOnboardingViewModel viewModel = super.viewModel;
      // 58 is 2 | 8 | 16 | 32, that is, the next-up LiveData, the user LiveData, the view model
      // and full invalidation. Bits 1 and 4, from the nested bindings, fall outside this mask and
      // do not re-evaluate loading.
      long changed = dirtyFlags & 58L;
      boolean loading = false;
      boolean userLoading;
      if (changed != 0L) {
         LiveData userResult;
         if (viewModel != null) {
            userResult = viewModel.userResult();
         } else {
            userResult = null;
         }

         // This observes the LiveData in slot 3, so a later change to it reaches case 3 of
         // onFieldChange.
         this.updateLiveDataRegistration(3, userResult);
         Resource user;
         if (userResult != null) {
            user = (Resource)userResult.getValue();
         } else {
            user = null;
         }

         userLoading = (user != null ? user.status : null) == Status.LOADING;

         // Selects which branch of the loading expression still has to be evaluated.
         if (changed != 0L) {
            if (userLoading) {
               dirtyFlags |= 128L;
            } else {
               dirtyFlags |= 64L;
            }
         }
      } else {
         userLoading = false;
      }

      boolean nextUpLoading;
      if ((dirtyFlags & 64L) != 0L) {
         LiveData nextUpSessionResult;
         if (viewModel != null) {
            nextUpSessionResult = viewModel.nextUpSessionResult();
         } else {
            nextUpSessionResult = null;
         }

         this.updateLiveDataRegistration(1, nextUpSessionResult);
         Resource nextUp;
         if (nextUpSessionResult != null) {
            nextUp = (Resource)nextUpSessionResult.getValue();
         } else {
            nextUp = null;
         }

         nextUpLoading = (nextUp != null ? nextUp.status : null) == Status.LOADING;
      } else {
         nextUpLoading = false;
      }

      long changedNow = dirtyFlags & 58L;
      if (changedNow != 0L) {
         // loading is userLoading or nextUpLoading. With no view model, both are false and the
         // progress layout is hidden.
         loading = !userLoading ? nextUpLoading : true;
      }

      if (changedNow != 0L) {
         super.progressLayout.setVisible(loading);
      }

      // The nested bindings run on every rebind, after the progress visibility has been set.
      executeBindingsOn(super.skipButton);
      executeBindingsOn(super.progressLayout);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either nested binding also counts as pending for this one.
      if (super.skipButton.hasPendingBindings()) {
         return true;
      }

      if (super.progressLayout.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 32 is inside the mask 58, so invalidation re-evaluates loading; the nested bindings are
         // invalidated as well.
         this.mDirtyFlags = 32L;
      }

      super.skipButton.invalidateAll();
      super.progressLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // The cast throws ClassCastException if the value is not an OnboardingIntroViewModel, even
      // though the field holds the base view model type.
      if (82 == variableId) {
         this.setViewModel((OnboardingIntroViewModel)value);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      super.skipButton.setLifecycleOwner(lifecycleOwner);
      super.progressLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean onFieldChange(int fieldId, Object object, int fieldChange) {
      switch (fieldId) {
         case 0: {
            VisibilityBindingBase loadingButton = (VisibilityBindingBase)object;
            return this.onLoadingButtonChanged(fieldChange);
         }
         case 1: {
            LiveData nextUpSessionResult = (LiveData)object;
            return this.onProgressChanged(fieldChange);
         }
         case 2: {
            TextButtonBinding nextButton = (TextButtonBinding)object;
            return this.onNextButtonChanged(fieldChange);
         }
         case 3: {
            LiveData userResult = (LiveData)object;
            boolean changed = true;
            // Only field change 0 marks bit 8; any other kind returns false and leaves the flags
            // as they are.
            if (fieldChange == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 8L;
               }
            } else {
               changed = false;
            }

            return changed;
         }
         default:
            return false;
      }
   }

   @Override
   public void setViewModel(OnboardingIntroViewModel viewModel) {
      super.viewModel = viewModel;
      synchronized(this) {
         // Bit 16 makes the next rebind fetch both LiveData results from the new model.
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(82);
      this.requestRebind();
   }

   /**
    * Handles slot 0. Bit 1 is outside the mask 58, so a rebind it triggers leaves the progress
    * visibility as it is.
    */
   public boolean onLoadingButtonChanged(int fieldChange) {
      if (fieldChange == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   /**
    * Handles slot 1, the next-up LiveData observed in executeBindings. Bit 2 is inside the mask,
    * so loading is evaluated again.
    */
   public boolean onProgressChanged(int fieldChange) {
      if (fieldChange == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   /**
    * Handles slot 2. Like bit 1, bit 4 is outside the mask 58.
    */
   public boolean onNextButtonChanged(int fieldChange) {
      if (fieldChange == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }
}
