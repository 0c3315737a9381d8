/*
 * Decides, for list diffing, whether two cell view models stand for the same entry and whether
 * their shown contents are unchanged, using one rule set chosen by the integer type. The untyped a
 * and b entry points cast both arguments and forward to areContentsSame and areItemsSame. Both of
 * those switch on type and compare a few chosen fields for the cell classes that rule set knows.
 * Pairs of different classes always end up in the CellDiffCallback versions, and type 1 routes its
 * content check through areEntriesEqual. Type is fixed at construction, so an instance keeps one
 * rule set for its whole life.
 */
package app.list.decor;

import explore.cells.AllTopicsContainerCell;
import explore.cells.ClassesTopicsContainerCell;
import explore.cells.ExploreHeadingCell;
import explore.cells.FlaggedTopicCell;
import explore.cells.MeditationCell;
import explore.cells.MeditationsContainerCell;
import explore.cells.OnDemandWorkshopsCell;
import explore.cells.SeriesContainerCell;
import explore.cells.SessionCell;
import explore.cells.TopicCell;
import explore.cells.TopicSubtitleCell;
import explore.cells.TopicsContainerCell;
import explore.cells.UpcomingWorkshopsCell;

import app.cells.FeaturedWorkshopsCell;
import app.cells.HomeNextUpSessionCell;
import app.cells.HomeReminderCell;
import app.cells.MyRemindersCell;
import app.cells.MyWelteRioCell;
import app.cells.MyWorkshopsCell;
import app.cells.SafetyFeatureCell;
import app.cells.SpacerCell;
import app.cells.WelteRioCell;

import app.cells2.SessionWorkshopCell;

import app.workshop.cell.WorkshopCategoryCell;
import app.workshop.cell.WorkshopCategorySectionCell;
import app.workshop.cell.WorkshopCell2;
import app.workshop.cell.WorkshopTextCell;
import app.workshop.cell.WorkshopViewCategoryCell;

import ui.settings.NotificationToggleCell;
import ui.settings.ReminderCell;

import remoteConfig.data.CardContent;
import remoteConfig.data.SafetyCalloutBanner;

import app.ui.banner.CardModel;

import diff.CellDiffCallback;

import viewmodel.ActionViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.garvovel.core.domain.model.extensions.ReminderExtensionsKt;

// The type selects which screen's cells are compared.
public final class TypedDiffCallback extends CellDiffCallback {
    /**
     * Values 0 to 4 pick a named case in each switch; any other value, negative included, uses the
     * workshop-cell rules in the default branches.
     */
    public final int type;

    /**
     * With no argument the rule set is 1, so contents are judged by areEntriesEqual.
     */
    public TypedDiffCallback() {
        this.type = 1;
    }

    public TypedDiffCallback(int type) {
        this.type = type;
    }

    /**
     * Whatever the type, both arguments are cast to ActionViewModel, which throws
     * ClassCastException for any other object, and handed to areContentsSame, whose own switch
     * applies the rules.
     */
    @Override
    public final boolean a(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return areContentsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            case 1:
                return areContentsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            case 2:
                return areContentsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            case 3:
                return areContentsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            case 4:
                return areContentsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            default:
                return areContentsSame((ActionViewModel) obj, (ActionViewModel) obj2);
        }
    }

    /**
     * Same pattern as a: the cast arguments go to areItemsSame, which holds the per-type identity
     * rules.
     */
    @Override
    public final boolean b(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return areItemsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            case 1:
                return areItemsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            case 2:
                return areItemsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            case 3:
                return areItemsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            case 4:
                return areItemsSame((ActionViewModel) obj, (ActionViewModel) obj2);
            default:
                return areItemsSame((ActionViewModel) obj, (ActionViewModel) obj2);
        }
    }

    /**
     * Cells of different classes always end in super.areContentsSame, either directly or, for type
     * 1, through areEntriesEqual; only same-class pairs meet the field rules below. Loading is
     * compared in some branches and not in others, so a loading flip alone may or may not mark a
     * cell changed.
     */
    @Override
    public final boolean areContentsSame(ActionViewModel actionViewModel, ActionViewModel actionViewModel2) {
        boolean z4;
        int i5 = this.type;
        // z5 starts true and z6 false; types 0 and 3 return z5 and types 1 and 2 return z6, so the
        // starting value a branch leaves untouched is its result.
        boolean z5 = true;
        boolean z6 = false;
        switch (i5) {
            case 1:
                // Type 1 has no inline rules; areEntriesEqual holds them, including the
                // different-class fallback.
                if (areEntriesEqual(actionViewModel, actionViewModel2)) {
                    z6 = true;
                }
                return z6;
            case 0:
                // Each instanceof test needs both cells to be of that class, and because the
                // classes are already equal, the first test that holds picks the branch. A listed
                // class whose fields differ leaves its branch without returning and reaches z5 =
                // false, so it is never handed to super. Only a same-class pair of an unlisted
                // class reaches super.
                if (actionViewModel.getClass() == actionViewModel2.getClass()) {
                    if (!(actionViewModel instanceof ExploreHeadingCell) || !(actionViewModel2 instanceof ExploreHeadingCell)) {
                        if (!(actionViewModel instanceof TopicsContainerCell) || !(actionViewModel2 instanceof TopicsContainerCell)) {
                            if (!(actionViewModel instanceof FlaggedTopicCell) || !(actionViewModel2 instanceof FlaggedTopicCell)) {
                                if (!(actionViewModel instanceof SeriesContainerCell) || !(actionViewModel2 instanceof SeriesContainerCell)) {
                                    if (!(actionViewModel instanceof SessionCell) || !(actionViewModel2 instanceof SessionCell)) {
                                        if (!(actionViewModel instanceof UpcomingWorkshopsCell) || !(actionViewModel2 instanceof UpcomingWorkshopsCell)) {
                                            if (!(actionViewModel instanceof OnDemandWorkshopsCell) || !(actionViewModel2 instanceof OnDemandWorkshopsCell)) {
                                                if (!(actionViewModel instanceof MeditationsContainerCell) || !(actionViewModel2 instanceof MeditationsContainerCell)) {
                                                    if (!(actionViewModel instanceof MeditationCell) || !(actionViewModel2 instanceof MeditationCell)) {
                                                        if (!(actionViewModel instanceof AllTopicsContainerCell) || !(actionViewModel2 instanceof AllTopicsContainerCell)) {
                                                            if (!(actionViewModel instanceof TopicSubtitleCell) || !(actionViewModel2 instanceof TopicSubtitleCell)) {
                                                                if (!(actionViewModel instanceof ClassesTopicsContainerCell) || !(actionViewModel2 instanceof ClassesTopicsContainerCell)) {
                                                                    return super.areContentsSame(actionViewModel, actionViewModel2);
                                                                }
                                                                // This container and the AllTopicsContainerCell,
                                                                // MeditationsContainerCell, SeriesContainerCell and
                                                                // TopicsContainerCell branches compare only child
                                                                // count and loading: three children before and three
                                                                // different children after still count as unchanged.
                                                                if (((ClassesTopicsContainerCell) actionViewModel).cells.size() == ((ClassesTopicsContainerCell) actionViewModel2).cells.size() && actionViewModel.loading == actionViewModel2.loading) {
                                                                    return true;
                                                                }
                                                            } else {
                                                                // The assignment to TopicCell shows that
                                                                // TopicSubtitleCell is a TopicCell, so topicId and
                                                                // topic are inherited fields; they and loading
                                                                // decide.
                                                                TopicCell topicCell = (TopicSubtitleCell) actionViewModel;
                                                                TopicCell topicCell2 = (TopicSubtitleCell) actionViewModel2;
                                                                if (topicCell.topicId == topicCell2.topicId && Intrinsics.areEqual(topicCell.topic, topicCell2.topic) && actionViewModel.loading == actionViewModel2.loading) {
                                                                    return true;
                                                                }
                                                            }
                                                        } else {
                                                            if (((AllTopicsContainerCell) actionViewModel).cells.size() == ((AllTopicsContainerCell) actionViewModel2).cells.size() && actionViewModel.loading == actionViewModel2.loading) {
                                                                return true;
                                                            }
                                                        }
                                                    } else {
                                                        MeditationCell meditationCell = (MeditationCell) actionViewModel;
                                                        MeditationCell meditationCell2 = (MeditationCell) actionViewModel2;
                                                        // Intrinsics.areEqual treats two nulls as equal and
                                                        // otherwise uses equals, so a null sessionTime on
                                                        // both sides passes.
                                                        if (Intrinsics.areEqual(meditationCell.title, meditationCell2.title) && Intrinsics.areEqual(meditationCell.sessionTime, meditationCell2.sessionTime) && actionViewModel.loading == actionViewModel2.loading) {
                                                            return true;
                                                        }
                                                    }
                                                } else {
                                                    if (((MeditationsContainerCell) actionViewModel).cells.size() == ((MeditationsContainerCell) actionViewModel2).cells.size() && actionViewModel.loading == actionViewModel2.loading) {
                                                        return true;
                                                    }
                                                }
                                            } else {
                                                OnDemandWorkshopsCell onDemandWorkshopsCell = (OnDemandWorkshopsCell) actionViewModel;
                                                OnDemandWorkshopsCell onDemandWorkshopsCell2 = (OnDemandWorkshopsCell) actionViewModel2;
                                                // Workshop list cells compare their whole cells
                                                // lists by equals, unlike the containers, which
                                                // compare only sizes.
                                                if (Intrinsics.areEqual(onDemandWorkshopsCell.cells, onDemandWorkshopsCell2.cells) && actionViewModel.loading == actionViewModel2.loading) {
                                                    return true;
                                                }
                                            }
                                        } else {
                                            UpcomingWorkshopsCell upcomingWorkshopsCell = (UpcomingWorkshopsCell) actionViewModel;
                                            UpcomingWorkshopsCell upcomingWorkshopsCell2 = (UpcomingWorkshopsCell) actionViewModel2;
                                            if (Intrinsics.areEqual(upcomingWorkshopsCell.cells, upcomingWorkshopsCell2.cells) && actionViewModel.loading == actionViewModel2.loading) {
                                                return true;
                                            }
                                        }
                                    } else {
                                        SessionCell sessionCell = (SessionCell) actionViewModel;
                                        SessionCell sessionCell2 = (SessionCell) actionViewModel2;
                                        // Only seriesId, title and loading are read; any other
                                        // SessionCell field can change without this returning
                                        // false.
                                        if (sessionCell.seriesId == sessionCell2.seriesId && Intrinsics.areEqual(sessionCell.title, sessionCell2.title) && actionViewModel.loading == actionViewModel2.loading) {
                                            return true;
                                        }
                                    }
                                } else {
                                    SeriesContainerCell seriesContainerCell = (SeriesContainerCell) actionViewModel;
                                    SeriesContainerCell seriesContainerCell2 = (SeriesContainerCell) actionViewModel2;
                                    if (seriesContainerCell.cells.size() == seriesContainerCell2.cells.size() && actionViewModel.loading == actionViewModel2.loading) {
                                        return true;
                                    }
                                }
                            } else {
                                FlaggedTopicCell flaggedTopicCell = (FlaggedTopicCell) actionViewModel;
                                FlaggedTopicCell flaggedTopicCell2 = (FlaggedTopicCell) actionViewModel2;
                                // pinned is compared too, so pinning or unpinning alone marks the
                                // topic changed.
                                if (flaggedTopicCell.topicId == flaggedTopicCell2.topicId && Intrinsics.areEqual(flaggedTopicCell.topic, flaggedTopicCell2.topic) && flaggedTopicCell.pinned == flaggedTopicCell2.pinned && actionViewModel.loading == actionViewModel2.loading) {
                                    return true;
                                }
                            }
                        } else {
                            if (((TopicsContainerCell) actionViewModel).cells.size() == ((TopicsContainerCell) actionViewModel2).cells.size() && actionViewModel.loading == actionViewModel2.loading) {
                                return true;
                            }
                        }
                    } else {
                        ExploreHeadingCell exploreHeadingCell = (ExploreHeadingCell) actionViewModel;
                        ExploreHeadingCell exploreHeadingCell2 = (ExploreHeadingCell) actionViewModel2;
                        if (Intrinsics.areEqual(exploreHeadingCell.title, exploreHeadingCell2.title) && actionViewModel.loading == actionViewModel2.loading) {
                            return true;
                        }
                    }
                    // Reached only when a listed class matched but a field or loading differed.
                    z5 = false;
                } else {
                    z5 = super.areContentsSame(actionViewModel, actionViewModel2);
                }
                return z5;
            case 2:
                if (actionViewModel.getClass() == actionViewModel2.getClass()) {
                    // Any same-class pair other than HomeReminderCell counts as unchanged whatever
                    // its fields. A HomeReminderCell pair needs equal reminderId, reminderTime and
                    // title, and loading is ignored.
                    if (!(actionViewModel instanceof HomeReminderCell) || !(actionViewModel2 instanceof HomeReminderCell)) {
                        z6 = true;
                    } else {
                        HomeReminderCell homeReminderCell = (HomeReminderCell) actionViewModel;
                        HomeReminderCell homeReminderCell2 = (HomeReminderCell) actionViewModel2;
                        if (homeReminderCell.reminderId == homeReminderCell2.reminderId && Intrinsics.areEqual(homeReminderCell.reminderTime, homeReminderCell2.reminderTime) && Intrinsics.areEqual(homeReminderCell.title, homeReminderCell2.title)) {
                            z6 = true;
                        }
                    }
                    return z6;
                }
                z4 = super.areContentsSame(actionViewModel, actionViewModel2);
                return z4;
            // User series. A same-class pair that isn't WelteRioCell stays true, because z5
            // starts as true. A WelteRioCell pair has to match on every listed field, counts and
            // flags included.
            case 3:
                if (actionViewModel.getClass() == actionViewModel2.getClass()) {
                    if ((actionViewModel instanceof WelteRioCell) && (actionViewModel2 instanceof WelteRioCell)) {
                        WelteRioCell welteRioCell = (WelteRioCell) actionViewModel;
                        WelteRioCell welteRioCell2 = (WelteRioCell) actionViewModel2;
                        // Loading is not among these fields, so a loading change alone leaves the
                        // pair equal; comparisonPositions is compared with equals.
                        if (welteRioCell.welteRioId != welteRioCell2.welteRioId || welteRioCell.seriesId != welteRioCell2.seriesId || welteRioCell.totalSessionCount != welteRioCell2.totalSessionCount || welteRioCell.userCompletedSessionCount != welteRioCell2.userCompletedSessionCount || welteRioCell.seriesCompleted != welteRioCell2.seriesCompleted || !Intrinsics.areEqual(welteRioCell.title, welteRioCell2.title) || !Intrinsics.areEqual(welteRioCell.sessionCountLabel, welteRioCell2.sessionCountLabel) || !Intrinsics.areEqual(welteRioCell.imageUrl, welteRioCell2.imageUrl) || welteRioCell.partnerCompletedSessionCount != welteRioCell2.partnerCompletedSessionCount || welteRioCell.comparisonCount != welteRioCell2.comparisonCount || !Intrinsics.areEqual(welteRioCell.comparisonPositions, welteRioCell2.comparisonPositions)) {
                            z5 = false;
                        }
                    }
                    return z5;
                }
                z4 = super.areContentsSame(actionViewModel, actionViewModel2);
                return z4;
            case 4:
                if (actionViewModel.getClass() == actionViewModel2.getClass()) {
                    // Unlike types 2 and 3, a same-class pair of an unlisted class goes to super
                    // rather than counting as equal.
                    if (!(actionViewModel instanceof ReminderCell) || !(actionViewModel2 instanceof ReminderCell)) {
                        if (!(actionViewModel instanceof NotificationToggleCell) || !(actionViewModel2 instanceof NotificationToggleCell)) {
                            return super.areContentsSame(actionViewModel, actionViewModel2);
                        }
                        NotificationToggleCell notificationToggleCell = (NotificationToggleCell) actionViewModel;
                        NotificationToggleCell notificationToggleCell2 = (NotificationToggleCell) actionViewModel2;
                        // This type is the cell's own field, not the callback's; it and isEnabled
                        // decide.
                        if (notificationToggleCell.type == notificationToggleCell2.type && notificationToggleCell.isEnabled == notificationToggleCell2.isEnabled) {
                            return true;
                        }
                        return false;
                    }
                    ReminderCell reminderCell = (ReminderCell) actionViewModel;
                    ReminderCell reminderCell2 = (ReminderCell) actionViewModel2;
                    // Reminder ids must match by ==, and the times produced by
                    // ReminderExtensionsKt.getTime must be equal, so a reminder whose time changes
                    // under the same id reports changed content.
                    if (reminderCell.reminder.getId() == reminderCell2.reminder.getId() && Intrinsics.areEqual(ReminderExtensionsKt.getTime(reminderCell.reminder), ReminderExtensionsKt.getTime(reminderCell2.reminder))
                            && Intrinsics.areEqual(reminderCell.localReminder, reminderCell2.localReminder)) {   // the user's own settings, which the row shows
                        return true;
                    }
                    return false;
                }
                z4 = super.areContentsSame(actionViewModel, actionViewModel2);
                return z4;
            default:
                // Workshop rules for any type outside 0 to 4, built like type 0: a listed class
                // whose fields differ falls through to return false at the end, and an unlisted
                // same-class pair goes to super.
                if (actionViewModel.getClass() == actionViewModel2.getClass()) {
                    if (!(actionViewModel instanceof WorkshopTextCell) || !(actionViewModel2 instanceof WorkshopTextCell)) {
                        if (!(actionViewModel instanceof WorkshopCell2) || !(actionViewModel2 instanceof WorkshopCell2)) {
                            if (!(actionViewModel instanceof WorkshopCategoryCell) || !(actionViewModel2 instanceof WorkshopCategoryCell)) {
                                if (!(actionViewModel instanceof WorkshopViewCategoryCell) || !(actionViewModel2 instanceof WorkshopViewCategoryCell)) {
                                    if (!(actionViewModel instanceof WorkshopCategorySectionCell) || !(actionViewModel2 instanceof WorkshopCategorySectionCell)) {
                                        if (!(actionViewModel instanceof SessionWorkshopCell) || !(actionViewModel2 instanceof SessionWorkshopCell)) {
                                            return super.areContentsSame(actionViewModel, actionViewModel2);
                                        }
                                        SessionWorkshopCell sessionWorkshopCell = (SessionWorkshopCell) actionViewModel;
                                        SessionWorkshopCell sessionWorkshopCell2 = (SessionWorkshopCell) actionViewModel2;
                                        // Only isBooked and loading are read; other
                                        // SessionWorkshopCell state is ignored here.
                                        if (sessionWorkshopCell.isBooked() == sessionWorkshopCell2.isBooked() && actionViewModel.loading == actionViewModel2.loading) {
                                            return true;
                                        }
                                    } else {
                                        WorkshopCategorySectionCell workshopCategorySectionCell = (WorkshopCategorySectionCell) actionViewModel;
                                        WorkshopCategorySectionCell workshopCategorySectionCell2 = (WorkshopCategorySectionCell) actionViewModel2;
                                        // Position must match first, then the size test
                                        // short-circuits on a mismatch; equal sizes still need the
                                        // two lists equal under equals.
                                        if (workshopCategorySectionCell.position == workshopCategorySectionCell2.position && workshopCategorySectionCell.workshopCategories.size() == workshopCategorySectionCell2.workshopCategories.size() && Intrinsics.areEqual(workshopCategorySectionCell.workshopCategories, workshopCategorySectionCell2.workshopCategories)) {
                                            return true;
                                        }
                                    }
                                } else {
                                    WorkshopViewCategoryCell workshopViewCategoryCell = (WorkshopViewCategoryCell) actionViewModel;
                                    WorkshopViewCategoryCell workshopViewCategoryCell2 = (WorkshopViewCategoryCell) actionViewModel2;
                                    // Only workshopCount is read, so any other change to this cell
                                    // goes unnoticed.
                                    if (workshopViewCategoryCell.workshopCount == workshopViewCategoryCell2.workshopCount) {
                                        return true;
                                    }
                                }
                            } else {
                                WorkshopCategoryCell workshopCategoryCell = (WorkshopCategoryCell) actionViewModel;
                                // z7 is the first cell's negated selection and is checked against
                                // the second's negated selection, which matches comparing
                                // isSelected directly: both selected gives false == false, and one
                                // selected gives true against false. position goes through
                                // areEqual, so null on both sides counts as equal.
                                boolean z7 = !workshopCategoryCell.isSelected();
                                WorkshopCategoryCell workshopCategoryCell2 = (WorkshopCategoryCell) actionViewModel2;
                                if (workshopCategoryCell.id == workshopCategoryCell2.id && Intrinsics.areEqual(workshopCategoryCell.title, workshopCategoryCell2.title) && z7 == (!workshopCategoryCell2.isSelected()) && Intrinsics.areEqual(workshopCategoryCell.position, workshopCategoryCell2.position)) {
                                    return true;
                                }
                            }
                        } else {
                            WorkshopCell2 workshopCell2 = (WorkshopCell2) actionViewModel;
                            WorkshopCell2 workshopCell22 = (WorkshopCell2) actionViewModel2;
                            // id, isLive, title and isBooked decide; loading is not read.
                            if (workshopCell2.id == workshopCell22.id && workshopCell2.isLive == workshopCell22.isLive && Intrinsics.areEqual(workshopCell2.title, workshopCell22.title) && workshopCell2.isBooked == workshopCell22.isBooked) {
                                return true;
                            }
                        }
                    } else {
                        WorkshopTextCell workshopTextCell = (WorkshopTextCell) actionViewModel;
                        WorkshopTextCell workshopTextCell2 = (WorkshopTextCell) actionViewModel2;
                        // Text alone decides here, and the same text also makes areItemsSame true
                        // for this pair, so identity and content coincide.
                        return Intrinsics.areEqual(workshopTextCell.text, workshopTextCell2.text);
                    }
                } else {
                    z4 = super.areContentsSame(actionViewModel, actionViewModel2);
                    return z4;
                }
                // Reached when a listed workshop class matched but a compared field differed.
                return false;
        }
    }

    /**
     * Decides whether two cells are the same entry. In every type, cells of different classes go
     * to super.areItemsSame; the branches differ only in how same-class pairs are keyed.
     */
    @Override
    public final boolean areItemsSame(ActionViewModel actionViewModel, ActionViewModel actionViewModel2) {
        int i5 = this.type;
        // z4 starts true, so in type 1 a same-class pair without a key returns true.
        boolean z4 = true;
        switch (i5) {
            case 0:
                // Type 0 keeps no identity keys of its own, although its content rules are
                // detailed.
                return super.areItemsSame(actionViewModel, actionViewModel2);
            case 1:
                if (actionViewModel.getClass() != actionViewModel2.getClass()) {
                    return super.areItemsSame(actionViewModel, actionViewModel2);
                }
                // Only HomeNextUpSessionCell has a key, sessionId; any other same-class pair, two
                // SpacerCells for instance, is treated as one entry.
                if ((actionViewModel instanceof HomeNextUpSessionCell) && (actionViewModel2 instanceof HomeNextUpSessionCell)) {
                    z4 = Intrinsics.areEqual(((HomeNextUpSessionCell) actionViewModel).sessionId, ((HomeNextUpSessionCell) actionViewModel2).sessionId);
                }
                return z4;
            case 2:
                if (actionViewModel.getClass() != actionViewModel2.getClass()) {
                    return super.areItemsSame(actionViewModel, actionViewModel2);
                }
                // Same-class pairs other than HomeReminderCell count as the same entry; reminder
                // cells key on reminderId.
                if (!(actionViewModel instanceof HomeReminderCell) || !(actionViewModel2 instanceof HomeReminderCell)) {
                    return true;
                }
                if (((HomeReminderCell) actionViewModel).reminderId == ((HomeReminderCell) actionViewModel2).reminderId) {
                    return true;
                }
                return false;
            case 3:
                if (actionViewModel.getClass() != actionViewModel2.getClass()) {
                    return super.areItemsSame(actionViewModel, actionViewModel2);
                }
                if (!(actionViewModel instanceof WelteRioCell) || !(actionViewModel2 instanceof WelteRioCell)) {
                    return true;
                }
                WelteRioCell welteRioCell = (WelteRioCell) actionViewModel;
                WelteRioCell welteRioCell2 = (WelteRioCell) actionViewModel2;
                // Both ids must match, so a cell that keeps welteRioId but changes seriesId counts
                // as a different entry.
                if (welteRioCell.welteRioId == welteRioCell2.welteRioId && welteRioCell.seriesId == welteRioCell2.seriesId) {
                    return true;
                }
                return false;
            case 4:
                if (actionViewModel.getClass() != actionViewModel2.getClass()) {
                    return super.areItemsSame(actionViewModel, actionViewModel2);
                }
                // Unlike types 1 to 3, same-class cells other than ReminderCell go to super rather
                // than matching outright.
                if (!(actionViewModel instanceof ReminderCell) || !(actionViewModel2 instanceof ReminderCell)) {
                    return super.areItemsSame(actionViewModel, actionViewModel2);
                }
                // Ids are compared with ==, the same check the ReminderCell content rule starts
                // with.
                return ((ReminderCell) actionViewModel).reminder.getId() == ((ReminderCell) actionViewModel2).reminder.getId();
            default:
                if (actionViewModel.getClass() != actionViewModel2.getClass()) {
                    return super.areItemsSame(actionViewModel, actionViewModel2);
                }
                // Each listed class has one key: text, id, workshopCategoryId or getWorkshopId. A
                // listed class with differing keys reaches return false, and an unlisted
                // same-class pair goes to super.
                if ((actionViewModel instanceof WorkshopTextCell) && (actionViewModel2 instanceof WorkshopTextCell)) {
                    return Intrinsics.areEqual(((WorkshopTextCell) actionViewModel).text, ((WorkshopTextCell) actionViewModel2).text);
                }
                if ((actionViewModel instanceof WorkshopCell2) && (actionViewModel2 instanceof WorkshopCell2)) {
                    if (((WorkshopCell2) actionViewModel).id == ((WorkshopCell2) actionViewModel2).id) {
                        return true;
                    }
                } else if ((actionViewModel instanceof WorkshopCategoryCell) && (actionViewModel2 instanceof WorkshopCategoryCell)) {
                    if (((WorkshopCategoryCell) actionViewModel).id == ((WorkshopCategoryCell) actionViewModel2).id) {
                        return true;
                    }
                } else if ((actionViewModel instanceof WorkshopViewCategoryCell) && (actionViewModel2 instanceof WorkshopViewCategoryCell)) {
                    // WorkshopViewCategoryCell and WorkshopCategorySectionCell key on
                    // workshopCategoryId, while WorkshopCategoryCell above keys on id.
                    if (((WorkshopViewCategoryCell) actionViewModel).workshopCategoryId == ((WorkshopViewCategoryCell) actionViewModel2).workshopCategoryId) {
                        return true;
                    }
                } else if ((actionViewModel instanceof WorkshopCategorySectionCell) && (actionViewModel2 instanceof WorkshopCategorySectionCell)) {
                    if (((WorkshopCategorySectionCell) actionViewModel).workshopCategoryId == ((WorkshopCategorySectionCell) actionViewModel2).workshopCategoryId) {
                        return true;
                    }
                } else if ((actionViewModel instanceof SessionWorkshopCell) && (actionViewModel2 instanceof SessionWorkshopCell)) {
                    if (((SessionWorkshopCell) actionViewModel).getWorkshopId() == ((SessionWorkshopCell) actionViewModel2).getWorkshopId()) {
                        return true;
                    }
                } else {
                    return super.areItemsSame(actionViewModel, actionViewModel2);
                }
                // Reached when a listed class matched but its key differed.
                return false;
        }
    }

    /**
     * Content rule for type 1. The first cell's class picks the branch, and because the classes
     * are already equal, each branch's check on the second cell holds too. A same-class pair of
     * none of the listed classes returns true at the end, so its contents count as unchanged
     * whatever its fields.
     */
    public final boolean areEntriesEqual(ActionViewModel actionViewModel, ActionViewModel actionViewModel2) {
        Boolean valueOf;
        if (actionViewModel.getClass() != actionViewModel2.getClass()) {
            return super.areContentsSame(actionViewModel, actionViewModel2);
        }
        if (actionViewModel instanceof HomeNextUpSessionCell) {
            // Whole objects are compared through areEqual, so the result rests on
            // HomeNextUpSessionCell's equals, with loading also required to match.
            if (((actionViewModel instanceof HomeNextUpSessionCell) && (actionViewModel2 instanceof HomeNextUpSessionCell)) && Intrinsics.areEqual(actionViewModel, actionViewModel2) && actionViewModel.loading == actionViewModel2.loading) {
                return true;
            }
            return false;
        } else if (actionViewModel instanceof SpacerCell) {
            // SpacerCell pairs differ only in loading.
            if (((actionViewModel instanceof SpacerCell) && (actionViewModel2 instanceof SpacerCell)) && actionViewModel.loading == actionViewModel2.loading) {
                return true;
            }
            return false;
        } else if (actionViewModel instanceof FeaturedWorkshopsCell) {
            if ((actionViewModel instanceof FeaturedWorkshopsCell) && (actionViewModel2 instanceof FeaturedWorkshopsCell)) {
                FeaturedWorkshopsCell featuredWorkshopsCell = (FeaturedWorkshopsCell) actionViewModel;
                FeaturedWorkshopsCell featuredWorkshopsCell2 = (FeaturedWorkshopsCell) actionViewModel2;
                // FeaturedWorkshopsCell pairs need equal cells lists and equal loading.
                if (Intrinsics.areEqual(featuredWorkshopsCell.cells, featuredWorkshopsCell2.cells) && actionViewModel.loading == actionViewModel2.loading) {
                    return true;
                }
                return false;
            }
            return false;
        } else if (actionViewModel instanceof MyWelteRioCell) {
            if ((actionViewModel instanceof MyWelteRioCell) && (actionViewModel2 instanceof MyWelteRioCell)) {
                // MyWelteRioCell compares only its cells; loading is not read, unlike the
                // neighbouring branches.
                return Intrinsics.areEqual(((MyWelteRioCell) actionViewModel).cells, ((MyWelteRioCell) actionViewModel2).cells);
            }
            return false;
        } else if (actionViewModel instanceof MyWorkshopsCell) {
            if (!(actionViewModel instanceof MyWorkshopsCell) || !(actionViewModel2 instanceof MyWorkshopsCell)) {
                return false;
            }
            // MyWorkshopsCell here and MyRemindersCell below both compare their cells lists by
            // equals and require equal loading.
            if (Intrinsics.areEqual(((MyWorkshopsCell) actionViewModel).cells, ((MyWorkshopsCell) actionViewModel2).cells) && actionViewModel.loading == actionViewModel2.loading) {
                return true;
            }
            return false;
        } else if (actionViewModel instanceof MyRemindersCell) {
            if (!(actionViewModel instanceof MyRemindersCell) || !(actionViewModel2 instanceof MyRemindersCell)) {
                return false;
            }
            if (Intrinsics.areEqual(((MyRemindersCell) actionViewModel).cells, ((MyRemindersCell) actionViewModel2).cells) && actionViewModel.loading == actionViewModel2.loading) {
                return true;
            }
            return false;
        } else if (actionViewModel instanceof CardModel) {
            if (!(actionViewModel instanceof CardModel) || !(actionViewModel2 instanceof CardModel)) {
                return false;
            }
            // crossSell may be null on either side, and each property is read behind a null check.
            // Two null values pass all four checks and return true, while null against non-null
            // fails at once, because a null enabled is checked against a Boolean.
            CardContent cardContent = ((CardModel) actionViewModel).crossSell;
            if (cardContent != null) {
                valueOf = Boolean.valueOf(cardContent.enabled);
            } else {
                valueOf = null;
            }
            CardContent cardContent2 = ((CardModel) actionViewModel2).crossSell;
            if (!Intrinsics.areEqual(valueOf, cardContent2 != null ? Boolean.valueOf(cardContent2.enabled) : null)) {
                return false;
            }
            if (!Intrinsics.areEqual(cardContent != null ? cardContent.title : null, cardContent2 != null ? cardContent2.title : null)) {
                return false;
            }
            // app is compared by reference with != rather than with equals, unlike title and
            // label.
            if ((cardContent != null ? cardContent.app : null) != (cardContent2 != null ? cardContent2.app : null)) {
                return false;
            }
            return Intrinsics.areEqual(cardContent != null ? cardContent.label : null, cardContent2 != null ? cardContent2.label : null);
        } else if (actionViewModel instanceof SafetyFeatureCell) {
            if (!(actionViewModel instanceof SafetyFeatureCell) || !(actionViewModel2 instanceof SafetyFeatureCell)) {
                return true;
            }
            // Same null handling as CardModel: link, boldCopy, copy and linkCopy must each be
            // equal, and two null callouts return true.
            SafetyCalloutBanner safetyCalloutBanner = ((SafetyFeatureCell) actionViewModel).callout;
            String str = safetyCalloutBanner != null ? safetyCalloutBanner.link : null;
            SafetyCalloutBanner safetyCalloutBanner2 = ((SafetyFeatureCell) actionViewModel2).callout;
            if (!Intrinsics.areEqual(str, safetyCalloutBanner2 != null ? safetyCalloutBanner2.link : null)) {
                return false;
            }
            if (!Intrinsics.areEqual(safetyCalloutBanner != null ? safetyCalloutBanner.boldCopy : null, safetyCalloutBanner2 != null ? safetyCalloutBanner2.boldCopy : null)) {
                return false;
            }
            if (!Intrinsics.areEqual(safetyCalloutBanner != null ? safetyCalloutBanner.copy : null, safetyCalloutBanner2 != null ? safetyCalloutBanner2.copy : null)) {
                return false;
            }
            return Intrinsics.areEqual(safetyCalloutBanner != null ? safetyCalloutBanner.linkCopy : null, safetyCalloutBanner2 != null ? safetyCalloutBanner2.linkCopy : null);
        } else {
            // Any other same-class pair counts as unchanged.
            return true;
        }
    }
}
