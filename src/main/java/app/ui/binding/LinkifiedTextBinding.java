/*
 * Renders a safety callout into one text view as clickable, styled spans, and hides the view when
 * the model has no callout. setModel, also reached through variable id 6, sets bit 1,
 * invalidateAll sets bit 2, and executeBindings rebuilds the text when either is set. A non-empty
 * contactNumbers list gets one clickable span per number over the copy; otherwise a single span
 * for contactNumber is built. Bold copy and a link span are then layered on, and the result is set
 * through LinkedText.
 */
package app.ui.binding;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import app.cells.SafetyFeatureCell;
import app.reflect.SpanHelper;
import app.research.ResearchActionLambda;
import app.session.DispatchLambda;
import kotlin.jvm.internal.Intrinsics;
import links.LinkedText;
import remoteConfig.data.SafetyCalloutBanner;
import text.ClickableText;

public final class LinkifiedTextBinding extends TextFieldBinding {
    public long dirtyFlags;

    /**
     * No flags are set and no rebind is requested here, so dirtyFlags starts at 0 and nothing is
     * drawn until setModel or invalidateAll runs.
     */
    public LinkifiedTextBinding(final Object obj, final View view, final TextView textView) {
        super(obj, view, textView);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SafetyFeatureCell model = this.model;
        SafetyCalloutBanner safetyCalloutBanner = null;
        // Bit 1 (new model) or bit 2 (full invalidation).
        final boolean b = (dirtyFlags & 3) != 0L;
        if (b && model != null) {
            safetyCalloutBanner = model.callout;
        }
        if (b) {
            final TextView textView = this.textView;
            // Throws if the text view is null.
            Intrinsics.checkNotNullParameter(textView, "view");
            // Hiding and returning skips every span step, so a missing callout leaves the text
            // untouched.
            if (safetyCalloutBanner == null) {
                textView.setVisibility(View.GONE);
                return;
            }
            textView.setVisibility(View.VISIBLE);
            final List contactNumbers = safetyCalloutBanner.contactNumbers;
            final Collection collection = contactNumbers;
            final String copy = safetyCalloutBanner.copy;
            final String contactNumber = safetyCalloutBanner.contactNumber;
            Spannable spannedString;
            // Example: a list of two numbers gives two clickable spans over copy, each tied to its
            // own number plus contactNumber; an empty or null list falls through to the
            // single-number path.
            if (collection != null && !collection.isEmpty()) {
                spannedString = (Spannable)new SpannableString((CharSequence)copy);
                for (final String s : (List<String>) contactNumbers) {
                    // A null result means no span was added, and then no style span is added for
                    // that number either.
                    final Spannable u = SpanHelper.addClickableSpan(spannedString, 2131099710, s, new ResearchActionLambda(2, s, contactNumber, textView));
                    if (u != null) {
                        SpanHelper.addStyleSpan(u, s);
                    }
                }
            }
            else {
                // If this returns null, spannedString stays null, every step below is skipped and
                // the view stays visible with its previous text.
                final Spannable s2 = ClickableText.create(copy, 2131099710, contactNumber, new DispatchLambda(textView, 9, contactNumber));
                if (s2 != null) {
                    spannedString = SpanHelper.addStyleSpan(s2, contactNumber);
                }
                else {
                    spannedString = null;
                }
            }
            final String boldCopy = safetyCalloutBanner.boldCopy;
            // Bold is applied only when boldCopy is present and a spannable was built.
            if (boldCopy != null && spannedString != null) {
                SpanHelper.addBoldSpan(spannedString, boldCopy);
            }
            if (spannedString != null) {
                // The link span's action carries the whole banner, while the number spans carry
                // only numbers and the view.
                final DispatchLambda dispatchLambda = new DispatchLambda(textView, 10, safetyCalloutBanner);
                final String linkCopy = safetyCalloutBanner.linkCopy;
                final Spannable u2 = SpanHelper.addClickableSpan(spannedString, 2131099710, linkCopy, dispatchLambda);
                if (u2 != null) {
                    SpanHelper.addStyleSpan(u2, linkCopy);
                }
            }
            if (spannedString != null) {
                // Reached only when a spannable was built; LinkedText sets it on the view together
                // with link handling.
                LinkedText.setClickableText(textView, spannedString);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidation bit, within executeBindings's mask of 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(final int n, Object model) {
        // Any id other than 6 is rejected with false.
        if (6 != n) {
            return false;
        }
        this.setModel((SafetyFeatureCell)model);
        return true;
    }

    @Override
    public void setModel(SafetyFeatureCell model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }
}
