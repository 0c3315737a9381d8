/*
 * Declares the referral screen's binding: a container, a header and an included TitleBinding2,
 * with a SolretorAppReferralViewModel and a refreshing flag that a concrete subclass sets through
 * the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.solretor.vm.SolretorAppReferralViewModel;

public abstract class ReferralBinding extends ViewDataBinding {

   public SolretorAppReferralViewModel viewModel;

   public boolean refreshing;

   public final LinearLayout container;

   public final HeaderLayout headerView;

   public final TitleBinding2 contentBinding;

   public ReferralBinding(Object obj, View view, LinearLayout linearLayout, HeaderLayout headerLayout,
                          TitleBinding2 contentLayoutBinding) {
      // Reserves two observed local field slots for registrations made by the concrete binding.
      super(obj, view, 2);
      this.container = linearLayout;
      this.headerView = headerLayout;
      this.contentBinding = contentLayoutBinding;
   }

   public abstract void setRefreshing(boolean z);

   public abstract void setViewModel(SolretorAppReferralViewModel solretorAppReferralViewModel);
}
