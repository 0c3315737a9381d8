/*
 * Drives the explore list screen from an ExploreViewModel. It watches two LiveData values,
 * isLoading and shouldShowError, and from them decides whether the list, the included error page
 * and the included small progress view are shown. setViewModel and the change callbacks set dirty
 * bits. executeBindings reads and clears those bits under the lock, re-reads and registers the
 * LiveData it needs, and pushes the results into the views and both includes. It then runs the
 * includes' own pending work. LiveData only delivers changes once a lifecycle owner is set, which
 * setLifecycleOwner passes on to both includes.
 */
package app.ui.binding;

import androidx.lifecycle.LiveData;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel;

import androidx.databinding.ViewDataBinding;
import view.utils.BindingAdapters;
import com.cyletix.lasting.R;

public final class ExploreLoadingBinding extends ExploreBinding {
   /**
    * Describes the two included layouts, the error page at slot 2 and the small progress view at
    * slot 3, so that mapBindings builds their bindings in those slots.
    */
   public static final IncludedLayouts includes;
   /**
    * Bits 1, 2, 4 and 8 come from changes at local ids 0 to 3, bit 16 from setViewModel and bit 32
    * from invalidateAll; bits 64 and 128 only record the showError branch inside executeBindings.
    */
   public long dirtyFlags;

   public ExploreLoadingBinding(View root) {
      // Four slots: 0 is the root ConstraintLayout, 1 the RecyclerView, and 2 and 3 the included
      // bindings.
      this(root, mapBindings(null, root, 4, includes, null));
   }

   private ExploreLoadingBinding(View root, Object[] bindings) {
      super(null, root, (SwitchBinding2) bindings[2], (RecyclerView) bindings[1], (VisibilityBinding) bindings[3]);
      this.dirtyFlags = -1L;
      ViewDataBinding topBar = this.topBar;
      if (topBar != null) {
         setContainedBinding(topBar);
      }

      this.recyclerView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ViewDataBinding bottomBar = this.bottomBar;
      if (bottomBar != null) {
         setContainedBinding(bottomBar);
      }

      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ExploreViewModel viewModel = this.viewModel;
      // 58 = 32 + 16 + 8 + 2, so a full invalidation, a new view model or a change in either
      // LiveData sends the pass into this block.
      long viewModelFlags = flags & 58L;
      Boolean shouldShowErrorValue = null;
      androidx.lifecycle.LiveData isLoading = null;
      boolean hidden = false;
      Boolean isLoadingValue;
      boolean showError;
      boolean showList;
      boolean loading;
      if (viewModelFlags != 0L) {
         // 50 = 32 + 16 + 2 leaves out the error bit, so isLoading is only re-read when it or the
         // view model changed.
         if ((flags & 50L) != 0L) {
            if (viewModel != null) {
               isLoading = viewModel.isLoading();
            } else {
               isLoading = null;
            }

            // Registering the current LiveData, or null, at local id 1 keeps that observer pointed
            // at the view model now bound.
            this.updateLiveDataRegistration(1, isLoading);
            if (isLoading != null) {
               isLoadingValue = (Boolean) isLoading.getValue();
            } else {
               isLoadingValue = null;
            }

            // safeUnbox turns a null value into false, so a LiveData that has no value yet counts
            // as not loading.
            loading = ViewDataBinding.safeUnbox(isLoadingValue);
         } else {
            isLoading = null;
            isLoadingValue = null;
            loading = false;
         }

         androidx.lifecycle.LiveData shouldShowError;
         if (viewModel != null) {
            shouldShowError = viewModel.getShouldShowError();
         } else {
            shouldShowError = null;
         }

         this.updateLiveDataRegistration(3, shouldShowError);
         if (shouldShowError != null) {
            shouldShowErrorValue = (Boolean) shouldShowError.getValue();
         }

         // In the same way, a null error value counts as no error.
         if (shouldShowErrorValue != null) {
            showError = shouldShowErrorValue;
         } else {
            showError = false;
         }

         if (viewModelFlags != 0L) {
            if (showError) {
               flags |= 128L;
            } else {
               flags |= 64L;
            }
         }

         // 56 = 32 + 16 + 8; within that mask the list is shown exactly when no error is shown.
         if ((flags & 56L) != 0L) {
            showList = !showError;
         } else {
            showList = false;
         }
      } else {
         isLoadingValue = null;
         showError = false;
         showList = false;
         loading = false;
      }

      // the error page is only shown while nothing is loading
      boolean notLoading;
      if ((128L & flags) != 0L) {
         // A shown error needs the loading state even when this pass skipped the isLoading block
         // above, so the LiveData is fetched and registered again here.
         androidx.lifecycle.LiveData loadingData = viewModel != null ? viewModel.isLoading() : isLoading;
         this.updateLiveDataRegistration(1, loadingData);
         loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : isLoadingValue);
         notLoading = !loading;
      } else {
         notLoading = false;
      }

      long errorFlags = 58L & flags;
      // This reads as (errorFlags != 0 && showError) ? notLoading : false. For example, showError
      // true with isLoading false gives true, while showError true with isLoading true keeps the
      // error page off.
      boolean showErrorPage = errorFlags != 0L && showError ? notLoading : hidden;
      if (errorFlags != 0L) {
         // The included error page takes its checked state from whether it should be displayed.
         this.topBar.setChecked(showErrorPage);
      }

      if ((flags & 56L) != 0L) {
         BindingAdapters.setVisible(this.recyclerView, showList);
      }

      if ((50L & flags) != 0L) {
         // The progress view follows isLoading directly, whatever the error state.
         this.bottomBar.setVisible(loading);
      }

      // The includes apply their own pending updates after this binding has pushed its values into
      // them.
      executeBindingsOn(this.topBar);
      executeBindingsOn(this.bottomBar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either include also counts, so the screen is not reported settled while an
      // include still has work.
      if (this.topBar.hasPendingBindings()) {
         return true;
      }

      if (this.bottomBar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 32 alone replaces earlier bits; the includes are invalidated as well, so they
         // rebind along with this one.
         this.dirtyFlags = 32L;
      }

      this.topBar.invalidateAll();
      this.bottomBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // fieldId 0 means the whole observed object changed, and only that case sets a bit and
      // returns true, which makes the base request a rebind. Local ids map to bits as follows: 0
      // to bit 1, 1 to bit 2, 2 to bit 4, and 3 to bit 8, set inline.
      if (localFieldId != 0) {
         boolean handled = true;
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }

               androidx.lifecycle.LiveData shouldShowError = (androidx.lifecycle.LiveData) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                  }
               } else {
                  handled = false;
               }

               return handled;
            }

            VisibilityBinding changedBottomBar = (VisibilityBinding) object;
            return this.onChangeShouldShowError(fieldId);
         }

         androidx.lifecycle.LiveData isLoading = (androidx.lifecycle.LiveData) object;
         return this.onChangeViewModelLoading(fieldId);
      }

      SwitchBinding changedTopBar = (SwitchBinding) object;
      return this.onChangeIsLoading(fieldId);
   }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      // LiveData registered here and in the includes only deliver updates once a lifecycle owner
      // is set, so the owner is passed down to both includes.
      super.setLifecycleOwner(owner);
      this.topBar.setLifecycleOwner(owner);
      this.bottomBar.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 82 is accepted; it goes through setViewModel, so the dirty bit and rebind
      // work the same as in a direct call.
      if (82 == variableId) {
         this.setViewModel((ExploreViewModel) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setViewModel(ExploreViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 16 makes the next pass re-read both LiveData values from the new view model.
         this.dirtyFlags |= 16L;
      }
      this.notifyPropertyChanged(82);
      this.requestRebind();
   }

   /**
    * Each of the three helpers below turns a whole-object change (fieldId 0) into one dirty bit
    * and reports it handled; any other field id is ignored.
    */
   public final boolean onChangeIsLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeShouldShowError(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeViewModelLoading(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   static {
      // The four slots match the mapBindings call above; both includes sit inside the root at
      // index 0 and take slots 2 and 3.
      IncludedLayouts spec = new IncludedLayouts(4);
      includes = spec;
      String[] layoutNames = new String[]{"layout_page_error", "layout_small_progress"};
      spec.setIncludes(0, layoutNames, new int[]{2, 3}, new int[]{R.layout.layout_page_error, R.layout.layout_small_progress});
   }
}
