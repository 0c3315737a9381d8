/*
 * Binds one CommonAnswerSectionCell and a filtering flag into a card of note rows, and turns a tap
 * on the add-note button into an analytics event plus a note prefill dialog. Each setter stores
 * its value, ORs one bit into dirtyFlags under a lock, notifies and requests a rebind.
 * executeBindings later takes and clears those bits, derives margins, backgrounds, labels and
 * visibility from the cell, and writes only the views whose inputs changed. The note list is
 * rebuilt as BulletView children, showing all notes, a tail sized by the cell's state, or only the
 * last one. The view model stored by setTopicFilter is read only by onItemClick.
 */
package app.ui.binding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.cyletix.lasting.data.ComparisonType;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.User;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import view.utils.BindingAdapters;
import base.BindableView;
import privitia.ClickListener;
import privitia.ClickHandler;
import app.cells2.CommonAnswerSectionCell;
import app.cells2.NoteCell;
import app.cells2.UserAnswerInfo;
import app.comparison.BaseComparisonFragment;
import app.comparison.FragmentHolder;
import app.comparison.FragmentLoaderPair;
import app.di.ServiceLocator;
import app.dialogs.NotePreFillDialogFragment;
import app.logging.LogTagFactory;
import app.views.BulletView;
import app.notes2.ComparisonViewModel;
import com.cyletix.lasting.R;

/**
 * Implements ClickHandler so the ClickListener built in the constructor can route add-note taps
 * back into onItemClick.
 */
public final class ComparisonNotesBinding extends ExploreSearchBinding implements ClickHandler {
    /**
     * Filled once in the static block and handed to mapBindings, which places each listed view at
     * its index in the 19-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set on addNoteButton only during a pass that carries bit 0x10, and calls onItemClick on this
     * binding.
     */
    public final ClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 1 of the bindings array, kept here because executeBindings sets its margin and reads
     * dimensions through its resources.
     */
    public final ConstraintLayout rootLayout;

    // View ids mapped to their binding indexes.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Of these indexes, 14, 16, 17 and 18 are passed on to the superclass constructor.
        sparseIntArray.put(2131362881, 13);
        sparseIntArray.put(2131362882, 14);
        sparseIntArray.put(2131362532, 15);
        sparseIntArray.put(2131362533, 16);
        sparseIntArray.put(2131362476, 17);
        sparseIntArray.put(2131362471, 18);
    }

    /**
     * mapBindings walks the inflated tree and fills a 19-element array, indexes 0 to 18, which the
     * private constructor then casts slot by slot.
     */
    public ComparisonNotesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, sViewsWithIds));
    }

    /**
     * The superclass takes the views in its own parameter order, so each bindings index has to
     * match the type it is cast to here.
     */
    private ComparisonNotesBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[12],
                (TextView) bindings[9], (LinearLayout) bindings[10], (AppCompatEditText) bindings[18],
                (TextView) bindings[11], (View) bindings[8], (ConstraintLayout) bindings[17],
                (LinearLayout) bindings[6], (LinearLayout) bindings[16], (TextView) bindings[5],
                (TextView) bindings[3], (LinearLayout) bindings[14], (TextView) bindings[4]);
        // Clearing the tags that the layout put on bound views leaves them free for other uses
        // once the binding has found them.
        this.contentLayout.setTag(null);
        this.emptyText.setTag(null);
        this.addNoteButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.listLayout.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        this.chipLayout.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.errorText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(view);
        this.clickListener = new ClickListener(1, 0, this);
        // Sets the full-rebind bit 16, so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        ComparisonViewModel comparisonViewModel = this.topicFilter;
        CommonAnswerSectionCell commonAnswerSectionCell = this.classFilter;
        if (commonAnswerSectionCell != null) {
            FragmentHolder fragmentHolder = commonAnswerSectionCell.getHolder();
            if (fragmentHolder != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comparisonViewModel, "answerLayout");
                BaseComparisonFragment comparisonFragment = fragmentHolder.owner;
                comparisonFragment.getClass();
                // The note count comes from the cell on the view model's binding, which can be a
                // different object from this.classFilter, whose answer id is sent as
                // PAGE_ID_EXTRA.
                ExploreSearchBinding exploreSearchBinding = (ExploreSearchBinding) comparisonViewModel.getMBinding();
                User user = ServiceLocator.getInstance().getCurrentUser();
                CommonAnswerSectionCell commonAnswerSectionCell2 = exploreSearchBinding.classFilter;
                if (commonAnswerSectionCell2 != null) {
                    ArrayList arrayList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) commonAnswerSectionCell2.getOptions());
                    // With no notes the type is TYPE_FIRST_NOTE. With no signed-in user, or when
                    // the last note's primary flag differs from the user's, it is
                    // TYPE_FIRST_REPLY_TO_PARTNER. Otherwise it is TYPE_SUBSEQUENT_REPLIES.
                    // Example: 2 notes, the last one written by a user with the same primary flag
                    // as the current user, gives TYPE_SUBSEQUENT_REPLIES.
                    Values values = arrayList.isEmpty() ? Values.TYPE_FIRST_NOTE : (user == null || ((NoteCell) kotlin.collections.CollectionsKt.last(arrayList)).isPrimaryUser() != user.isPrimaryUser()) ? Values.TYPE_FIRST_REPLY_TO_PARTNER : Values.TYPE_SUBSEQUENT_REPLIES;
                    // The next note's 1-based position, used both for analytics and for
                    // RESPONSE_NUMBER_EXTRA. Example: 2 existing notes give 3.
                    int size = arrayList.size() + 1;
                    Long sessionId = comparisonFragment.getSessionId();
                    // Analytics is sent only when the session id, the session and its series all
                    // resolve. When any of them is missing, the event is skipped but the dialog
                    // still opens.
                    if (sessionId != null) {
                        long longValue = sessionId.longValue();
                        Session session = ServiceLocator.getInstance().getSession(longValue);
                        if (session != null) {
                            Number seriesId = session.getSeriesId();
                            Series series = null;
                            if (seriesId != null) {
                                long longValue2 = seriesId.longValue();
                                series = ServiceLocator.getInstance().getSeries(longValue2);
                            }
                            if (series != null) {
                                Analytics analytics = Analytics.INSTANCE;
                                Integer responseNumber = size;
                                long id = series.getId();
                                String title = series.getTitle();
                                // A series with no title is reported with an empty string.
                                if (title == null) {
                                    title = "";
                                }
                                analytics.trackViewComparisonsPrefillEvent(values, responseNumber, id, title, session.getId(), session.getPosition(), comparisonFragment.getDefaultTitle());
                            }
                        }
                    }
                    // Clears the fragment's stored prefill before a new dialog is opened.
                    comparisonFragment.setNotePreFill(null);
                    NotePreFillDialogFragment.Companion companion = NotePreFillDialogFragment.Companion;
                    FragmentManager fragmentManager = comparisonFragment.getChildFragmentManager();
                    Long dialogSessionId = comparisonFragment.getSessionId();
                    ComparisonType compareType = comparisonFragment.getComparisonType();
                    // A null comparison type falls through to an
                    // UninitializedPropertyAccessException naming comparisonType, so no dialog is
                    // shown.
                    if (compareType != null) {
                        String displayName = values.getDisplayName();
                        // Pairs the fragment with the view model and is handed to the dialog as
                        // its prefill controller.
                        FragmentLoaderPair loader = new FragmentLoaderPair(comparisonFragment, comparisonViewModel);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayName, "type");
                        NotePreFillDialogFragment dialogFragment = new NotePreFillDialogFragment();
                        Bundle bundle = new Bundle();
                        // A missing session id is sent to the dialog as -1.
                        bundle.putLong("SESSION_ID_EXTRA", dialogSessionId != null ? dialogSessionId.longValue() : -1);
                        bundle.putString("COMPARISON_TYPE_EXTRA", compareType.name());
                        bundle.putString("TYPE_EXTRA", displayName);
                        bundle.putInt("RESPONSE_NUMBER_EXTRA", size);
                        bundle.putLong("PAGE_ID_EXTRA", commonAnswerSectionCell.getAnswerId());
                        dialogFragment.setArguments(bundle);
                        dialogFragment.setPrefillController(loader);
                        // Shown in the fragment's child fragment manager, tagged with the name
                        // LogTagFactory derives from the companion.
                        dialogFragment.show(fragmentManager, LogTagFactory.getTag(companion));
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("comparisonType");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // adds its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommonAnswerSectionCell commonAnswerSectionCell = this.classFilter;
        boolean filtering = this.isFiltering;
        // 0x2 marks a changed cell, 0x4 a changed expanded state, 0x10 a full rebind.
        long bindingDirty = flags & 0x16L;
        // Stays 0 unless the cell or a full rebind marks the layout dirty.
        float emptyMargin = 0.0F;
        boolean enabled;
        String question;
        boolean selected;
        float rootMargin;
        float chipMargin;
        Drawable countBackground;
        Drawable hintBackground;
        boolean hasFirstPlaceholder;
        boolean hasSecondPlaceholder;
        String firstPlaceholder;
        String secondPlaceholder;
        Drawable errorBackground;
        int noteCount;
        List notes;
        int state;
        // Bit 8 from setTopicFilter alone falls to the else branch and changes no view, because
        // the view model is read only by onItemClick.
        if (bindingDirty != 0L) {
            if (bindingDirty != 0L) {
                // Only the not-filtering bit 0x8000000 is read later, by the showAll test.
                if (filtering) {
                    flags |= 0x10000000L;
                } else {
                    flags |= 0x8000000L;
                }
            }
            // Bits 2 and 16 mean the cell was replaced or a full rebind was requested. Only then
            // are the answer fields read.
            long cellDirty = flags & 0x12L;
            if (cellDirty != 0L) {
                UserAnswerInfo firstAnswer;
                UserAnswerInfo secondAnswer;
                // A null cell reads as disabled and unselected, with no answers and no question.
                if (commonAnswerSectionCell != null) {
                    enabled = commonAnswerSectionCell.getEnabled();
                    firstAnswer = commonAnswerSectionCell.getFirstAnswer();
                    secondAnswer = commonAnswerSectionCell.getSecondAnswer();
                    question = commonAnswerSectionCell.getQuestion();
                    selected = commonAnswerSectionCell.getSelected();
                } else {
                    firstAnswer = null;
                    secondAnswer = null;
                    question = null;
                    enabled = false;
                    selected = false;
                }
                if (cellDirty != 0L) {
                    // The constants ORed in here and below record which branch was taken. Of them,
                    // later steps test only 0x1000, 0x8000000 and 0x20000000.
                    flags |= enabled ? 71307264L : 35653632L;
                }
                if ((flags & 0x20000000L) != 0L) {
                    flags |= enabled ? 16777216L : 8388608L;
                }
                Resources resources = this.rootLayout.getResources();
                // An enabled cell and a disabled one take different dimension resources for the
                // root margin and the chip margin.
                rootMargin = enabled ? resources.getDimension(2131166004) : resources.getDimension(2131166011);
                chipMargin = enabled ? this.chipLayout.getResources().getDimension(2131166008)
                        : this.chipLayout.getResources().getDimension(2131166011);
                boolean firstIsPrimary;
                // A null first answer counts as not primary with no placeholder, so it gets the
                // partner background and the fallback label.
                if (firstAnswer != null) {
                    firstIsPrimary = firstAnswer.isPrimaryUser;
                    firstPlaceholder = firstAnswer.placeholder;
                } else {
                    firstPlaceholder = null;
                    firstIsPrimary = false;
                }
                if ((flags & 0x12L) != 0L) {
                    flags |= firstIsPrimary ? 1048640L : 524320L;
                }
                boolean secondIsPrimary;
                if (secondAnswer != null) {
                    secondPlaceholder = secondAnswer.placeholder;
                    secondIsPrimary = secondAnswer.isPrimaryUser;
                } else {
                    secondPlaceholder = null;
                    secondIsPrimary = false;
                }
                if ((flags & 0x12L) != 0L) {
                    flags |= secondIsPrimary ? 256L : 128L;
                }
                Context context = this.countText.getContext();
                // countText and errorText both take the primary or partner background from the
                // first answer. hintText follows the second answer.
                countBackground = firstIsPrimary ? AppCompatResources.getDrawable(context, R.drawable.note_count_background_primary)
                        : AppCompatResources.getDrawable(context, R.drawable.note_count_background_partner);
                if (firstIsPrimary) {
                    errorBackground = AppCompatResources.getDrawable(this.errorText.getContext(), R.drawable.note_count_background_primary);
                } else {
                    errorBackground = AppCompatResources.getDrawable(this.errorText.getContext(), R.drawable.note_count_background_partner);
                }
                // TextUtils.isEmpty is true for both null and "", so either case switches to the
                // fallback string resource.
                boolean firstEmpty = TextUtils.isEmpty(firstPlaceholder);
                boolean secondEmpty = TextUtils.isEmpty(secondPlaceholder);
                hintBackground = secondIsPrimary ? AppCompatResources.getDrawable(this.hintText.getContext(), R.drawable.note_count_background_primary)
                        : AppCompatResources.getDrawable(this.hintText.getContext(), R.drawable.note_count_background_partner);
                hasFirstPlaceholder = !firstEmpty;
                hasSecondPlaceholder = !secondEmpty;
                if ((flags & 0x12L) != 0L) {
                    flags |= hasFirstPlaceholder ? 17408L : 8704L;
                }
                if ((flags & 0x12L) != 0L) {
                    flags |= hasSecondPlaceholder ? 65536L : 32768L;
                }
            } else {
                chipMargin = 0.0F;
                rootMargin = 0.0F;
                firstPlaceholder = null;
                countBackground = null;
                hintBackground = null;
                question = null;
                errorBackground = null;
                secondPlaceholder = null;
                enabled = false;
                selected = false;
                hasFirstPlaceholder = false;
                hasSecondPlaceholder = false;
            }
            // State and notes are reread on any of bits 2, 4 or 16, so a filtering change alone
            // still rebuilds the title and the list.
            if (commonAnswerSectionCell != null) {
                state = commonAnswerSectionCell.getState();
                notes = commonAnswerSectionCell.getOptions();
            } else {
                notes = null;
                state = 0;
            }
            // A null notes list counts as zero notes.
            if (notes != null) {
                noteCount = notes.size();
            } else {
                noteCount = 0;
            }
        } else {
            chipMargin = 0.0F;
            rootMargin = 0.0F;
            countBackground = null;
            hintBackground = null;
            notes = null;
            question = null;
            errorBackground = null;
            secondPlaceholder = null;
            firstPlaceholder = null;
            noteCount = 0;
            enabled = false;
            selected = false;
            state = 0;
            hasFirstPlaceholder = false;
            hasSecondPlaceholder = false;
        }
        // Example: not filtering with 3 notes gives 1, so all 3 are shown. Not filtering with 5
        // notes gives 0, so the cell's state decides how many are shown.
        int showAll = (flags & 0x8000000L) != 0L && noteCount < 4 ? 1 : 0;
        long cellDirty = flags & 0x12L;
        String countLabel;
        String hintLabel;
        String errorLabel;
        if (cellDirty != 0L) {
            // Count and error labels show the first placeholder, or the same fallback string when
            // it is empty. The hint shows the second placeholder, or a different fallback string.
            countLabel = hasFirstPlaceholder ? firstPlaceholder : this.countText.getResources().getString(2132017932);
            errorLabel = !hasFirstPlaceholder ? this.errorText.getResources().getString(2132017932) : firstPlaceholder;
            hintLabel = !hasSecondPlaceholder ? this.hintText.getResources().getString(2132017703) : secondPlaceholder;
        } else {
            hintLabel = null;
            countLabel = null;
            errorLabel = null;
        }
        boolean highlighted;
        // A row is highlighted only when bit 0x1000 is set and at least one note exists.
        if ((flags & 0x1000L) != 0L && noteCount > 0) {
            highlighted = true;
        } else {
            highlighted = false;
        }
        int chipColor;
        if (cellDirty != 0L) {
            // A disabled cell is never highlighted, whatever the note count.
            if (!enabled) {
                highlighted = false;
            }
            if (cellDirty != 0L) {
                flags |= highlighted ? 1074003968L : 537001984L;
            }
            // Highlighted rows get the highlight color and all other rows get transparent. The
            // color becomes a new ColorDrawable each time the cell-dependent views are written.
            chipColor = ViewDataBinding.getColorFromResource(this.chipLayout, highlighted ? R.color.answer_chip_highlight : android.R.color.transparent);
        } else {
            chipColor = 0;
            highlighted = false;
        }
        long notesDirty = flags & 0x16L;
        if (notesDirty != 0L) {
            // While filtering, every note is shown regardless of count. With no change to bits 2,
            // 4 or 16, showAll is reset to 0 and unused.
            if (filtering) {
                showAll = 1;
            }
        } else {
            showAll = 0;
        }
        float defaultMargin;
        // Read from resources only when bit 0x20000000 is set, and used only as the empty-text
        // margin of an unhighlighted row.
        if ((flags & 0x20000000L) != 0L) {
            Resources resources;
            int dimensionId;
            if (enabled) {
                resources = this.emptyText.getResources();
                dimensionId = 2131166015;
            } else {
                resources = this.emptyText.getResources();
                dimensionId = 2131166004;
            }
            defaultMargin = resources.getDimension(dimensionId);
        } else {
            defaultMargin = 0.0F;
        }
        long layoutDirty = flags & 0x12L;
        // A highlighted row uses one fixed dimension. Any other row uses defaultMargin.
        if (layoutDirty != 0L) {
            if (highlighted) {
                emptyMargin = this.emptyText.getResources().getDimension(2131166008);
            } else {
                emptyMargin = defaultMargin;
            }
        }
        // These writes run only for bits 2 or 16, so a change to filtering alone leaves
        // backgrounds, margins and visibility as they were.
        if (layoutDirty != 0L) {
            BindingAdapters.setVisible(this.contentLayout, highlighted);
            BindingAdapters.setMargin(this.emptyText, emptyMargin);
            // addNoteButton and chipLayout show only when the cell is enabled. contentLayout and
            // listLayout show only when it is highlighted, and the divider only when it is
            // selected.
            BindingAdapters.setVisible(this.addNoteButton, enabled);
            BindingAdapters.setMargin(this.rootLayout, rootMargin);
            BindingAdapters.setVisible(this.listLayout, highlighted);
            this.countText.setBackground(countBackground);
            TextViewBindingAdapter.setText(this.countText, countLabel);
            BindingAdapters.setVisible(this.divider, selected);
            this.chipLayout.setBackground(new ColorDrawable(chipColor));
            BindingAdapters.setMargin(this.chipLayout, chipMargin);
            BindingAdapters.setVisible(this.chipLayout, enabled);
            this.hintText.setBackground(hintBackground);
            TextViewBindingAdapter.setText(this.hintText, hintLabel);
            TextViewBindingAdapter.setText(this.statusText, question);
            this.errorText.setBackground(errorBackground);
            TextViewBindingAdapter.setText(this.errorText, errorLabel);
        }
        // The listener is attached only on a full rebind, and invalidateAll in the constructor
        // guarantees one.
        if ((flags & 0x10L) != 0L) {
            this.addNoteButton.setOnClickListener(this.clickListener);
        }
        if (notesDirty != 0L) {
            TextView textView = this.titleText;
            Integer countValue = noteCount;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
            String title = "";
            // The toggle word appears only at 4 or more notes. The title is empty for 0 notes and
            // a fixed string for 1. For more, it is formatted with the toggle word and the count.
            // Example: 5 notes while not filtering give the word Show with the count 5.
            String toggleLabel = noteCount >= 4 ? filtering ? "Hide" : "Show" : "";
            if (noteCount == 1) {
                title = textView.getContext().getString(2132017645);
            } else if (noteCount > 1) {
                title = textView.getContext().getString(2132017649, toggleLabel, countValue.toString());
            }
            textView.setText(title);
            LinearLayout displayedNotes = this.listLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(displayedNotes, "layout");
            // The notes list must be non-null here, or this check throws, so a cell with notes has
            // to be set before this block runs.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notes, "notes");
            // An empty list skips the whole block, so children added by an earlier pass are left
            // in place.
            if (!((Collection) notes).isEmpty()) {
                displayedNotes.removeAllViews();
                // Show every note, the last state + 1 notes, or only the last one.
                if (showAll != 0) {
                    for (NoteCell noteCell : (List<NoteCell>) notes) {
                        Context context = displayedNotes.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        BindableView noteView = new BulletView(context, 2);
                        noteView.bind(noteCell);
                        displayedNotes.addView(noteView);
                    }
                } else if (state > 0) {
                    // When the list size equals the state, every note is shown.
                    if (notes.size() == state) {
                        for (NoteCell noteCell : (List<NoteCell>) notes) {
                            Context context = displayedNotes.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            BindableView noteView = new BulletView(context, 2);
                            noteView.bind(noteCell);
                            displayedNotes.addView(noteView);
                        }
                    } else {
                        // Starts at size - (state + 1). Example: 5 notes with state 2 start at
                        // index 2 and show indexes 2, 3 and 4.
                        for (int index = notes.size() - (state + 1); index < notes.size(); index++) {
                            Context context = displayedNotes.getContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            BindableView noteView = new BulletView(context, 2);
                            noteView.bind(notes.get(index));
                            displayedNotes.addView(noteView);
                        }
                    }
                } else {
                    // A state of 0 or less shows only the newest note.
                    Context context = displayedNotes.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    BindableView noteView = new BulletView(context, 2);
                    noteView.bind(kotlin.collections.CollectionsKt.last(notes));
                    displayedNotes.addView(noteView);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (66 == variableId) {
            ((Boolean) value).getClass();
        } else if (6 == variableId) {
            setClassFilter((CommonAnswerSectionCell) value);
        } else if (15 == variableId) {
            setLoading(((Boolean) value).booleanValue());
        } else if (29 != variableId) {
            return false;
        } else {
            setTopicFilter((ComparisonViewModel) value);
        }
        return true;
    }

    @Override
    public final void setClassFilter(CommonAnswerSectionCell commonAnswerSectionCell) {
        this.classFilter = commonAnswerSectionCell;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean z) {
        this.isFiltering = z;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setTopicFilter(ComparisonViewModel comparisonViewModel) {
        this.topicFilter = comparisonViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
}
