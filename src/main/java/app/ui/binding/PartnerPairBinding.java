/*
 * Holds the partner-pairing screen's scroll view, header, footer bindings and progress binding
 * together with its PartnerPairViewModel; a subclass supplies the views and implements
 * setViewModel.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel;

import bindingsupport.BindingUtils;

public abstract class PartnerPairBinding extends ViewDataBinding {

    /**
     * PartnerPairFullBinding.setViewModel stores the model here; it starts null.
     */
    public PartnerPairViewModel mViewModel;
    public final ScrollView scrollView;
    public final HeaderLayout header;
    public final BindingUtils footerBinding;
    public final TextTripleBinding footerButtonBinding;
    public final VisibilityBindingBase progressBinding;

    public PartnerPairBinding(Object bindingComponent, View root
        , ScrollView scrollView
        , HeaderLayout header
        , BindingUtils footerBinding
        , TextTripleBinding footerButtonBinding
        , VisibilityBindingBase progressBinding
    ) {
        // The 4 is the number of local observable fields the base class tracks for this layout.
        super(bindingComponent, root, 4);
        this.scrollView = scrollView;
        this.header = header;
        this.footerBinding = footerBinding;
        this.footerButtonBinding = footerButtonBinding;
        this.progressBinding = progressBinding;
    }

    public abstract void setViewModel(PartnerPairViewModel viewModel);

}
