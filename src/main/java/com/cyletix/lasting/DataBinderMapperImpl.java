/*
 * Maps inflated Android layouts to the ViewDataBinding subclasses that wrap them, serving as the
 * app's DataBinderMapper. The static table layoutIdLookup turns an R.layout id into a local id
 * from 1 to 229, and six alias layouts share a local id with another layout. getDataBinder splits
 * local ids into groups of fifty: groups 0 to 2 go to the three internalGetViewBinding methods,
 * and groups 3 and 4 are handled inline. Every case binds a view only when its root tag is exactly
 * layout/NAME_0 for that case's layout, and throws IllegalArgumentException otherwise. A few
 * layouts are caught before the table lookup, getLayoutId turns a root tag back into a layout id
 * by reflection on R.layout, and collectDependencies names two library mappers.
 */
package com.cyletix.lasting;

import app.lambdas.StringResources;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingAccess;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.airbnb.lottie.LottieAnimationView;
import com.cyletix.lasting.session.components.ComparisonGuideLayout;
import com.cyletix.lasting.session.components.GrowthReportLayout;
import com.cyletix.lasting.session.components.NextUpLayout;
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout;
import com.cyletix.lasting.views.TextViewWithImages;
import com.cyletix.lasting.views.TouchDetectableScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;

import app.ui.binding.ActionButtonBinding;
import app.ui.binding.ActionCardBinding;
import app.ui.binding.ActivityFeedBinding2;
import app.ui.binding.ActivityItemBinding;
import app.ui.binding.MessageInputBinding;
import app.ui.binding.AppBarBindingImpl;
import app.ui.binding.AppBarTextBinding;
import app.ui.binding.AvatarBinding2;
import app.ui.binding.BadgeTextBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.BookItemBinding;
import app.ui.binding.ButtonBinding;
import app.ui.binding.CaptionItemBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.CardBinding2;
import app.ui.binding.CardImageBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.CardTitleBindingImpl;
import app.ui.binding.ChangePasswordBinding2;
import app.ui.binding.ChipBinding;
import app.ui.binding.ChipFilterBinding;
import app.ui.binding.ClickableBinding;
import app.ui.binding.ClickableCardBinding;
import app.ui.binding.ClickableRowBinding;
import app.ui.binding.ClickableTextBinding;
import app.ui.binding.CoachPageBinding;
import app.ui.binding.ExpandableInfoBinding;
import app.ui.binding.SessionCompletedBindingImpl;
import app.ui.binding.ComparisonNotesBinding;
import app.ui.binding.ComparisonShareBinding;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.ConstraintTextBindingImpl;
import app.ui.binding.ContainerFragmentBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.CoordinatorBinding;
import app.ui.binding.CoordinatorImageBinding;
import app.ui.binding.CoordinatorTextBinding;
import app.ui.binding.CountBinding;
import app.ui.binding.CreateAccountBinding;
import app.ui.binding.CredentialsBinding;
import app.ui.binding.DeleteAccountBinding2;
import app.ui.binding.DetailRowBinding;
import app.ui.binding.EmailSettingsBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.EmptyStateBinding2;
import app.ui.binding.ExploreClassesBinding;
import app.ui.binding.ExploreFeaturedBinding2;
import app.ui.binding.ExploreFragmentBinding;
import app.ui.binding.ExploreLiveClassesBinding2;
import app.ui.binding.ExploreLoadingBinding;
import app.ui.binding.ExploreMeditationsBinding2;
import app.ui.binding.ExploreOnDemandClassesBinding;
import app.ui.binding.ExploreSeriesCellBinding;
import app.ui.binding.ExploreSeriesListBinding;
import app.ui.binding.FooterBinding;
import app.ui.binding.TitleBinding3;
import app.ui.binding.AutoPlayControlsBindingImpl;
import app.ui.binding.ForgotPasswordBinding2;
import app.ui.binding.FormattedTextBinding;
import app.ui.binding.FragmentHostBinding;
import app.ui.binding.FragmentHostBinding2;
import app.ui.binding.GravityTextBinding;
import app.ui.binding.GravityTextBinding2;
import app.ui.binding.HeaderBinding;
import app.ui.binding.HeaderBinding2;
import app.ui.binding.HeaderListBinding;
import app.ui.binding.HeaderRowBinding;
import app.ui.binding.HomeBannerBinding;
import app.ui.binding.HomeBannerBinding2;
import app.ui.binding.HomeBannerBinding3;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.HomeNextUpBinding;
import app.ui.binding.NextUpCardBinding;
import app.ui.binding.HomeSeriesBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageTextBinding2;
import app.ui.binding.ImageTextBinding3;
import app.ui.binding.ImageTextBinding4;
import app.ui.binding.ImageTextBinding6;
import app.ui.binding.InputFieldBinding;
import app.ui.binding.InputFieldBinding2;
import app.ui.binding.ItemBadgeBinding;
import app.ui.binding.ItemBadgeBinding2;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.ItemInfoBinding;
import app.ui.binding.ItemInfoBinding2;
import app.ui.binding.ItemSubtitleBinding;
import app.ui.binding.ItemTitleSubtitleBinding;
import app.ui.binding.ItemTopicBinding;
import app.ui.binding.StatsItemBindingImpl;
import app.ui.binding.LinkifiedTextBinding;
import app.ui.binding.ListRefreshBinding;
import app.ui.binding.LoadingPlaceholderBinding;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.LoginFieldsBinding;
import app.ui.binding.MagicLinkBinding2;
import app.ui.binding.MainNavBinding;
import app.ui.binding.MessageItemBinding;
import app.ui.binding.MessageItemBinding2;
import app.ui.binding.MessageItemBinding3;
import app.ui.binding.MessageItemBinding4;
import app.ui.binding.MyAccountBinding2;
import app.ui.binding.MyDataFragmentBinding;
import app.ui.binding.MyRemindersBinding;
import app.ui.binding.MySeriesBinding;
import app.ui.binding.HomeSectionsBinding;
import app.ui.binding.NameEditBinding;
import app.ui.binding.SessionPairingBinding;
import app.ui.binding.NextButtonBinding;
import app.ui.binding.NoteDetailBinding;
import app.ui.binding.NotePreFillItemBinding;
import app.ui.binding.NotesBinding;
import app.ui.binding.NotificationRemindersBinding2;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.OnboardingIntroBinding2;
import app.ui.binding.OnboardingPageBinding;
import app.ui.binding.OnboardingPairedBinding;
import app.ui.binding.OnboardingPairingBinding;
import app.ui.binding.OnboardingPartnerInviteBinding;
import app.ui.binding.OnboardingRecommendationsBinding;
import app.ui.binding.OnboardingStepBinding;
import app.ui.binding.OnboardingWebWelcomeBinding2;
import app.ui.binding.OnboardingWebWorkshopsBindingImpl;
import app.ui.binding.OrganisationCodeBinding2;
import app.ui.binding.PaddingBinding;
import app.ui.binding.PageBinding2;
import app.ui.binding.PageTitleBinding;
import app.ui.binding.PairTextBinding;
import app.ui.binding.SolretorReferralBinding;
import app.ui.binding.PartnerInviteBinding2;
import app.ui.binding.PartnerInviteBinding5;
import app.ui.binding.PartnerNoteBinding;
import app.ui.binding.PartnerPairFullBinding;
import app.ui.binding.PlayerHostBinding;
import app.ui.binding.PreFillOptionBinding;
import app.ui.binding.PremiumBinding2;
import app.ui.binding.PremiumHeaderBindingImpl;
import app.ui.binding.PremiumOnboardingBinding;
import app.ui.binding.PremiumPlansBinding;
import app.ui.binding.PremiumScreenBinding;
import app.ui.binding.ProfileNamesBindingImpl;
import app.ui.binding.ProfileSummaryBinding;
import app.ui.binding.ProgressBinding2;
import app.ui.binding.QuizFooterBinding;
import app.ui.binding.RateAppBinding;
import app.ui.binding.ReferralCardBinding;
import app.ui.binding.RelativeTextBinding;
import app.ui.binding.ReminderItemBindingImpl;
import app.ui.binding.SwitchRowBinding4;
import app.ui.binding.ReminderPageBinding;
import app.ui.binding.RepeatOptionsBinding;
import app.ui.binding.ResetPasswordBinding2;
import app.ui.binding.IconTextBinding5;
import app.ui.binding.SectionLabelBindingImpl;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.SeriesDetailBinding2;
import app.ui.binding.SeriesListBinding;
import app.ui.binding.SeriesRecommendationBinding;
import app.ui.binding.SessionAutoPlayActivityBinding;
import app.ui.binding.SessionBinding2;
import app.ui.binding.SessionCellBinding;
import app.ui.binding.SessionCompletedDialogBinding;
import app.ui.binding.SessionDetailBinding3;
import app.ui.binding.TextPairBinding;
import app.ui.binding.SessionIntroBinding;
import app.ui.binding.SessionLabelBinding;
import app.ui.binding.SessionPageBinding;
import app.ui.binding.SessionPlayerBinding;
import app.ui.binding.SessionResultsBinding2;
import app.ui.binding.SessionTagsBinding;
import app.ui.binding.SessionWorkshopsBindingImpl;
import app.ui.binding.SettingsCrossSellBinding;
import app.ui.binding.SettingsRowBinding2;
import app.ui.binding.SettingsToggleBinding;
import app.ui.binding.ShimmerBinding3;
import app.ui.binding.ShimmerCarouselsBinding;
import app.ui.binding.ShimmerListBinding3;
import app.ui.binding.ShimmerListBinding4;
import app.ui.binding.ShimmerListBindingImpl;
import app.ui.binding.ShimmerSeriesBinding;
import app.ui.binding.ShimmerSeriesBinding2;
import app.ui.binding.SimpleCardBinding;
import app.ui.binding.SingleTextBinding3;
import app.ui.binding.StatsRowBinding;
import app.ui.binding.StatusBindingImpl;
import app.ui.binding.StatusCardBinding;
import app.ui.binding.StatusItemBinding;
import app.ui.binding.StatusLabelBindingImpl;
import app.ui.binding.StatusRowBinding;
import app.ui.binding.StatusTextBinding;
import app.ui.binding.SubscriptionBinding;
import app.ui.binding.SubtitleTextBinding;
import app.ui.binding.SwitchCardBinding;
import app.ui.binding.SwitchRowBindingImpl;
import app.ui.binding.TitleBinding5;
import app.ui.binding.TextBinding2;
import app.ui.binding.TextBinding3;
import app.ui.binding.TextItemBinding2;
import app.ui.binding.TextPairItemBinding;
import app.ui.binding.ProgressBinding;
import app.ui.binding.TextValueBindingImpl;
import app.ui.binding.TextViewBinding;
import app.ui.binding.ThumbnailBinding;
import app.ui.binding.TimeChipBinding;
import app.ui.binding.TimestampBinding;
import app.ui.binding.TitleTextBinding2;
import app.ui.binding.TitleItemBinding;
import app.ui.binding.TitleItemBindingImpl;
import app.ui.binding.TitleRowBindingImpl;
import app.ui.binding.TitleSubtitleBinding;
import app.ui.binding.TitleTextBinding;
import app.ui.binding.ToggleBinding;
import app.ui.binding.ToggleItemBinding;
import app.ui.binding.ToggleRowBinding;
import app.ui.binding.ToggleRowBindingImpl;
import app.ui.binding.ToolbarBinding;
import app.ui.binding.ToolbarBinding2;
import app.ui.binding.TopicShimmerListBinding;
import app.ui.binding.TopicTitleBinding;
import app.ui.binding.TranslateBindingImpl;
import app.ui.binding.UserListRefreshBinding;
import app.ui.binding.VisibilityBinding;
import app.ui.binding.WorkshopBannerBinding;
import app.ui.binding.WorkshopBannerBinding2;
import app.ui.binding.WorkshopBannerBinding3;
import app.ui.binding.WorkshopDetailBinding2;
import binding.WorkshopDetailsBinding;
import binding.WorkshopEventBinding;
import app.ui.binding.ImageTextBindingImpl;
import app.ui.binding.WorkshopSectionBinding;
import app.ui.binding.WorkshopsShimmerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Every lookup goes through the static layoutIdLookup table and the
 * static group methods, so one instance can serve any number of calls and any number of views. The
 * class's job ends once the binding object is built and its dirty flags are set. Reading values
 * into the views happens later, inside the binding classes, when the binding runtime executes the
 * pending bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a key it doesn't hold, so 0
     * must stay free to mean "not handled by this mapper". The constants run without a gap up to
     * 229, in the alphabetical order of their layout names. getDataBinder picks a group as (id -
     * 1) / 50. Inserting a layout therefore renumbers every later constant, and it can push a case
     * across a group boundary into a different method.
     */
    private static final int LAYOUT_ACTIVITYBASE = 1;
    private static final int LAYOUT_ACTIVITYMAINNEW = 2;
    private static final int LAYOUT_ACTIVITYMESSAGE = 3;
    private static final int LAYOUT_CARDCONTENTTYPE = 4;
    private static final int LAYOUT_CELLACTIVITY = 5;
    private static final int LAYOUT_CELLALLTOPICSCONTAINER = 6;
    private static final int LAYOUT_CELLANSWER = 7;
    private static final int LAYOUT_CELLANSWERSECTION = 8;
    private static final int LAYOUT_CELLAPPREFERRAL = 9;
    private static final int LAYOUT_CELLCAROUSELWORKSHOPBANNER = 10;
    private static final int LAYOUT_CELLCLASSESTOPICSCONTAINER = 11;
    private static final int LAYOUT_CELLCOACHINGMESSAGE = 12;
    private static final int LAYOUT_CELLCOMPARISONANSWERSLAYOUT = 13;
    private static final int LAYOUT_CELLCOMPARISONAUTOPLAY = 14;
    private static final int LAYOUT_CELLCOMPARISONGUIDE = 15;
    private static final int LAYOUT_CELLCONTENTTYPECONTAINER = 16;
    private static final int LAYOUT_CELLCROSSSELLBANNER = 17;
    private static final int LAYOUT_CELLCROSSSELLSETTINGSITEM = 18;
    private static final int LAYOUT_CELLEMPTYRESERVATION = 19;
    private static final int LAYOUT_CELLESSENTIALS = 20;
    private static final int LAYOUT_CELLEXPLOREHEADING = 21;
    private static final int LAYOUT_CELLEXPLORESERIES = 22;
    private static final int LAYOUT_CELLFEATUREDWORKSHOPBANNER = 23;
    private static final int LAYOUT_CELLFEATUREDWORKSHOPS = 24;
    private static final int LAYOUT_CELLGRIDSERIES = 25;
    private static final int LAYOUT_CELLGROWTHREPORT = 26;
    private static final int LAYOUT_CELLHEADERLIST = 27;
    private static final int LAYOUT_CELLHOMEBANNERTIMER = 28;
    private static final int LAYOUT_CELLHOMENEXTUPSESSIONNEW = 29;
    private static final int LAYOUT_CELLHOMERATEAPP = 30;
    private static final int LAYOUT_CELLHOMEREMINDER = 31;
    private static final int LAYOUT_CELLMEDITATION = 32;
    private static final int LAYOUT_CELLMEDITATIONSCONTAINER = 33;
    private static final int LAYOUT_CELLMESSAGEDATEDELIMITER = 34;
    private static final int LAYOUT_CELLMESSAGERECEIVED = 35;
    private static final int LAYOUT_CELLMESSAGESENT = 36;
    private static final int LAYOUT_CELLMYREMINDERS = 37;
    private static final int LAYOUT_CELLMYSERIES = 38;
    private static final int LAYOUT_CELLMYWORKSHOPBANNER = 39;
    private static final int LAYOUT_CELLMYWORKSHOPS = 40;
    private static final int LAYOUT_CELLNEXTUP = 41;
    private static final int LAYOUT_CELLNOTE = 42;
    private static final int LAYOUT_CELLNOTEANSWER = 43;
    private static final int LAYOUT_CELLNOTIFICATIONTOGGLE = 44;
    private static final int LAYOUT_CELLNOTIFYPARTNERSECTION = 45;
    private static final int LAYOUT_CELLONDEMANDWORKSHOPSCONTAINER = 46;
    private static final int LAYOUT_CELLONBOARDINGWORKSHOPTEXT = 47;
    private static final int LAYOUT_CELLONBOARDINGWORKSHOPTITLE = 48;
    private static final int LAYOUT_CELLPAGEHEADER = 49;
    /**
     * Last id of group 0: (50 - 1) / 50 = 49 / 50 = 0. Its case must stay in
     * internalGetViewBinding0. If it sits anywhere else, getDataBinder reaches a switch with no
     * matching case and returns null without any error.
     */
    private static final int LAYOUT_CELLPAIRINGBANNER = 50;
    /**
     * First id of group 1: (51 - 1) / 50 = 1. From here up to 100, the cases live in
     * internalGetViewBinding1.
     */
    private static final int LAYOUT_CELLPLACEHOLDERMESSAGE = 51;
    private static final int LAYOUT_CELLPOPULARTOPICSCONTAINER = 52;
    private static final int LAYOUT_CELLPREFILLITEM = 53;
    private static final int LAYOUT_CELLPREMIUMBANNER = 54;
    private static final int LAYOUT_CELLPREMIUMSUBSCRIPTIONBUTTON = 55;
    private static final int LAYOUT_CELLRECOMMENDATIONSSECTION = 56;
    private static final int LAYOUT_CELLREMINDER = 57;
    private static final int LAYOUT_CELLREMINDERCOACH = 58;
    private static final int LAYOUT_CELLREQUESTAVAILABILITY = 59;
    private static final int LAYOUT_CELLRESULTSSECTION = 60;
    private static final int LAYOUT_CELLSAFETYFEATURE = 61;
    private static final int LAYOUT_CELLSECTIONTITLE = 62;
    private static final int LAYOUT_CELLSERIESBULLETPOINT = 63;
    private static final int LAYOUT_CELLSERIESJOURNEYHEADER = 64;
    private static final int LAYOUT_CELLSERIESRECOMMENDATION = 65;
    private static final int LAYOUT_CELLSESSIONWORKSHOP = 66;
    private static final int LAYOUT_CELLSETTINGSITEM = 67;
    private static final int LAYOUT_CELLSETTINGSTITLE = 68;
    private static final int LAYOUT_CELLSHARESESSIONTOGGLE = 69;
    private static final int LAYOUT_CELLSTICKYHEADER = 70;
    private static final int LAYOUT_CELLTOPICPILL = 71;
    private static final int LAYOUT_CELLTOPICROW = 72;
    private static final int LAYOUT_CELLUPCOMINGWORKSHOPSCONTAINER = 73;
    private static final int LAYOUT_CELLUSERSERIES = 74;
    private static final int LAYOUT_CELLVIEWALLREMINDERS = 75;
    private static final int LAYOUT_CELLVIEWALLSERIES = 76;
    private static final int LAYOUT_CELLVIEWALLWORKSHOPS = 77;
    private static final int LAYOUT_CELLWORKSHOP = 78;
    private static final int LAYOUT_CELLWORKSHOPBANNERFULL = 79;
    private static final int LAYOUT_CELLWORKSHOPBUTTON = 80;
    private static final int LAYOUT_CELLWORKSHOPCATEGORY = 81;
    private static final int LAYOUT_CELLWORKSHOPCATEGORYSECTION = 82;
    private static final int LAYOUT_CELLWORKSHOPDESCRIPTION = 83;
    private static final int LAYOUT_CELLWORKSHOPEVENT = 84;
    private static final int LAYOUT_CELLWORKSHOPEVENTHOST = 85;
    private static final int LAYOUT_CELLWORKSHOPHOST = 86;
    private static final int LAYOUT_CELLWORKSHOPIMAGEBANNER = 87;
    private static final int LAYOUT_CELLWORKSHOPINFO = 88;
    private static final int LAYOUT_CELLWORKSHOPLARGETITLE = 89;
    private static final int LAYOUT_CELLWORKSHOPREVIEW = 90;
    private static final int LAYOUT_CELLWORKSHOPTEXT = 91;
    private static final int LAYOUT_CELLWORKSHOPTIMER = 92;
    private static final int LAYOUT_CELLWORKSHOPTITLE = 93;
    private static final int LAYOUT_CELLWORKSHOPVIEWCATEGORY = 94;
    private static final int LAYOUT_DIALOGACCOUNTDELETED = 95;
    private static final int LAYOUT_DIALOGDISCARDANSWER = 96;
    private static final int LAYOUT_DIALOGEMAILSENT = 97;
    private static final int LAYOUT_DIALOGEXPORTINITIATED = 98;
    private static final int LAYOUT_DIALOGLOGOUT = 99;
    /**
     * Last id of group 1: 99 / 50 = 1, so dialog_partner_paired is handled by
     * internalGetViewBinding1, not by the group 2 method.
     */
    private static final int LAYOUT_DIALOGPARTNERPAIRED = 100;
    /**
     * First id of group 2: (101 - 1) / 50 = 2. Ids 101 to 150 are served by
     * internalGetViewBinding2.
     */
    private static final int LAYOUT_DIALOGTIMEPICKERBOTTOMSHEET = 101;
    private static final int LAYOUT_DIALOGUNPAIRACCOUNT = 102;
    private static final int LAYOUT_DIALOGUPDATEDIALOG = 103;
    private static final int LAYOUT_EXITSESSIONDIALOG = 104;
    private static final int LAYOUT_FOOTERSESSIONAUTOPLAYLAYOUT = 105;
    private static final int LAYOUT_FRAGMENTACTIVITYFEED = 106;
    private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 107;
    private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 108;
    private static final int LAYOUT_FRAGMENTCOACHCONTENT = 109;
    private static final int LAYOUT_FRAGMENTCOACHINTRO = 110;
    private static final int LAYOUT_FRAGMENTCOACHQUIZ = 111;
    private static final int LAYOUT_FRAGMENTCOMPARISONDETAILS = 112;
    private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 113;
    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 114;
    private static final int LAYOUT_FRAGMENTEMAIL = 115;
    private static final int LAYOUT_FRAGMENTEXPLORE = 116;
    private static final int LAYOUT_FRAGMENTEXPLOREFEATUREDCLASSESLIST = 117;
    private static final int LAYOUT_FRAGMENTEXPLOREFILTER = 118;
    private static final int LAYOUT_FRAGMENTEXPLORELIVECLASSESLIST = 119;
    private static final int LAYOUT_FRAGMENTEXPLOREMEDITATIONSLIST = 120;
    private static final int LAYOUT_FRAGMENTEXPLOREMYCLASSESLIST = 121;
    private static final int LAYOUT_FRAGMENTEXPLOREONDEMANDCLASSESLIST = 122;
    private static final int LAYOUT_FRAGMENTEXPLORESERIESLIST = 123;
    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 124;
    private static final int LAYOUT_FRAGMENTGROWTHREPORT = 125;
    private static final int LAYOUT_FRAGMENTHOMENEW = 126;
    private static final int LAYOUT_FRAGMENTINPUTPAIRINGCODE = 127;
    private static final int LAYOUT_FRAGMENTINTROCONTAINER = 128;
    private static final int LAYOUT_FRAGMENTLANDINGPAGE = 129;
    private static final int LAYOUT_FRAGMENTLOGIN = 130;
    private static final int LAYOUT_FRAGMENTMAGICLINK = 131;
    private static final int LAYOUT_FRAGMENTMAGICLINKSUCCESS = 132;
    private static final int LAYOUT_FRAGMENTMYACCOUNT = 133;
    private static final int LAYOUT_FRAGMENTMYDATA = 134;
    private static final int LAYOUT_FRAGMENTNAME = 135;
    private static final int LAYOUT_FRAGMENTNAVHOSTACTIVITYFEED = 136;
    private static final int LAYOUT_FRAGMENTNAVHOSTEXPLORE = 137;
    private static final int LAYOUT_FRAGMENTNAVHOSTHOME = 138;
    private static final int LAYOUT_FRAGMENTNAVHOSTMORE = 139;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSREMINDERS = 140;
    private static final int LAYOUT_FRAGMENTONBOARDINGINTRO = 141;
    private static final int LAYOUT_FRAGMENTONBOARDINGPARTNERINVITE = 142;
    private static final int LAYOUT_FRAGMENTONBOARDINGPREMIUMBOUGHT = 143;
    private static final int LAYOUT_FRAGMENTONBOARDINGWEB = 144;
    private static final int LAYOUT_FRAGMENTONBOARDINGWEBPARTNERINVITE = 145;
    private static final int LAYOUT_FRAGMENTONBOARDINGWEBRECOMMENDATIONS = 146;
    private static final int LAYOUT_FRAGMENTONBOARDINGWEBWELCOME = 147;
    private static final int LAYOUT_FRAGMENTONBOARDINGWEBWORKSHOPS = 148;
    private static final int LAYOUT_FRAGMENTORGANIZATIONCODE = 149;
    /**
     * Last id of group 2: 149 / 50 = 2. The next id, 151, is the first one that getDataBinder
     * handles inline.
     */
    private static final int LAYOUT_FRAGMENTPARTNERINVITE = 150;
    /**
     * First id of group 3: (151 - 1) / 50 = 3. Ids 151 to 200 have no helper method; their cases
     * sit directly inside getDataBinder under case 3.
     */
    private static final int LAYOUT_FRAGMENTPARTNERPAIR = 151;
    private static final int LAYOUT_FRAGMENTPARTNERPAIRED = 152;
    private static final int LAYOUT_FRAGMENTPARTNERPREFILL = 153;
    private static final int LAYOUT_FRAGMENTPREFILLEDNOTES = 154;
    private static final int LAYOUT_FRAGMENTPREMIUM = 155;
    private static final int LAYOUT_FRAGMENTPREMIUMBLOCKER = 156;
    private static final int LAYOUT_FRAGMENTPREMIUMBOUGHT = 157;
    private static final int LAYOUT_FRAGMENTPROFILENAMES = 158;
    private static final int LAYOUT_FRAGMENTRESETPASSWORD = 159;
    private static final int LAYOUT_FRAGMENTSERIESDETAIL = 160;
    private static final int LAYOUT_FRAGMENTSERIESJOURNEY = 161;
    private static final int LAYOUT_FRAGMENTSERIESRESULTSNEW = 162;
    private static final int LAYOUT_FRAGMENTSESSIONAUDIO = 163;
    private static final int LAYOUT_FRAGMENTSESSIONAUTOPLAY = 164;
    private static final int LAYOUT_FRAGMENTSESSIONCOMPARISON = 165;
    private static final int LAYOUT_FRAGMENTSESSIONCOMPLETED = 166;
    private static final int LAYOUT_FRAGMENTSESSIONDESCRIPTION = 167;
    private static final int LAYOUT_FRAGMENTSESSIONFINISHED = 168;
    private static final int LAYOUT_FRAGMENTSESSIONINTRO = 169;
    private static final int LAYOUT_FRAGMENTSESSIONQUIZSELECTION = 170;
    private static final int LAYOUT_FRAGMENTSESSIONQUIZTEXT = 171;
    private static final int LAYOUT_FRAGMENTSESSIONRESULTS = 172;
    private static final int LAYOUT_FRAGMENTSESSIONSERIESGOALSPAGE1 = 173;
    private static final int LAYOUT_FRAGMENTSESSIONSERIESGOALSPAGE2 = 174;
    private static final int LAYOUT_FRAGMENTSESSIONWORKSHOPS = 175;
    private static final int LAYOUT_FRAGMENTSETTINGS = 176;
    private static final int LAYOUT_FRAGMENTSPLASH = 177;
    private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 178;
    /**
     * This constant is registered for the layout fragment_solretor_app_referral, not for a layout
     * spelled like the constant. Search by the layout name when tracing it; its case checks the
     * tag layout/fragment_solretor_app_referral_0.
     */
    private static final int LAYOUT_FRAGMENTTALKSPACEAPPREFERRAL = 179;
    private static final int LAYOUT_FRAGMENTVIEWRESEARCH = 180;
    private static final int LAYOUT_FRAGMENTWORKSHOPDETAILS = 181;
    private static final int LAYOUT_HEADER = 182;
    private static final int LAYOUT_HEADERNEW = 183;
    private static final int LAYOUT_INVITEPARTNERFOOTERBUTTON = 184;
    private static final int LAYOUT_INVITEPARTNERPAIRFOOTERBUTTON = 185;
    private static final int LAYOUT_INVITEPARTNERWEBFOOTERBUTTON = 186;
    private static final int LAYOUT_LAYOUTADDTONOTEBUTTON = 187;
    private static final int LAYOUT_LAYOUTAPPREFERRALFOOTER = 188;
    private static final int LAYOUT_LAYOUTARROWBULLETTEXTWHITE = 189;
    private static final int LAYOUT_LAYOUTDEFAULTBULLETTEXT = 190;
    private static final int LAYOUT_LAYOUTDEFAULTHEADERTOOLBAR = 191;
    private static final int LAYOUT_LAYOUTDONEFOOTER = 192;
    private static final int LAYOUT_LAYOUTEMPTYBOOKEDCLASSES = 193;
    private static final int LAYOUT_LAYOUTHOMERATINGCARD = 194;
    private static final int LAYOUT_LAYOUTLOGINCONTENTCONTAINER = 195;
    private static final int LAYOUT_LAYOUTMESSAGEINPUT = 196;
    private static final int LAYOUT_LAYOUTNEXTBUTTON = 197;
    private static final int LAYOUT_LAYOUTNEXTBUTTONNOSHADOW = 198;
    private static final int LAYOUT_LAYOUTNEXTSESSIONPREVIEW = 199;
    /**
     * Last id of group 3: 199 / 50 = 3.
     */
    private static final int LAYOUT_LAYOUTNEXTUPSESSIONPLACEHOLDERNEW = 200;
    /**
     * First id of group 4: 200 / 50 = 4. Ids 201 to 229 are handled inline under case 4 of
     * getDataBinder.
     */
    private static final int LAYOUT_LAYOUTNOTEFOOTER = 201;
    private static final int LAYOUT_LAYOUTPAGEERROR = 202;
    private static final int LAYOUT_LAYOUTPREMIUMBOUGHTFOOTER = 203;
    private static final int LAYOUT_LAYOUTSESSIONAUTOPLAYHEADER = 204;
    private static final int LAYOUT_LAYOUTSESSIONINFOBANNER = 205;
    private static final int LAYOUT_LAYOUTSESSIONRESULTSCONTENT = 206;
    private static final int LAYOUT_LAYOUTSMALLPROGRESS = 207;
    private static final int LAYOUT_LAYOUTSUBMITFOOTER = 208;
    private static final int LAYOUT_LAYOUTUPCOMINGWORKSHOPS = 209;
    private static final int LAYOUT_LAYOUTWORKSHOPBANNERCONTAINER = 210;
    private static final int LAYOUT_LAYOUTWORKSHOPNEXTBUTTON = 211;
    private static final int LAYOUT_PREMIUMFOOTERBUTTON = 212;
    private static final int LAYOUT_QUIZBANNERLAYOUT = 213;
    private static final int LAYOUT_RATEAPPCOMPLETEDIALOG = 214;
    private static final int LAYOUT_RATEAPPDIALOG = 215;
    private static final int LAYOUT_SERIESBUTTONLAYOUT = 216;
    private static final int LAYOUT_SERIESJOURNEYCELL = 217;
    private static final int LAYOUT_SESSIONINTROFOOTERBUTTON = 218;
    private static final int LAYOUT_SESSIONSTRENGTHWEAKNESSCOUNT = 219;
    private static final int LAYOUT_SHIMMERCAROUSELWORKSHOPS = 220;
    private static final int LAYOUT_SHIMMERHOMEREMINDER = 221;
    private static final int LAYOUT_SHIMMERMYREMINDERSCONTAINER = 222;
    private static final int LAYOUT_SHIMMERMYSERIESCONTAINER = 223;
    private static final int LAYOUT_SHIMMERRATEAPP = 224;
    private static final int LAYOUT_SHIMMERSERIESCONTAINER = 225;
    private static final int LAYOUT_SHIMMERTOPICROW = 226;
    private static final int LAYOUT_SHIMMERWORKSHOPSFULL = 227;
    private static final int LAYOUT_TABBANNERLAYOUT = 228;
    /**
     * Highest local id: 228 / 50 = 4. New layouts numbered up to 250 would still fall in group 4.
     * Number 251 would produce group 5, and the outer switch in getDataBinder has no case for 5,
     * so it would return null until a case is added.
     */
    private static final int LAYOUT_TEXTPROGRESSINDICATOR = 229;

    /**
     * Keyed by R.layout resource id, valued by local id. The 229 passed in is only the starting
     * capacity: the static block stores 235 entries (229 plus six aliases), and SparseIntArray
     * grows to fit. The array keeps its keys sorted and looks them up by binary search, so the
     * order of the put calls below does not affect lookups.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(229);

    static {
        // The static block runs once, when the class is loaded, so the table is complete before
        // any getDataBinder or getLayoutId call reads it. Putting the same key twice would
        // overwrite the earlier value. Many keys may share one value, which is how the alias
        // entries at the end of the block work.
        layoutIdLookup.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        layoutIdLookup.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
        layoutIdLookup.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        layoutIdLookup.put(R.layout.card_content_type, LAYOUT_CARDCONTENTTYPE);
        layoutIdLookup.put(R.layout.cell_activity, LAYOUT_CELLACTIVITY);
        layoutIdLookup.put(R.layout.cell_all_topics_container, LAYOUT_CELLALLTOPICSCONTAINER);
        layoutIdLookup.put(R.layout.cell_answer, LAYOUT_CELLANSWER);
        layoutIdLookup.put(R.layout.cell_answer_section, LAYOUT_CELLANSWERSECTION);
        layoutIdLookup.put(R.layout.cell_app_referral, LAYOUT_CELLAPPREFERRAL);
        layoutIdLookup.put(R.layout.cell_carousel_workshop_banner, LAYOUT_CELLCAROUSELWORKSHOPBANNER);
        layoutIdLookup.put(R.layout.cell_classes_topics_container, LAYOUT_CELLCLASSESTOPICSCONTAINER);
        layoutIdLookup.put(R.layout.cell_coaching_message, LAYOUT_CELLCOACHINGMESSAGE);
        layoutIdLookup.put(R.layout.cell_comparison_answers_layout, LAYOUT_CELLCOMPARISONANSWERSLAYOUT);
        layoutIdLookup.put(R.layout.cell_comparison_auto_play, LAYOUT_CELLCOMPARISONAUTOPLAY);
        layoutIdLookup.put(R.layout.cell_comparison_guide, LAYOUT_CELLCOMPARISONGUIDE);
        layoutIdLookup.put(R.layout.cell_content_type_container, LAYOUT_CELLCONTENTTYPECONTAINER);
        layoutIdLookup.put(R.layout.cell_cross_sell_banner, LAYOUT_CELLCROSSSELLBANNER);
        layoutIdLookup.put(R.layout.cell_cross_sell_settings_item, LAYOUT_CELLCROSSSELLSETTINGSITEM);
        layoutIdLookup.put(R.layout.cell_empty_reservation, LAYOUT_CELLEMPTYRESERVATION);
        layoutIdLookup.put(R.layout.cell_essentials, LAYOUT_CELLESSENTIALS);
        layoutIdLookup.put(R.layout.cell_explore_heading, LAYOUT_CELLEXPLOREHEADING);
        layoutIdLookup.put(R.layout.cell_explore_series, LAYOUT_CELLEXPLORESERIES);
        layoutIdLookup.put(R.layout.cell_featured_workshop_banner, LAYOUT_CELLFEATUREDWORKSHOPBANNER);
        layoutIdLookup.put(R.layout.cell_featured_workshops, LAYOUT_CELLFEATUREDWORKSHOPS);
        layoutIdLookup.put(R.layout.cell_grid_series, LAYOUT_CELLGRIDSERIES);
        layoutIdLookup.put(R.layout.cell_growth_report, LAYOUT_CELLGROWTHREPORT);
        layoutIdLookup.put(R.layout.cell_header_list, LAYOUT_CELLHEADERLIST);
        layoutIdLookup.put(R.layout.cell_home_banner_timer, LAYOUT_CELLHOMEBANNERTIMER);
        layoutIdLookup.put(R.layout.cell_home_next_up_session_new, LAYOUT_CELLHOMENEXTUPSESSIONNEW);
        layoutIdLookup.put(R.layout.cell_home_rate_app, LAYOUT_CELLHOMERATEAPP);
        layoutIdLookup.put(R.layout.cell_home_reminder, LAYOUT_CELLHOMEREMINDER);
        layoutIdLookup.put(R.layout.cell_meditation, LAYOUT_CELLMEDITATION);
        layoutIdLookup.put(R.layout.cell_meditations_container, LAYOUT_CELLMEDITATIONSCONTAINER);
        layoutIdLookup.put(R.layout.cell_message_date_delimiter, LAYOUT_CELLMESSAGEDATEDELIMITER);
        layoutIdLookup.put(R.layout.cell_message_received, LAYOUT_CELLMESSAGERECEIVED);
        layoutIdLookup.put(R.layout.cell_message_sent, LAYOUT_CELLMESSAGESENT);
        layoutIdLookup.put(R.layout.cell_my_reminders, LAYOUT_CELLMYREMINDERS);
        layoutIdLookup.put(R.layout.cell_my_series, LAYOUT_CELLMYSERIES);
        layoutIdLookup.put(R.layout.cell_my_workshop_banner, LAYOUT_CELLMYWORKSHOPBANNER);
        layoutIdLookup.put(R.layout.cell_my_workshops, LAYOUT_CELLMYWORKSHOPS);
        layoutIdLookup.put(R.layout.cell_next_up, LAYOUT_CELLNEXTUP);
        layoutIdLookup.put(R.layout.cell_note, LAYOUT_CELLNOTE);
        layoutIdLookup.put(R.layout.cell_note_answer, LAYOUT_CELLNOTEANSWER);
        layoutIdLookup.put(R.layout.cell_notification_toggle, LAYOUT_CELLNOTIFICATIONTOGGLE);
        layoutIdLookup.put(R.layout.cell_notify_partner_section, LAYOUT_CELLNOTIFYPARTNERSECTION);
        layoutIdLookup.put(R.layout.cell_on_demand_workshops_container, LAYOUT_CELLONDEMANDWORKSHOPSCONTAINER);
        layoutIdLookup.put(R.layout.cell_onboarding_workshop_text, LAYOUT_CELLONBOARDINGWORKSHOPTEXT);
        layoutIdLookup.put(R.layout.cell_onboarding_workshop_title, LAYOUT_CELLONBOARDINGWORKSHOPTITLE);
        layoutIdLookup.put(R.layout.cell_page_header, LAYOUT_CELLPAGEHEADER);
        layoutIdLookup.put(R.layout.cell_pairing_banner, LAYOUT_CELLPAIRINGBANNER);
        layoutIdLookup.put(R.layout.cell_placeholder_message, LAYOUT_CELLPLACEHOLDERMESSAGE);
        layoutIdLookup.put(R.layout.cell_popular_topics_container, LAYOUT_CELLPOPULARTOPICSCONTAINER);
        layoutIdLookup.put(R.layout.cell_prefill_item, LAYOUT_CELLPREFILLITEM);
        layoutIdLookup.put(R.layout.cell_premium_banner, LAYOUT_CELLPREMIUMBANNER);
        layoutIdLookup.put(R.layout.cell_premium_subscription_button, LAYOUT_CELLPREMIUMSUBSCRIPTIONBUTTON);
        layoutIdLookup.put(R.layout.cell_recommendations_section, LAYOUT_CELLRECOMMENDATIONSSECTION);
        layoutIdLookup.put(R.layout.cell_reminder, LAYOUT_CELLREMINDER);
        layoutIdLookup.put(R.layout.cell_reminder_coach, LAYOUT_CELLREMINDERCOACH);
        layoutIdLookup.put(R.layout.cell_request_availability, LAYOUT_CELLREQUESTAVAILABILITY);
        layoutIdLookup.put(R.layout.cell_results_section, LAYOUT_CELLRESULTSSECTION);
        layoutIdLookup.put(R.layout.cell_safety_feature, LAYOUT_CELLSAFETYFEATURE);
        layoutIdLookup.put(R.layout.cell_section_title, LAYOUT_CELLSECTIONTITLE);
        layoutIdLookup.put(R.layout.cell_series_bullet_point, LAYOUT_CELLSERIESBULLETPOINT);
        layoutIdLookup.put(R.layout.cell_series_journey_header, LAYOUT_CELLSERIESJOURNEYHEADER);
        layoutIdLookup.put(R.layout.cell_series_recommendation, LAYOUT_CELLSERIESRECOMMENDATION);
        layoutIdLookup.put(R.layout.cell_session_workshop, LAYOUT_CELLSESSIONWORKSHOP);
        layoutIdLookup.put(R.layout.cell_settings_item, LAYOUT_CELLSETTINGSITEM);
        layoutIdLookup.put(R.layout.cell_settings_title, LAYOUT_CELLSETTINGSTITLE);
        layoutIdLookup.put(R.layout.cell_share_session_toggle, LAYOUT_CELLSHARESESSIONTOGGLE);
        layoutIdLookup.put(R.layout.cell_sticky_header, LAYOUT_CELLSTICKYHEADER);
        layoutIdLookup.put(R.layout.cell_topic_pill, LAYOUT_CELLTOPICPILL);
        layoutIdLookup.put(R.layout.cell_topic_row, LAYOUT_CELLTOPICROW);
        layoutIdLookup.put(R.layout.cell_upcoming_workshops_container, LAYOUT_CELLUPCOMINGWORKSHOPSCONTAINER);
        layoutIdLookup.put(R.layout.cell_user_series, LAYOUT_CELLUSERSERIES);
        layoutIdLookup.put(R.layout.cell_view_all_reminders, LAYOUT_CELLVIEWALLREMINDERS);
        layoutIdLookup.put(R.layout.cell_view_all_series, LAYOUT_CELLVIEWALLSERIES);
        layoutIdLookup.put(R.layout.cell_view_all_workshops, LAYOUT_CELLVIEWALLWORKSHOPS);
        layoutIdLookup.put(R.layout.cell_workshop, LAYOUT_CELLWORKSHOP);
        layoutIdLookup.put(R.layout.cell_workshop_banner_full, LAYOUT_CELLWORKSHOPBANNERFULL);
        layoutIdLookup.put(R.layout.cell_workshop_button, LAYOUT_CELLWORKSHOPBUTTON);
        layoutIdLookup.put(R.layout.cell_workshop_category, LAYOUT_CELLWORKSHOPCATEGORY);
        layoutIdLookup.put(R.layout.cell_workshop_category_section, LAYOUT_CELLWORKSHOPCATEGORYSECTION);
        layoutIdLookup.put(R.layout.cell_workshop_description, LAYOUT_CELLWORKSHOPDESCRIPTION);
        layoutIdLookup.put(R.layout.cell_workshop_event, LAYOUT_CELLWORKSHOPEVENT);
        layoutIdLookup.put(R.layout.cell_workshop_event_host, LAYOUT_CELLWORKSHOPEVENTHOST);
        layoutIdLookup.put(R.layout.cell_workshop_host, LAYOUT_CELLWORKSHOPHOST);
        layoutIdLookup.put(R.layout.cell_workshop_image_banner, LAYOUT_CELLWORKSHOPIMAGEBANNER);
        layoutIdLookup.put(R.layout.cell_workshop_info, LAYOUT_CELLWORKSHOPINFO);
        layoutIdLookup.put(R.layout.cell_workshop_large_title, LAYOUT_CELLWORKSHOPLARGETITLE);
        layoutIdLookup.put(R.layout.cell_workshop_review, LAYOUT_CELLWORKSHOPREVIEW);
        layoutIdLookup.put(R.layout.cell_workshop_text, LAYOUT_CELLWORKSHOPTEXT);
        layoutIdLookup.put(R.layout.cell_workshop_timer, LAYOUT_CELLWORKSHOPTIMER);
        layoutIdLookup.put(R.layout.cell_workshop_title, LAYOUT_CELLWORKSHOPTITLE);
        layoutIdLookup.put(R.layout.cell_workshop_view_category, LAYOUT_CELLWORKSHOPVIEWCATEGORY);
        layoutIdLookup.put(R.layout.dialog_account_deleted, LAYOUT_DIALOGACCOUNTDELETED);
        layoutIdLookup.put(R.layout.dialog_discard_answer, LAYOUT_DIALOGDISCARDANSWER);
        layoutIdLookup.put(R.layout.dialog_email_sent, LAYOUT_DIALOGEMAILSENT);
        layoutIdLookup.put(R.layout.dialog_export_initiated, LAYOUT_DIALOGEXPORTINITIATED);
        layoutIdLookup.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        layoutIdLookup.put(R.layout.dialog_partner_paired, LAYOUT_DIALOGPARTNERPAIRED);
        layoutIdLookup.put(R.layout.dialog_time_picker_bottom_sheet, LAYOUT_DIALOGTIMEPICKERBOTTOMSHEET);
        layoutIdLookup.put(R.layout.dialog_unpair_account, LAYOUT_DIALOGUNPAIRACCOUNT);
        layoutIdLookup.put(R.layout.dialog_update_dialog, LAYOUT_DIALOGUPDATEDIALOG);
        layoutIdLookup.put(R.layout.exit_session_dialog, LAYOUT_EXITSESSIONDIALOG);
        layoutIdLookup.put(R.layout.footer_session_auto_play_layout, LAYOUT_FOOTERSESSIONAUTOPLAYLAYOUT);
        layoutIdLookup.put(R.layout.fragment_activity_feed, LAYOUT_FRAGMENTACTIVITYFEED);
        layoutIdLookup.put(R.layout.fragment_bottom_sheet_dialog, LAYOUT_FRAGMENTBOTTOMSHEETDIALOG);
        layoutIdLookup.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
        layoutIdLookup.put(R.layout.fragment_coach_content, LAYOUT_FRAGMENTCOACHCONTENT);
        layoutIdLookup.put(R.layout.fragment_coach_intro, LAYOUT_FRAGMENTCOACHINTRO);
        layoutIdLookup.put(R.layout.fragment_coach_quiz, LAYOUT_FRAGMENTCOACHQUIZ);
        layoutIdLookup.put(R.layout.fragment_comparison_details, LAYOUT_FRAGMENTCOMPARISONDETAILS);
        layoutIdLookup.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
        layoutIdLookup.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
        layoutIdLookup.put(R.layout.fragment_email, LAYOUT_FRAGMENTEMAIL);
        layoutIdLookup.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
        layoutIdLookup.put(R.layout.fragment_explore_featured_classes_list, LAYOUT_FRAGMENTEXPLOREFEATUREDCLASSESLIST);
        layoutIdLookup.put(R.layout.fragment_explore_filter, LAYOUT_FRAGMENTEXPLOREFILTER);
        layoutIdLookup.put(R.layout.fragment_explore_live_classes_list, LAYOUT_FRAGMENTEXPLORELIVECLASSESLIST);
        layoutIdLookup.put(R.layout.fragment_explore_meditations_list, LAYOUT_FRAGMENTEXPLOREMEDITATIONSLIST);
        layoutIdLookup.put(R.layout.fragment_explore_my_classes_list, LAYOUT_FRAGMENTEXPLOREMYCLASSESLIST);
        layoutIdLookup.put(R.layout.fragment_explore_on_demand_classes_list, LAYOUT_FRAGMENTEXPLOREONDEMANDCLASSESLIST);
        layoutIdLookup.put(R.layout.fragment_explore_series_list, LAYOUT_FRAGMENTEXPLORESERIESLIST);
        layoutIdLookup.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        layoutIdLookup.put(R.layout.fragment_growth_report, LAYOUT_FRAGMENTGROWTHREPORT);
        layoutIdLookup.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
        layoutIdLookup.put(R.layout.fragment_input_pairing_code, LAYOUT_FRAGMENTINPUTPAIRINGCODE);
        layoutIdLookup.put(R.layout.fragment_intro_container, LAYOUT_FRAGMENTINTROCONTAINER);
        layoutIdLookup.put(R.layout.fragment_landing_page, LAYOUT_FRAGMENTLANDINGPAGE);
        layoutIdLookup.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        layoutIdLookup.put(R.layout.fragment_magic_link, LAYOUT_FRAGMENTMAGICLINK);
        layoutIdLookup.put(R.layout.fragment_magic_link_success, LAYOUT_FRAGMENTMAGICLINKSUCCESS);
        layoutIdLookup.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
        layoutIdLookup.put(R.layout.fragment_my_data, LAYOUT_FRAGMENTMYDATA);
        layoutIdLookup.put(R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
        layoutIdLookup.put(R.layout.fragment_navhost_activity_feed, LAYOUT_FRAGMENTNAVHOSTACTIVITYFEED);
        layoutIdLookup.put(R.layout.fragment_navhost_explore, LAYOUT_FRAGMENTNAVHOSTEXPLORE);
        layoutIdLookup.put(R.layout.fragment_navhost_home, LAYOUT_FRAGMENTNAVHOSTHOME);
        layoutIdLookup.put(R.layout.fragment_navhost_more, LAYOUT_FRAGMENTNAVHOSTMORE);
        layoutIdLookup.put(R.layout.fragment_notifications_reminders, LAYOUT_FRAGMENTNOTIFICATIONSREMINDERS);
        layoutIdLookup.put(R.layout.fragment_onboarding_intro, LAYOUT_FRAGMENTONBOARDINGINTRO);
        layoutIdLookup.put(R.layout.fragment_onboarding_partner_invite, LAYOUT_FRAGMENTONBOARDINGPARTNERINVITE);
        layoutIdLookup.put(R.layout.fragment_onboarding_premium_bought, LAYOUT_FRAGMENTONBOARDINGPREMIUMBOUGHT);
        layoutIdLookup.put(R.layout.fragment_onboarding_web, LAYOUT_FRAGMENTONBOARDINGWEB);
        layoutIdLookup.put(R.layout.fragment_onboarding_web_partner_invite, LAYOUT_FRAGMENTONBOARDINGWEBPARTNERINVITE);
        layoutIdLookup.put(R.layout.fragment_onboarding_web_recommendations, LAYOUT_FRAGMENTONBOARDINGWEBRECOMMENDATIONS);
        layoutIdLookup.put(R.layout.fragment_onboarding_web_welcome, LAYOUT_FRAGMENTONBOARDINGWEBWELCOME);
        layoutIdLookup.put(R.layout.fragment_onboarding_web_workshops, LAYOUT_FRAGMENTONBOARDINGWEBWORKSHOPS);
        layoutIdLookup.put(R.layout.fragment_organization_code, LAYOUT_FRAGMENTORGANIZATIONCODE);
        layoutIdLookup.put(R.layout.fragment_partner_invite, LAYOUT_FRAGMENTPARTNERINVITE);
        layoutIdLookup.put(R.layout.fragment_partner_pair, LAYOUT_FRAGMENTPARTNERPAIR);
        layoutIdLookup.put(R.layout.fragment_partner_paired, LAYOUT_FRAGMENTPARTNERPAIRED);
        layoutIdLookup.put(R.layout.fragment_partner_prefill, LAYOUT_FRAGMENTPARTNERPREFILL);
        layoutIdLookup.put(R.layout.fragment_pre_filled_notes, LAYOUT_FRAGMENTPREFILLEDNOTES);
        layoutIdLookup.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
        layoutIdLookup.put(R.layout.fragment_premium_blocker, LAYOUT_FRAGMENTPREMIUMBLOCKER);
        layoutIdLookup.put(R.layout.fragment_premium_bought, LAYOUT_FRAGMENTPREMIUMBOUGHT);
        layoutIdLookup.put(R.layout.fragment_profile_names, LAYOUT_FRAGMENTPROFILENAMES);
        layoutIdLookup.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
        layoutIdLookup.put(R.layout.fragment_series_detail, LAYOUT_FRAGMENTSERIESDETAIL);
        layoutIdLookup.put(R.layout.fragment_series_journey, LAYOUT_FRAGMENTSERIESJOURNEY);
        layoutIdLookup.put(R.layout.fragment_series_results_new, LAYOUT_FRAGMENTSERIESRESULTSNEW);
        layoutIdLookup.put(R.layout.fragment_session_audio, LAYOUT_FRAGMENTSESSIONAUDIO);
        layoutIdLookup.put(R.layout.fragment_session_autoplay, LAYOUT_FRAGMENTSESSIONAUTOPLAY);
        layoutIdLookup.put(R.layout.fragment_session_comparison, LAYOUT_FRAGMENTSESSIONCOMPARISON);
        layoutIdLookup.put(R.layout.fragment_session_completed, LAYOUT_FRAGMENTSESSIONCOMPLETED);
        layoutIdLookup.put(R.layout.fragment_session_description, LAYOUT_FRAGMENTSESSIONDESCRIPTION);
        layoutIdLookup.put(R.layout.fragment_session_finished, LAYOUT_FRAGMENTSESSIONFINISHED);
        layoutIdLookup.put(R.layout.fragment_session_intro, LAYOUT_FRAGMENTSESSIONINTRO);
        layoutIdLookup.put(R.layout.fragment_session_quiz_selection, LAYOUT_FRAGMENTSESSIONQUIZSELECTION);
        layoutIdLookup.put(R.layout.fragment_session_quiz_text, LAYOUT_FRAGMENTSESSIONQUIZTEXT);
        layoutIdLookup.put(R.layout.fragment_session_results, LAYOUT_FRAGMENTSESSIONRESULTS);
        layoutIdLookup.put(R.layout.fragment_session_series_goals_page_1, LAYOUT_FRAGMENTSESSIONSERIESGOALSPAGE1);
        layoutIdLookup.put(R.layout.fragment_session_series_goals_page_2, LAYOUT_FRAGMENTSESSIONSERIESGOALSPAGE2);
        layoutIdLookup.put(R.layout.fragment_session_workshops, LAYOUT_FRAGMENTSESSIONWORKSHOPS);
        layoutIdLookup.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        layoutIdLookup.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        layoutIdLookup.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
        // Registers fragment_solretor_app_referral under LAYOUT_FRAGMENTTALKSPACEAPPREFERRAL
        // (179). Its case in group 3 is found through that constant, even though the names differ.
        layoutIdLookup.put(R.layout.fragment_solretor_app_referral, LAYOUT_FRAGMENTTALKSPACEAPPREFERRAL);
        layoutIdLookup.put(R.layout.fragment_view_research, LAYOUT_FRAGMENTVIEWRESEARCH);
        layoutIdLookup.put(R.layout.fragment_workshop_details, LAYOUT_FRAGMENTWORKSHOPDETAILS);
        layoutIdLookup.put(R.layout.header, LAYOUT_HEADER);
        layoutIdLookup.put(R.layout.header_new, LAYOUT_HEADERNEW);
        layoutIdLookup.put(R.layout.invite_partner_footer_button, LAYOUT_INVITEPARTNERFOOTERBUTTON);
        layoutIdLookup.put(R.layout.invite_partner_pair_footer_button, LAYOUT_INVITEPARTNERPAIRFOOTERBUTTON);
        layoutIdLookup.put(R.layout.invite_partner_web_footer_button, LAYOUT_INVITEPARTNERWEBFOOTERBUTTON);
        layoutIdLookup.put(R.layout.layout_add_to_note_button, LAYOUT_LAYOUTADDTONOTEBUTTON);
        layoutIdLookup.put(R.layout.layout_app_referral_footer, LAYOUT_LAYOUTAPPREFERRALFOOTER);
        layoutIdLookup.put(R.layout.layout_arrow_bullet_text_white, LAYOUT_LAYOUTARROWBULLETTEXTWHITE);
        layoutIdLookup.put(R.layout.layout_default_bullet_text, LAYOUT_LAYOUTDEFAULTBULLETTEXT);
        layoutIdLookup.put(R.layout.layout_default_header_toolbar, LAYOUT_LAYOUTDEFAULTHEADERTOOLBAR);
        layoutIdLookup.put(R.layout.layout_done_footer, LAYOUT_LAYOUTDONEFOOTER);
        layoutIdLookup.put(R.layout.layout_empty_booked_classes, LAYOUT_LAYOUTEMPTYBOOKEDCLASSES);
        layoutIdLookup.put(R.layout.layout_home_rating_card, LAYOUT_LAYOUTHOMERATINGCARD);
        layoutIdLookup.put(R.layout.layout_login_content_container, LAYOUT_LAYOUTLOGINCONTENTCONTAINER);
        layoutIdLookup.put(R.layout.layout_message_input, LAYOUT_LAYOUTMESSAGEINPUT);
        layoutIdLookup.put(R.layout.layout_next_button, LAYOUT_LAYOUTNEXTBUTTON);
        layoutIdLookup.put(R.layout.layout_next_button_no_shadow, LAYOUT_LAYOUTNEXTBUTTONNOSHADOW);
        layoutIdLookup.put(R.layout.layout_next_session_preview, LAYOUT_LAYOUTNEXTSESSIONPREVIEW);
        layoutIdLookup.put(R.layout.layout_next_up_session_placeholder_new, LAYOUT_LAYOUTNEXTUPSESSIONPLACEHOLDERNEW);
        layoutIdLookup.put(R.layout.layout_note_footer, LAYOUT_LAYOUTNOTEFOOTER);
        layoutIdLookup.put(R.layout.layout_page_error, LAYOUT_LAYOUTPAGEERROR);
        layoutIdLookup.put(R.layout.layout_premium_bought_footer, LAYOUT_LAYOUTPREMIUMBOUGHTFOOTER);
        layoutIdLookup.put(R.layout.layout_session_auto_play_header, LAYOUT_LAYOUTSESSIONAUTOPLAYHEADER);
        layoutIdLookup.put(R.layout.layout_session_info_banner, LAYOUT_LAYOUTSESSIONINFOBANNER);
        layoutIdLookup.put(R.layout.layout_session_results_content, LAYOUT_LAYOUTSESSIONRESULTSCONTENT);
        layoutIdLookup.put(R.layout.layout_small_progress, LAYOUT_LAYOUTSMALLPROGRESS);
        layoutIdLookup.put(R.layout.layout_submit_footer, LAYOUT_LAYOUTSUBMITFOOTER);
        layoutIdLookup.put(R.layout.layout_upcoming_workshops, LAYOUT_LAYOUTUPCOMINGWORKSHOPS);
        layoutIdLookup.put(R.layout.layout_workshop_banner_container, LAYOUT_LAYOUTWORKSHOPBANNERCONTAINER);
        layoutIdLookup.put(R.layout.layout_workshop_next_button, LAYOUT_LAYOUTWORKSHOPNEXTBUTTON);
        layoutIdLookup.put(R.layout.premium_footer_button, LAYOUT_PREMIUMFOOTERBUTTON);
        layoutIdLookup.put(R.layout.quiz_banner_layout, LAYOUT_QUIZBANNERLAYOUT);
        layoutIdLookup.put(R.layout.rate_app_complete_dialog, LAYOUT_RATEAPPCOMPLETEDIALOG);
        layoutIdLookup.put(R.layout.rate_app_dialog, LAYOUT_RATEAPPDIALOG);
        layoutIdLookup.put(R.layout.series_button_layout, LAYOUT_SERIESBUTTONLAYOUT);
        layoutIdLookup.put(R.layout.series_journey_cell, LAYOUT_SERIESJOURNEYCELL);
        layoutIdLookup.put(R.layout.session_intro_footer_button, LAYOUT_SESSIONINTROFOOTERBUTTON);
        layoutIdLookup.put(R.layout.session_strength_weakness_count, LAYOUT_SESSIONSTRENGTHWEAKNESSCOUNT);
        layoutIdLookup.put(R.layout.shimmer_carousel_workshops, LAYOUT_SHIMMERCAROUSELWORKSHOPS);
        layoutIdLookup.put(R.layout.shimmer_home_reminder, LAYOUT_SHIMMERHOMEREMINDER);
        layoutIdLookup.put(R.layout.shimmer_my_reminders_container, LAYOUT_SHIMMERMYREMINDERSCONTAINER);
        layoutIdLookup.put(R.layout.shimmer_my_series_container, LAYOUT_SHIMMERMYSERIESCONTAINER);
        layoutIdLookup.put(R.layout.shimmer_rate_app, LAYOUT_SHIMMERRATEAPP);
        layoutIdLookup.put(R.layout.shimmer_series_container, LAYOUT_SHIMMERSERIESCONTAINER);
        layoutIdLookup.put(R.layout.shimmer_topic_row, LAYOUT_SHIMMERTOPICROW);
        layoutIdLookup.put(R.layout.shimmer_workshops_full, LAYOUT_SHIMMERWORKSHOPSFULL);
        layoutIdLookup.put(R.layout.tab_banner_layout, LAYOUT_TABBANNERLAYOUT);
        layoutIdLookup.put(R.layout.text_progress_indicator, LAYOUT_TEXTPROGRESSINDICATOR);
        // HomeCellAdapter's row names: layout aliases of the layouts above (res/values/layouts_block_bind-b.xml)
        layoutIdLookup.put(R.layout.item_info_cell, LAYOUT_CELLMESSAGESENT);
        // An alias shares its target's case, so a view inflated from featured_workshops_cell
        // reaches the cell_comparison_answers_layout case (local id 13). It gets a
        // SessionDetailBinding3 only if its root tag reads
        // layout/cell_comparison_answers_layout_0. A tag naming featured_workshops_cell itself
        // would throw IllegalArgumentException there.
        layoutIdLookup.put(R.layout.featured_workshops_cell, LAYOUT_CELLCOMPARISONANSWERSLAYOUT);
        // session_card_view resolves to local id 5, so it is bound as an ActivityItemBinding by
        // the cell_activity case. For that to work, its root tag must be layout/cell_activity_0,
        // the tag that case checks.
        layoutIdLookup.put(R.layout.session_card_view, LAYOUT_CELLACTIVITY);
        // two_text_cell resolves to local id 31 and is handed to the cell_home_reminder case. That
        // case builds a CardBinding2 and accepts only the tag layout/cell_home_reminder_0.
        layoutIdLookup.put(R.layout.two_text_cell, LAYOUT_CELLHOMEREMINDER);
        // container_loading_layout resolves to local id 75. (75 - 1) / 50 = 1, so unlike the other
        // aliases it is served by internalGetViewBinding1, through the cell_view_all_reminders
        // case and its CoordinatorImageBinding.
        layoutIdLookup.put(R.layout.container_loading_layout, LAYOUT_CELLVIEWALLREMINDERS);
        // The notification settings' section header (SettingsAdapter): an alias of cell_section_title (res/values/layouts_notifications.xml)
        layoutIdLookup.put(R.layout.settings_section_header, LAYOUT_CELLSECTIONTITLE);
    }

    /**
     * Builds the binding for local ids 1 to 50. Each case compares the tag against one literal and
     * either returns a new binding or throws IllegalArgumentException, so a layout id paired with
     * the wrong tag never falls through to another case. The caller has already rejected a null
     * tag. Even so, a null tag here would simply fail the equals test and throw.
     */
    public static ViewDataBinding internalGetViewBinding0(View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Most cases, like this one, pass the whole view to the binding's own constructor,
            // which finds its views itself. Only the hand-built cases further down call
            // mapBindings, clear tags and set dirty flags here.
            case  LAYOUT_ACTIVITYBASE: {
                // The literal is the receiver of equals, so a tag that is not a String, or differs
                // by any character, just gives false. Nothing is parsed out of the tag: the whole
                // string must match.
                if ("layout/activity_base_0".equals(tag)) {
                    return new HeaderListBinding(view);
                }
                // Reached when the layout id is in the table but the root tag names some other
                // layout. A typical cause is an alias whose root tag was not set to the target
                // layout's tag. Throwing here stops the binding from being built over a view tree
                // of a different shape.
                throw new IllegalArgumentException(StringResources.concat("The tag for activity_base is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMAINNEW: {
                if ("layout/activity_main_new_0".equals(tag)) {
                    return new MainNavBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for activity_main_new is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
                if ("layout/activity_message_0".equals(tag)) {
                    return new MessageInputBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for activity_message is invalid. Received: ", tag));
            }
            case  LAYOUT_CARDCONTENTTYPE: {
                if ("layout/card_content_type_0".equals(tag)) {
                    return new StatusItemBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for card_content_type is invalid. Received: ", tag));
            }
            // Also reached for session_card_view through its alias entry. Both layouts get an
            // ActivityItemBinding, and both must carry the tag layout/cell_activity_0.
            case  LAYOUT_CELLACTIVITY: {
                if ("layout/cell_activity_0".equals(tag)) {
                    return new ActivityItemBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_activity is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLALLTOPICSCONTAINER: {
                if ("layout/cell_all_topics_container_0".equals(tag)) {
                    return new TopicShimmerListBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_all_topics_container is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLANSWER: {
                if ("layout/cell_answer_0".equals(tag)) {
                    return new TextPairItemBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_answer is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLANSWERSECTION: {
                if ("layout/cell_answer_section_0".equals(tag)) {
                    return new ComparisonNotesBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_answer_section is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLAPPREFERRAL: {
                if ("layout/cell_app_referral_0".equals(tag)) {
                    return new ReferralCardBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_app_referral is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLCAROUSELWORKSHOPBANNER: {
                if ("layout/cell_carousel_workshop_banner_0".equals(tag)) {
                    return new WorkshopBannerBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_carousel_workshop_banner is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLCLASSESTOPICSCONTAINER: {
                if ("layout/cell_classes_topics_container_0".equals(tag)) {
                    return new ChipFilterBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_classes_topics_container is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLCOACHINGMESSAGE: {
                if ("layout/cell_coaching_message_0".equals(tag)) {
                    return new MessageItemBinding4(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_coaching_message is invalid. Received: ", tag));
            }
            // Also reached for featured_workshops_cell, mapped to this id by the alias table.
            // Whichever layout was inflated, the binding built is SessionDetailBinding3.
            case  LAYOUT_CELLCOMPARISONANSWERSLAYOUT: {
                if ("layout/cell_comparison_answers_layout_0".equals(tag)) {
                    return new SessionDetailBinding3(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_comparison_answers_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLCOMPARISONAUTOPLAY: {
                if ("layout/cell_comparison_auto_play_0".equals(tag)) {
                    return new SessionPairingBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_comparison_auto_play is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLCOMPARISONGUIDE: {
                if ("layout/cell_comparison_guide_0".equals(tag)) {
                    return new SessionCompletedBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_comparison_guide is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLCONTENTTYPECONTAINER: {
                if ("layout/cell_content_type_container_0".equals(tag)) {
                    return new SessionTagsBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_content_type_container is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLCROSSSELLBANNER: {
                if ("layout/cell_cross_sell_banner_0".equals(tag)) {
                    return new StatusCardBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_cross_sell_banner is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLCROSSSELLSETTINGSITEM: {
                if ("layout/cell_cross_sell_settings_item_0".equals(tag)) {
                    return new StatusRowBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_cross_sell_settings_item is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLEMPTYRESERVATION: {
                if ("layout/cell_empty_reservation_0".equals(tag)) {
                    return new ConstraintTextBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_empty_reservation is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLESSENTIALS: {
                if ("layout/cell_essentials_0".equals(tag)) {
                    return new ShimmerSeriesBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_essentials is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLEXPLOREHEADING: {
                if ("layout/cell_explore_heading_0".equals(tag)) {
                    // mapBindings is asked for one slot, with no include table and no view-id
                    // table. Slot 0 is the root view, cast straight to TextView; if this layout's
                    // root ever stops being a TextView, the cast throws ClassCastException here.
                    // The root is passed twice, as the binding's root and as its TextView, and the
                    // constructor's last argument is null.
                    TextBinding3 binding = new TextBinding3(view, (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0], null);
                    // -1L sets all 64 bits, marking every binding expression of this object dirty.
                    // The first pending-binding pass then evaluates every expression instead of
                    // skipping any. It must be set before invalidateAll, which only requests the
                    // rebind.
                    binding.dirtyFlags = -1L;
                    // Clears the layout/cell_explore_heading_0 tag that getDataBinder just
                    // checked. After this, the root carries no plain tag, so passing the same view
                    // to getDataBinder again would end in the "view must have a tag"
                    // RuntimeException rather than a second binding.
                    binding.root.setTag(null);
                    // Ties the new binding to its root view through ViewDataBindingAccess. In
                    // every hand-built case this comes after all the setTag(null) calls and before
                    // invalidateAll, and new cases should keep that order.
                    ViewDataBindingAccess.setRootTag(binding, view);
                    // Requests a full rebind. Together with the all-ones dirty flags, this makes
                    // the first binding pass fill in every bound view of the new binding.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_explore_heading is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLEXPLORESERIES: {
                if ("layout/cell_explore_series_0".equals(tag)) {
                    return new ItemInfoBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_explore_series is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLFEATUREDWORKSHOPBANNER: {
                if ("layout/cell_featured_workshop_banner_0".equals(tag)) {
                    return new WorkshopBannerBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_featured_workshop_banner is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLFEATUREDWORKSHOPS: {
                if ("layout/cell_featured_workshops_0".equals(tag)) {
                    return new ShimmerCarouselsBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_featured_workshops is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLGRIDSERIES: {
                if ("layout/cell_grid_series_0".equals(tag)) {
                    return new ExploreSeriesCellBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_grid_series is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLGROWTHREPORT: {
                if ("layout/cell_growth_report_0".equals(tag)) {
                    return new ClickableTextBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_growth_report is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLHEADERLIST: {
                if ("layout/cell_header_list_0".equals(tag)) {
                    // Same one-slot pattern as cell_explore_heading. Here the constructor takes a
                    // null first argument, then the root view, then the slot 0 TextView. This
                    // class keeps that view in a field named textView, which is why the next lines
                    // clear textView's tag rather than root's.
                    TitleItemBindingImpl binding = new TitleItemBindingImpl(null, view, (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0]);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_header_list is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLHOMEBANNERTIMER: {
                if ("layout/cell_home_banner_timer_0".equals(tag)) {
                    return new HomeBannerBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_home_banner_timer is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLHOMENEXTUPSESSIONNEW: {
                if ("layout/cell_home_next_up_session_new_0".equals(tag)) {
                    return new NextUpCardBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_home_next_up_session_new is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLHOMERATEAPP: {
                if ("layout/cell_home_rate_app_0".equals(tag)) {
                    return new RateAppBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_home_rate_app is invalid. Received: ", tag));
            }
            // Also reached for two_text_cell via the alias table. Both layouts become a
            // CardBinding2 and must carry the tag layout/cell_home_reminder_0.
            case  LAYOUT_CELLHOMEREMINDER: {
                if ("layout/cell_home_reminder_0".equals(tag)) {
                    return new CardBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_home_reminder is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLMEDITATION: {
                if ("layout/cell_meditation_0".equals(tag)) {
                    return new ItemCardBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_meditation is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLMEDITATIONSCONTAINER: {
                if ("layout/cell_meditations_container_0".equals(tag)) {
                    return new ShimmerSeriesBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_meditations_container is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLMESSAGEDATEDELIMITER: {
                if ("layout/cell_message_date_delimiter_0".equals(tag)) {
                    return new TopicTitleBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_message_date_delimiter is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLMESSAGERECEIVED: {
                if ("layout/cell_message_received_0".equals(tag)) {
                    return new MessageItemBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_message_received is invalid. Received: ", tag));
            }
            // item_info_cell reaches this case too, through the first alias entry. Its root tag
            // must be layout/cell_message_sent_0 or the exception below is thrown.
            case  LAYOUT_CELLMESSAGESENT: {
                if ("layout/cell_message_sent_0".equals(tag)) {
                    return new MessageItemBinding3(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_message_sent is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLMYREMINDERS: {
                if ("layout/cell_my_reminders_0".equals(tag)) {
                    return new MyRemindersBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_my_reminders is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLMYSERIES: {
                if ("layout/cell_my_series_0".equals(tag)) {
                    return new MySeriesBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_my_series is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLMYWORKSHOPBANNER: {
                if ("layout/cell_my_workshop_banner_0".equals(tag)) {
                    return new WorkshopBannerBinding3(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_my_workshop_banner is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLMYWORKSHOPS: {
                if ("layout/cell_my_workshops_0".equals(tag)) {
                    return new HomeSectionsBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_my_workshops is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLNEXTUP: {
                if ("layout/cell_next_up_0".equals(tag)) {
                    return new PartnerNoteBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_next_up is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLNOTE: {
                if ("layout/cell_note_0".equals(tag)) {
                    // Five slots with no include or id tables: slot 0 is the ConstraintLayout
                    // root, and slots 1 to 4 are TextViews. Each slot is filled from the view
                    // carrying the matching binding tag, so this layout must keep exactly those
                    // views tagged, in that order.
                    Object[] bindings = ViewDataBindingAccess.mapBindings(view, 5, null, null);
                    // The constructor takes the slots in the order 4, 0, 2, 3, 1, after a null
                    // first argument and the root view. Reordering these arguments would put the
                    // wrong TextView behind each field without any compile error, since four of
                    // them share the type TextView.
                    TimestampBinding binding = new TimestampBinding(null, view, (TextView) bindings[4],
                            (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
                    // This class's dirty-flag field is named dirtyFlags; some other classes below
                    // use mDirtyFlags. Each case must write the field its own class declares.
                    binding.dirtyFlags = -1L;
                    // Five setTag(null) calls, one for each of the five slots, clear every tag
                    // that mapBindings read for this layout. Leaving a view tagged would leave a
                    // binding tag on it after binding.
                    binding.priceText.setTag(null);
                    binding.summaryLayout.setTag(null);
                    binding.dateText.setTag(null);
                    binding.durationText.setTag(null);
                    binding.statusText.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_note is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLNOTEANSWER: {
                if ("layout/cell_note_answer_0".equals(tag)) {
                    // Plain constructor case. NotePreFillItemBinding does its own view lookup from
                    // the root, so nothing is cleared or flagged here.
                    return new NotePreFillItemBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_note_answer is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLNOTIFICATIONTOGGLE: {
                if ("layout/cell_notification_toggle_0".equals(tag)) {
                    return new SwitchRowBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_notification_toggle is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLNOTIFYPARTNERSECTION: {
                if ("layout/cell_notify_partner_section_0".equals(tag)) {
                    return new SwitchCardBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_notify_partner_section is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLONDEMANDWORKSHOPSCONTAINER: {
                if ("layout/cell_on_demand_workshops_container_0".equals(tag)) {
                    return new WorkshopsShimmerBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_on_demand_workshops_container is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLONBOARDINGWORKSHOPTEXT: {
                if ("layout/cell_onboarding_workshop_text_0".equals(tag)) {
                    return new TextBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_onboarding_workshop_text is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLONBOARDINGWORKSHOPTITLE: {
                if ("layout/cell_onboarding_workshop_title_0".equals(tag)) {
                    // GravityTextBinding takes the root view, the slot 0 TextView and a null last
                    // argument. Unlike most one-slot cases, its dirty-flag field is mDirtyFlags.
                    GravityTextBinding binding = new GravityTextBinding(view, (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0], null);
                    binding.mDirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_onboarding_workshop_title is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLPAGEHEADER: {
                if ("layout/cell_page_header_0".equals(tag)) {
                    return new TitleSubtitleBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_page_header is invalid. Received: ", tag));
            }
            // Highest id of group 0 (50). Any case added after it belongs in
            // internalGetViewBinding1 and needs an id of 51 or more.
            case  LAYOUT_CELLPAIRINGBANNER: {
                if ("layout/cell_pairing_banner_0".equals(tag)) {
                    return new HomeBannerBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_pairing_banner is invalid. Received: ", tag));
            }
        }
        // Reached only when localizedLayoutId matches none of the cases above. getDataBinder sends
        // only ids 1 to 50 here, so this null means a constant in that range has no case. The
        // caller then also returns null, which gives no exception at the point of the mistake.
        return null;
    }

    /**
     * Builds bindings for local ids 51 to 100, with the same per-case contract as the group 0
     * method: an exact tag match returns a binding, and any other tag throws
     * IllegalArgumentException. The group also includes the container_loading_layout alias (75)
     * and the settings_section_header alias (62).
     */
    public static ViewDataBinding internalGetViewBinding1(View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of the group: (51 - 1) / 50 = 1 is what routes it here.
            case  LAYOUT_CELLPLACEHOLDERMESSAGE: {
                if ("layout/cell_placeholder_message_0".equals(tag)) {
                    return new ItemBadgeBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_placeholder_message is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLPOPULARTOPICSCONTAINER: {
                if ("layout/cell_popular_topics_container_0".equals(tag)) {
                    return new ShimmerListBinding3(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_popular_topics_container is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLPREFILLITEM: {
                if ("layout/cell_prefill_item_0".equals(tag)) {
                    return new PreFillOptionBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_prefill_item is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLPREMIUMBANNER: {
                if ("layout/cell_premium_banner_0".equals(tag)) {
                    return new ClickableCardBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_premium_banner is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLPREMIUMSUBSCRIPTIONBUTTON: {
                if ("layout/cell_premium_subscription_button_0".equals(tag)) {
                    return new PremiumPlansBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_premium_subscription_button is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLRECOMMENDATIONSSECTION: {
                if ("layout/cell_recommendations_section_0".equals(tag)) {
                    return new SeriesRecommendationBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_recommendations_section is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLREMINDER: {
                if ("layout/cell_reminder_0".equals(tag)) {
                    return new ReminderItemBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_reminder is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLREMINDERCOACH: {
                if ("layout/cell_reminder_coach_0".equals(tag)) {
                    return new SwitchRowBinding4(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_reminder_coach is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLREQUESTAVAILABILITY: {
                if ("layout/cell_request_availability_0".equals(tag)) {
                    return new ClickableBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_request_availability is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLRESULTSSECTION: {
                if ("layout/cell_results_section_0".equals(tag)) {
                    return new IconTextBinding5(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_results_section is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSAFETYFEATURE: {
                if ("layout/cell_safety_feature_0".equals(tag)) {
                    // The one tagged view is the root, read from slot 0 as a TextView. The
                    // constructor's first argument is null and the TextView comes last, so the
                    // class stores it in textView, whose tag is cleared below.
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    LinkifiedTextBinding binding = new LinkifiedTextBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_safety_feature is invalid. Received: ", tag));
            }
            // Also serves settings_section_header through its alias entry, so both layouts become
            // a TitleTextBinding. Both must carry the tag layout/cell_section_title_0.
            case  LAYOUT_CELLSECTIONTITLE: {
                if ("layout/cell_section_title_0".equals(tag)) {
                    // One slot again; the constructor here takes the root, the TextView and a
                    // trailing null. This argument order differs from LinkifiedTextBinding's in
                    // the case above, so copying a case from one binding class to another needs
                    // the target class's constructor checked.
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    TitleTextBinding binding = new TitleTextBinding(view, textView, null);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_section_title is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSERIESBULLETPOINT: {
                if ("layout/cell_series_bullet_point_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    // SingleTextBinding3 takes a null first argument, then the root and the
                    // TextView. It stores the TextView as titleText, and that field's tag is the
                    // one cleared next.
                    SingleTextBinding3 binding = new SingleTextBinding3(null, view, textView);
                    binding.dirtyFlags = -1L;
                    binding.titleText.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_series_bullet_point is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSERIESJOURNEYHEADER: {
                if ("layout/cell_series_journey_header_0".equals(tag)) {
                    return new PageTitleBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_series_journey_header is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSERIESRECOMMENDATION: {
                if ("layout/cell_series_recommendation_0".equals(tag)) {
                    return new DetailRowBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_series_recommendation is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSESSIONWORKSHOP: {
                if ("layout/cell_session_workshop_0".equals(tag)) {
                    return new BookItemBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_session_workshop is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSETTINGSITEM: {
                if ("layout/cell_settings_item_0".equals(tag)) {
                    return new BadgeTextBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_settings_item is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSETTINGSTITLE: {
                if ("layout/cell_settings_title_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    // Same shape as the cell_section_title case, with TitleTextBinding2 in place
                    // of TitleTextBinding. Clearing root's tag removes the layout tag checked
                    // above.
                    TitleTextBinding2 binding = new TitleTextBinding2(view, textView, null);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_settings_title is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSHARESESSIONTOGGLE: {
                if ("layout/cell_share_session_toggle_0".equals(tag)) {
                    return new ToggleRowBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_share_session_toggle is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLSTICKYHEADER: {
                if ("layout/cell_sticky_header_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    // PaddingBinding takes its arguments in the order null, root, TextView, like
                    // LinkifiedTextBinding, and exposes the slot 0 view as textView.
                    PaddingBinding binding = new PaddingBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_sticky_header is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLTOPICPILL: {
                if ("layout/cell_topic_pill_0".equals(tag)) {
                    return new ChipBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_topic_pill is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLTOPICROW: {
                if ("layout/cell_topic_row_0".equals(tag)) {
                    return new AvatarBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_topic_row is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLUPCOMINGWORKSHOPSCONTAINER: {
                if ("layout/cell_upcoming_workshops_container_0".equals(tag)) {
                    return new ShimmerListBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_upcoming_workshops_container is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLUSERSERIES: {
                if ("layout/cell_user_series_0".equals(tag)) {
                    return new HomeSeriesBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_user_series is invalid. Received: ", tag));
            }
            // container_loading_layout is also mapped to this id (75), so it too becomes a
            // CoordinatorImageBinding. It must carry the tag layout/cell_view_all_reminders_0.
            case  LAYOUT_CELLVIEWALLREMINDERS: {
                if ("layout/cell_view_all_reminders_0".equals(tag)) {
                    return new CoordinatorImageBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_view_all_reminders is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLVIEWALLSERIES: {
                if ("layout/cell_view_all_series_0".equals(tag)) {
                    return new CoordinatorBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_view_all_series is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLVIEWALLWORKSHOPS: {
                if ("layout/cell_view_all_workshops_0".equals(tag)) {
                    return new CoordinatorTextBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_view_all_workshops is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOP: {
                if ("layout/cell_workshop_0".equals(tag)) {
                    return new MessageItemBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPBANNERFULL: {
                if ("layout/cell_workshop_banner_full_0".equals(tag)) {
                    return new BannerBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_banner_full is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPBUTTON: {
                if ("layout/cell_workshop_button_0".equals(tag)) {
                    return new ActionCardBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_button is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPCATEGORY: {
                if ("layout/cell_workshop_category_0".equals(tag)) {
                    return new ItemBadgeBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_category is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPCATEGORYSECTION: {
                if ("layout/cell_workshop_category_section_0".equals(tag)) {
                    return new WorkshopSectionBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_category_section is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPDESCRIPTION: {
                if ("layout/cell_workshop_description_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    // The one-slot root TextView is passed to TextItemBinding2 with a trailing
                    // null. Root's tag is cleared because the root is the only mapped view.
                    TextItemBinding2 binding = new TextItemBinding2(view, textView, null);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_description is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPEVENT: {
                if ("layout/cell_workshop_event_0".equals(tag)) {
                    return new WorkshopEventBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_event is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPEVENTHOST: {
                if ("layout/cell_workshop_event_host_0".equals(tag)) {
                    // Three slots: slot 0 is the ConstraintLayout root, slot 1 an
                    // AppCompatImageView, and slot 2 the app's TextViewWithImages. The locals are
                    // cast in slot order 0, 2, 1 to match the constructor, which takes the
                    // container first, then the text view, then the image.
                    Object[] bindings = ViewDataBindingAccess.mapBindings(view, 3, null, null);
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextViewWithImages textWithImages = (TextViewWithImages) bindings[2];
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    ImageTextBindingImpl binding = new ImageTextBindingImpl(null, view, rootLayout, textWithImages, imageView);
                    // After flagging, the tags of all three mapped views (container, textView and
                    // icon) are cleared, one call per slot.
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.textView.setTag(null);
                    binding.icon.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_event_host is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPHOST: {
                if ("layout/cell_workshop_host_0".equals(tag)) {
                    return new ImageTextBinding4(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_host is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPIMAGEBANNER: {
                if ("layout/cell_workshop_image_banner_0".equals(tag)) {
                    // The root of cell_workshop_image_banner is itself an AppCompatImageView, read
                    // from slot 0. ThumbnailBinding receives it as both the root and the image,
                    // with a null last argument.
                    AppCompatImageView imageView = (AppCompatImageView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    ThumbnailBinding binding = new ThumbnailBinding(view, imageView, null);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_image_banner is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPINFO: {
                if ("layout/cell_workshop_info_0".equals(tag)) {
                    return new WorkshopDetailBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_info is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPLARGETITLE: {
                if ("layout/cell_workshop_large_title_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    // Another one-slot layout whose root is a TextView. TextViewBinding takes the
                    // root, the TextView and a trailing null, so root and the bound text are the
                    // same view.
                    TextViewBinding binding = new TextViewBinding(view, textView, null);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_large_title is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPREVIEW: {
                if ("layout/cell_workshop_review_0".equals(tag)) {
                    return new ItemTitleSubtitleBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_review is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPTEXT: {
                if ("layout/cell_workshop_text_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    // SubtitleTextBinding follows the same three-argument constructor as
                    // TextViewBinding. Only the root's tag needs clearing.
                    SubtitleTextBinding binding = new SubtitleTextBinding(view, textView, null);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_text is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPTIMER: {
                if ("layout/cell_workshop_timer_0".equals(tag)) {
                    return new HomeBannerBinding3(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_timer is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPTITLE: {
                if ("layout/cell_workshop_title_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                    // GravityTextBinding2 uses dirtyFlags, while GravityTextBinding in group 0
                    // uses mDirtyFlags. The two classes differ in this field name, even though
                    // their case code is otherwise alike.
                    GravityTextBinding2 binding = new GravityTextBinding2(view, textView, null);
                    binding.dirtyFlags = -1L;
                    binding.root.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_title is invalid. Received: ", tag));
            }
            case  LAYOUT_CELLWORKSHOPVIEWCATEGORY: {
                if ("layout/cell_workshop_view_category_0".equals(tag)) {
                    return new CountBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for cell_workshop_view_category is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGACCOUNTDELETED: {
                if ("layout/dialog_account_deleted_0".equals(tag)) {
                    return new EmptyStateBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_account_deleted is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGDISCARDANSWER: {
                if ("layout/dialog_discard_answer_0".equals(tag)) {
                    return new StatsRowBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_discard_answer is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGEMAILSENT: {
                if ("layout/dialog_email_sent_0".equals(tag)) {
                    return new ImageTextBinding6(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_email_sent is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGEXPORTINITIATED: {
                if ("layout/dialog_export_initiated_0".equals(tag)) {
                    return new FormattedTextBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_export_initiated is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGLOGOUT: {
                if ("layout/dialog_logout_0".equals(tag)) {
                    return new CardBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_logout is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGPARTNERPAIRED: {
                if ("layout/dialog_partner_paired_0".equals(tag)) {
                    // mapBindings gets six slots plus ContentBinding.viewIdMap as its fourth
                    // argument, a table the class supplies for views reached by id rather than by
                    // binding tag. Of the six slots read, only slot 5 (a TextView) and slot 0 (the
                    // ConstraintLayout root) go into the constructor.
                    Object ids = ContentBinding.viewIdMap;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(view, 6, null, ContentBinding.viewIdMap);
                    TextView secondText = (TextView) bindings[2];
                    View thirdView = (View) bindings[3];
                    TextView fifthText = (TextView) bindings[5];
                    TextView fourthText = (TextView) bindings[4];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView firstText = (TextView) bindings[1];
                    ContentBinding binding = new ContentBinding(null, view, fifthText, rootLayout);
                    binding.dirtyFlags = -1L;
                    // Only the root's tag is cleared in this case. The binding registers itself on
                    // the root and is then fully invalidated.
                    binding.rootLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_partner_paired is invalid. Received: ", tag));
            }
        }
        // Null for any id outside 51 to 100 that reached this method. That can happen only if a
        // constant's case is placed in the wrong group method.
        return null;
    }

    /**
     * Builds bindings for local ids 101 to 150. This group has the most hand-built cases among the
     * helper methods: dialog_update_dialog, fragment_coach_quiz and fragment_growth_report build
     * their bindings here, while the rest call constructors.
     */
    public static ViewDataBinding internalGetViewBinding2(View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // First case of group 2: (101 - 1) / 50 = 2.
            case  LAYOUT_DIALOGTIMEPICKERBOTTOMSHEET: {
                if ("layout/dialog_time_picker_bottom_sheet_0".equals(tag)) {
                    return new RepeatOptionsBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_time_picker_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGUNPAIRACCOUNT: {
                if ("layout/dialog_unpair_account_0".equals(tag)) {
                    return new CardTitleBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_unpair_account is invalid. Received: ", tag));
            }
            case  LAYOUT_DIALOGUPDATEDIALOG: {
                if ("layout/dialog_update_dialog_0".equals(tag)) {
                    // Seven slots, with ConstraintTextBinding.SPARSE_VIEW_IDS supplying the views
                    // found by id. The constructor takes slots 6, 2, 0, 1 and 5 after the null and
                    // the root view.
                    Object ids = ConstraintTextBinding.SPARSE_VIEW_IDS;
                    Object[] bindings = ViewDataBindingAccess.mapBindings(view, 7, null, ConstraintTextBinding.SPARSE_VIEW_IDS);
                    TextView sixthText = (TextView) bindings[6];
                    TextView secondText = (TextView) bindings[2];
                    View thirdView = (View) bindings[3];
                    TextView fourthText = (TextView) bindings[4];
                    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                    TextView firstText = (TextView) bindings[1];
                    TextView fifthText = (TextView) bindings[5];
                    ConstraintTextBinding binding = new ConstraintTextBinding(null, view, sixthText, secondText, rootLayout, firstText, fifthText);
                    // This class names its flag field mDirtyFlags. Setting it to -1L before
                    // invalidateAll makes the first pass evaluate every expression of the update
                    // dialog.
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for dialog_update_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_EXITSESSIONDIALOG: {
                if ("layout/exit_session_dialog_0".equals(tag)) {
                    return new ImageTextBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for exit_session_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_FOOTERSESSIONAUTOPLAYLAYOUT: {
                if ("layout/footer_session_auto_play_layout_0".equals(tag)) {
                    // AutoPlayControlsBindingImpl builds itself from the view; no slots are read
                    // in this case.
                    return new AutoPlayControlsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for footer_session_auto_play_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTACTIVITYFEED: {
                if ("layout/fragment_activity_feed_0".equals(tag)) {
                    return new ActivityFeedBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_activity_feed is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
                if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
                    return new SessionCompletedDialogBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_bottom_sheet_dialog is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_change_password is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCOACHCONTENT: {
                if ("layout/fragment_coach_content_0".equals(tag)) {
                    return new CoachPageBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_coach_content is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCOACHINTRO: {
                if ("layout/fragment_coach_intro_0".equals(tag)) {
                    return new NextButtonBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_coach_intro is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCOACHQUIZ: {
                if ("layout/fragment_coach_quiz_0".equals(tag)) {
                    Object ids = FooterBinding.sViewsWithIds;
                    // Five slots, using FooterBinding.sViewsWithIds for views found by id. The
                    // constructor takes slot 3 (a TextView), slots 2 and 4 (LinearLayouts) and
                    // slot 0 (the RelativeLayout root).
                    Object[] bindings = ViewDataBindingAccess.mapBindings(view, 5, null, FooterBinding.sViewsWithIds);
                    AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                    TextView textView = (TextView) bindings[3];
                    LinearLayout secondLayout = (LinearLayout) bindings[2];
                    LinearLayout fourthLayout = (LinearLayout) bindings[4];
                    RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                    FooterBinding binding = new FooterBinding(null, view, textView, secondLayout, fourthLayout, rootLayout);
                    // The next line reads tertiaryView through a cast to RelativeLayout before
                    // clearing its tag. If that field ever holds something that is not a
                    // RelativeLayout, that cast throws ClassCastException while the binding is
                    // being built.
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) binding.tertiaryView).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_coach_quiz is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCOMPARISONDETAILS: {
                if ("layout/fragment_comparison_details_0".equals(tag)) {
                    return new HeaderRowBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_comparison_details is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTCREATEACCOUNT: {
                if ("layout/fragment_create_account_0".equals(tag)) {
                    return new CreateAccountBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_create_account is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTDELETEACCOUNT: {
                if ("layout/fragment_delete_account_0".equals(tag)) {
                    return new DeleteAccountBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_delete_account is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEMAIL: {
                if ("layout/fragment_email_0".equals(tag)) {
                    return new EmailSettingsBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_email is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXPLORE: {
                if ("layout/fragment_explore_0".equals(tag)) {
                    return new ExploreLoadingBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_explore is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXPLOREFEATUREDCLASSESLIST: {
                if ("layout/fragment_explore_featured_classes_list_0".equals(tag)) {
                    return new ExploreFeaturedBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_explore_featured_classes_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXPLOREFILTER: {
                if ("layout/fragment_explore_filter_0".equals(tag)) {
                    return new ExploreFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_explore_filter is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXPLORELIVECLASSESLIST: {
                if ("layout/fragment_explore_live_classes_list_0".equals(tag)) {
                    return new ExploreLiveClassesBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_explore_live_classes_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXPLOREMEDITATIONSLIST: {
                if ("layout/fragment_explore_meditations_list_0".equals(tag)) {
                    return new ExploreMeditationsBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_explore_meditations_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXPLOREMYCLASSESLIST: {
                if ("layout/fragment_explore_my_classes_list_0".equals(tag)) {
                    return new ExploreClassesBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_explore_my_classes_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXPLOREONDEMANDCLASSESLIST: {
                if ("layout/fragment_explore_on_demand_classes_list_0".equals(tag)) {
                    return new ExploreOnDemandClassesBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_explore_on_demand_classes_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTEXPLORESERIESLIST: {
                if ("layout/fragment_explore_series_list_0".equals(tag)) {
                    return new ExploreSeriesListBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_explore_series_list is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new ForgotPasswordBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_forgot_password is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTGROWTHREPORT: {
                if ("layout/fragment_growth_report_0".equals(tag)) {
                    Object includes = UserListRefreshBinding.INCLUDES;
                    // Eight slots. This is the first case here that also passes an include table
                    // (UserListRefreshBinding.INCLUDES) alongside the id table. That is how slot 4
                    // comes back as a TitleBinding3, the binding of an included layout, rather
                    // than as a plain view.
                    Object[] bindings = ViewDataBindingAccess.mapBindings(view, 8, UserListRefreshBinding.INCLUDES, UserListRefreshBinding.VIEWS_WITH_IDS);
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                    LinearLayout linearLayout = (LinearLayout) bindings[7];
                    FrameLayout rootLayout = (FrameLayout) bindings[0];
                    TitleBinding3 footer = (TitleBinding3) bindings[4];
                    ScrollView scrollView = (ScrollView) bindings[5];
                    TextView textView = (TextView) bindings[3];
                    TextView lastText = (TextView) bindings[6];
                    // The constructor takes slots 2, 1, 7, 0, 4, 5 and 3, including the included
                    // TitleBinding3 from slot 4.
                    UserListRefreshBinding binding = new UserListRefreshBinding(null, view, refreshLayout, constraintLayout, linearLayout, rootLayout, footer, scrollView, textView);
                    binding.dirtyFlags = -1L;
                    binding.swipeRefresh.setTag(null);
                    binding.container.setTag(null);
                    binding.content.setTag(null);
                    // The included binding is read back from the field stateView.
                    // setContainedBinding links it to this binding only when the field is
                    // non-null, so an include that mapBindings did not fill is skipped instead of
                    // failing.
                    ViewDataBinding includedFooter = binding.stateView;
                    if (includedFooter != null) {
                        ViewDataBindingAccess.setContainedBinding(binding, includedFooter);
                    }
                    // message's tag is cleared after the contained binding is linked. The full set
                    // here covers four views: swipeRefresh, container, content and message.
                    binding.message.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_growth_report is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTHOMENEW: {
                if ("layout/fragment_home_new_0".equals(tag)) {
                    return new HomeFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_home_new is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTINPUTPAIRINGCODE: {
                if ("layout/fragment_input_pairing_code_0".equals(tag)) {
                    return new OnboardingPairingBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_input_pairing_code is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTINTROCONTAINER: {
                if ("layout/fragment_intro_container_0".equals(tag)) {
                    return new StatusTextBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_intro_container is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLANDINGPAGE: {
                if ("layout/fragment_landing_page_0".equals(tag)) {
                    // fragment_landing_page gets a StatsItemBindingImpl built by its own
                    // constructor; no tags are handled in this case.
                    return new StatsItemBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_landing_page is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new LoginBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_login is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMAGICLINK: {
                if ("layout/fragment_magic_link_0".equals(tag)) {
                    return new MagicLinkBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_magic_link is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMAGICLINKSUCCESS: {
                if ("layout/fragment_magic_link_success_0".equals(tag)) {
                    return new HeaderBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_magic_link_success is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMYACCOUNT: {
                if ("layout/fragment_my_account_0".equals(tag)) {
                    return new MyAccountBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_my_account is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTMYDATA: {
                if ("layout/fragment_my_data_0".equals(tag)) {
                    return new MyDataFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_my_data is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTNAME: {
                if ("layout/fragment_name_0".equals(tag)) {
                    return new NameEditBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_name is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTNAVHOSTACTIVITYFEED: {
                if ("layout/fragment_navhost_activity_feed_0".equals(tag)) {
                    return new FragmentHostBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_navhost_activity_feed is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTNAVHOSTEXPLORE: {
                if ("layout/fragment_navhost_explore_0".equals(tag)) {
                    // fragment_navhost_explore becomes a PlayerHostBinding. Its sibling nav hosts
                    // use FragmentHostBinding, FragmentHostBinding2 and ContainerFragmentBinding,
                    // one class per layout.
                    return new PlayerHostBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_navhost_explore is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTNAVHOSTHOME: {
                if ("layout/fragment_navhost_home_0".equals(tag)) {
                    return new FragmentHostBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_navhost_home is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTNAVHOSTMORE: {
                if ("layout/fragment_navhost_more_0".equals(tag)) {
                    return new ContainerFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_navhost_more is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTNOTIFICATIONSREMINDERS: {
                if ("layout/fragment_notifications_reminders_0".equals(tag)) {
                    return new NotificationRemindersBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_notifications_reminders is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONBOARDINGINTRO: {
                if ("layout/fragment_onboarding_intro_0".equals(tag)) {
                    return new OnboardingIntroBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_onboarding_intro is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONBOARDINGPARTNERINVITE: {
                if ("layout/fragment_onboarding_partner_invite_0".equals(tag)) {
                    return new PartnerInviteBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_onboarding_partner_invite is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONBOARDINGPREMIUMBOUGHT: {
                if ("layout/fragment_onboarding_premium_bought_0".equals(tag)) {
                    return new PremiumBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_onboarding_premium_bought is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONBOARDINGWEB: {
                if ("layout/fragment_onboarding_web_0".equals(tag)) {
                    return new OnboardingBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_onboarding_web is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONBOARDINGWEBPARTNERINVITE: {
                if ("layout/fragment_onboarding_web_partner_invite_0".equals(tag)) {
                    return new OnboardingPartnerInviteBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_onboarding_web_partner_invite is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONBOARDINGWEBRECOMMENDATIONS: {
                if ("layout/fragment_onboarding_web_recommendations_0".equals(tag)) {
                    return new OnboardingRecommendationsBinding(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_onboarding_web_recommendations is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONBOARDINGWEBWELCOME: {
                if ("layout/fragment_onboarding_web_welcome_0".equals(tag)) {
                    return new OnboardingWebWelcomeBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_onboarding_web_welcome is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTONBOARDINGWEBWORKSHOPS: {
                if ("layout/fragment_onboarding_web_workshops_0".equals(tag)) {
                    return new OnboardingWebWorkshopsBindingImpl(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_onboarding_web_workshops is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTORGANIZATIONCODE: {
                if ("layout/fragment_organization_code_0".equals(tag)) {
                    return new OrganisationCodeBinding2(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_organization_code is invalid. Received: ", tag));
            }
            // Highest id of group 2 (150). fragment_partner_pair, at 151, is the first case that
            // getDataBinder handles inline.
            case  LAYOUT_FRAGMENTPARTNERINVITE: {
                if ("layout/fragment_partner_invite_0".equals(tag)) {
                    return new PartnerInviteBinding5(view);
                }
                throw new IllegalArgumentException(StringResources.concat("The tag for fragment_partner_invite is invalid. Received: ", tag));
            }
        }
        // Null for ids this switch doesn't cover. The caller passes this value straight back.
        return null;
    }

    /**
     * Resolves one inflated view to its binding. quiz_page and header_input are handled first, and
     * fragment_swipe_refresh_list is redirected to fragment_session_comparison. Every other layout
     * is looked up in layoutIdLookup: unknown ids give null, a handled id with no root tag throws
     * RuntimeException, and a handled id goes to its group by (localId - 1) / 50. Each group's
     * case then checks the exact layout tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // quiz_page (the session's multiple-choice page) carries no binding tags: its binding finds its views by id.
        if (layoutId == R.layout.quiz_page) {
            // This early return runs before layoutIdLookup is read. quiz_page also has no entry in
            // the static block, so without this check the lookup would give 0 and the method would
            // return null instead of a QuizPageBinding. The view's tag is neither read nor cleared
            // on this path.
            return new app.ui.binding.QuizPageBinding(view);
        }
        // header_input (the session's intro page) carries no binding tags either: HeaderInputBindingImpl finds its views by id.
        if (layoutId == R.layout.header_input) {
            // Same early exit as quiz_page. header_input is absent from the static table, so this
            // branch is its only way to a binding, and no null-tag check applies to it.
            return new app.ui.binding.HeaderInputBindingImpl(view);
        }
        // fragment_swipe_refresh_list (the shared answers list) has fragment_session_comparison's views: it binds as that layout.
        if (layoutId == R.layout.fragment_swipe_refresh_list && "layout/fragment_swipe_refresh_list_0".equals(view.getTag())) {
            // Overwrites the view's tag for good, not just for this call. Afterwards the view
            // carries fragment_session_comparison's tag, so for example getLayoutId on that tag
            // returns fragment_session_comparison's id, not fragment_swipe_refresh_list's.
            view.setTag("layout/fragment_session_comparison_0");
            // The recursive call looks up fragment_session_comparison, gets 165, and routes it to
            // group (165 - 1) / 50 = 3. There the rewritten tag matches and a NotesBinding is
            // built. The recursion stops after one level because the new layout id fails this
            // branch's first test. If the tag did not match, fragment_swipe_refresh_list has no
            // table entry and the method ends with null.
            return getDataBinder(component, view, R.layout.fragment_session_comparison);
        }
        // SparseIntArray.get returns 0 for a missing key, and no entry maps to 0. So 0 here
        // reliably means this mapper does not handle the layout.
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        // Unknown layouts skip the tag check entirely and end at the final return null. Only
        // handled layouts require a tag.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A handled layout without a root tag is treated as an error, not as a miss. This
                // is also what a second call on an already bound view hits, since the hand-built
                // cases clear the root's tag.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups ids fifty at a time: 1 and 50 give 0, 51 gives 1, 101 gives
            // 2, 165 gives 3, and 229 gives (229 - 1) / 50 = 4. Subtracting 1 first keeps 50 in
            // group 0 alongside 1 to 49.
            int groupId = (localizedLayoutId - 1) / 50;
            // Groups 0 to 2 go to helper methods, while groups 3 and 4 have their switches inline
            // here. All five paths follow the same contract: build on an exact tag match, throw
            // IllegalArgumentException on a wrong tag, and return null for an id with no case.
            switch(groupId) {
                case 0: {
                    return internalGetViewBinding0(view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewBinding1(view, localizedLayoutId, tag);
                }
                case 2: {
                    return internalGetViewBinding2(view, localizedLayoutId, tag);
                }
                case 3: {
                    // Inline cases for local ids 151 to 200.
                    switch(localizedLayoutId) {
                        // First id of group 3 (151). From here to
                        // layout_next_up_session_placeholder_new (200), cases must stay inside
                        // this inner switch.
                        case  LAYOUT_FRAGMENTPARTNERPAIR: {
                            if ("layout/fragment_partner_pair_0".equals(tag)) {
                                return new PartnerPairFullBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_partner_pair is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTPARTNERPAIRED: {
                            if ("layout/fragment_partner_paired_0".equals(tag)) {
                                return new OnboardingPairedBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_partner_paired is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTPARTNERPREFILL: {
                            if ("layout/fragment_partner_prefill_0".equals(tag)) {
                                return new ProfileSummaryBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_partner_prefill is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTPREFILLEDNOTES: {
                            if ("layout/fragment_pre_filled_notes_0".equals(tag)) {
                                return new NoteDetailBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_pre_filled_notes is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTPREMIUM: {
                            if ("layout/fragment_premium_0".equals(tag)) {
                                return new PremiumOnboardingBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_premium is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTPREMIUMBLOCKER: {
                            if ("layout/fragment_premium_blocker_0".equals(tag)) {
                                return new PremiumHeaderBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_premium_blocker is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTPREMIUMBOUGHT: {
                            if ("layout/fragment_premium_bought_0".equals(tag)) {
                                return new PremiumScreenBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_premium_bought is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTPROFILENAMES: {
                            if ("layout/fragment_profile_names_0".equals(tag)) {
                                return new ProfileNamesBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_profile_names is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTRESETPASSWORD: {
                            if ("layout/fragment_reset_password_0".equals(tag)) {
                                return new ResetPasswordBinding2(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_reset_password is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSERIESDETAIL: {
                            if ("layout/fragment_series_detail_0".equals(tag)) {
                                return new SeriesDetailBinding2(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_series_detail is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSERIESJOURNEY: {
                            if ("layout/fragment_series_journey_0".equals(tag)) {
                                return new SeriesListBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_series_journey is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSERIESRESULTSNEW: {
                            if ("layout/fragment_series_results_new_0".equals(tag)) {
                                Object includes = ListRefreshBinding.includedIds;
                                // Seven slots, with ListRefreshBinding's include and id tables.
                                // Slot 3 comes back as the NextButtonBinding of an included
                                // layout. Slots 2, 1, 6, 0, 3, 4 and 5 are passed in that order.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 7, ListRefreshBinding.includedIds, ListRefreshBinding.viewIdMap);
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
                                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                                LinearLayout linearLayout = (LinearLayout) bindings[6];
                                FrameLayout rootLayout = (FrameLayout) bindings[0];
                                NextButtonBinding footer = (NextButtonBinding) bindings[3];
                                ScrollView scrollView = (ScrollView) bindings[4];
                                TextView textView = (TextView) bindings[5];
                                ListRefreshBinding binding = new ListRefreshBinding(null, view, refreshLayout, constraintLayout, linearLayout, rootLayout, footer, scrollView, textView);
                                binding.dirtyFlags = -1L;
                                binding.refreshLayout.setTag(null);
                                binding.rootContainer.setTag(null);
                                binding.emptyContainer.setTag(null);
                                // The included footer is read back from nextButton and linked as a
                                // contained binding only when present. After that come the root
                                // registration and the full invalidate.
                                ViewDataBinding includedFooter = binding.nextButton;
                                if (includedFooter != null) {
                                    ViewDataBindingAccess.setContainedBinding(binding, includedFooter);
                                }
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_series_results_new is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONAUDIO: {
                            if ("layout/fragment_session_audio_0".equals(tag)) {
                                return new SessionPlayerBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_audio is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONAUTOPLAY: {
                            if ("layout/fragment_session_autoplay_0".equals(tag)) {
                                return new SessionAutoPlayActivityBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_autoplay is invalid. Received: ", tag));
                        }
                        // Reached both for fragment_session_comparison itself and for
                        // fragment_swipe_refresh_list views whose tag was rewritten at the top of
                        // getDataBinder. In both cases the tag tested here is
                        // layout/fragment_session_comparison_0.
                        case  LAYOUT_FRAGMENTSESSIONCOMPARISON: {
                            if ("layout/fragment_session_comparison_0".equals(tag)) {
                                Object includes = NotesBinding.INCLUDES;
                                // The included footer here is a ExpandableInfoBinding at slot 5.
                                // Slot 7 is the RecyclerView, which is found by id.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 8, NotesBinding.INCLUDES, NotesBinding.VIEW_IDS);
                                RecyclerView recyclerView = (RecyclerView) bindings[7];
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[2];
                                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                                TextView fourthText = (TextView) bindings[4];
                                FrameLayout rootLayout = (FrameLayout) bindings[0];
                                ExpandableInfoBinding footer = (ExpandableInfoBinding) bindings[5];
                                NestedScrollView scrollView = (NestedScrollView) bindings[6];
                                TextView thirdText = (TextView) bindings[3];
                                // The constructor receives slots 7, 2, 1, 4, 0, 5 and 3 after the
                                // null and root arguments. Slot 5 is the included
                                // ExpandableInfoBinding.
                                NotesBinding binding = new NotesBinding(null, view, recyclerView, refreshLayout, constraintLayout, fourthText, rootLayout, footer, thirdText);
                                binding.dirtyFlags = -1L;
                                binding.srl.setTag(null);
                                binding.contentLayout.setTag(null);
                                binding.emptyText.setTag(null);
                                binding.progressContainer.setTag(null);
                                // bindingState holds the included binding from slot 5. It is
                                // linked as contained only if non-null, between the other tag
                                // clearings, and the textView12 tag is cleared afterwards.
                                ViewDataBinding includedFooter = binding.bindingState;
                                if (includedFooter != null) {
                                    ViewDataBindingAccess.setContainedBinding(binding, includedFooter);
                                }
                                binding.textView12.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_comparison is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONCOMPLETED: {
                            if ("layout/fragment_session_completed_0".equals(tag)) {
                                Object includes = SessionBinding2.includes;
                                // Fifteen slots, the largest mapping here. The slots mix platform
                                // views, library views (Barrier, LottieAnimationView) and the
                                // app's own section layouts (ComparisonGuideLayout,
                                // GrowthReportLayout, NextUpLayout, NotifyPartnerSectionLayout,
                                // TouchDetectableScrollView). Slot 8 is an included TitleBinding3.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 15, SessionBinding2.includes, SessionBinding2.viewsWithIds);
                                Barrier barrier = (Barrier) bindings[13];
                                TextView lastText = (TextView) bindings[14];
                                ComparisonGuideLayout comparisonGuideLayout = (ComparisonGuideLayout) bindings[5];
                                LottieAnimationView animationView = (LottieAnimationView) bindings[12];
                                TouchDetectableScrollView scrollView = (TouchDetectableScrollView) bindings[10];
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[9];
                                ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                                ConstraintLayout innerLayout = (ConstraintLayout) bindings[11];
                                TextView thirdText = (TextView) bindings[3];
                                GrowthReportLayout growthReportLayout = (GrowthReportLayout) bindings[6];
                                FrameLayout rootLayout = (FrameLayout) bindings[0];
                                TitleBinding3 footer = (TitleBinding3) bindings[8];
                                NextUpLayout nextUpLayout = (NextUpLayout) bindings[7];
                                NotifyPartnerSectionLayout notifyPartnerLayout = (NotifyPartnerSectionLayout) bindings[4];
                                TextView secondText = (TextView) bindings[2];
                                // Arguments follow the order 14, 5, 12, 10, 9, 1, 11, 3, 6, 0, 8,
                                // 7, 4, 2. Many share a type (ConstraintLayout, TextView), so a
                                // reordering would still compile and put views behind the wrong
                                // fields.
                                SessionBinding2 binding = new SessionBinding2(null, view, lastText, comparisonGuideLayout, animationView, scrollView, refreshLayout, contentLayout, innerLayout,
                                        thirdText, growthReportLayout, rootLayout, footer, nextUpLayout, notifyPartnerLayout, secondText);
                                binding.dirtyFlags = -1L;
                                // Eight setTag(null) calls, split around the contained-binding
                                // step, clear the tags of the views this binding exposes:
                                // comparisonGuide, contentLayout, hintText, growthReport,
                                // reportFrame, nextUp, notifyPartner and footerText.
                                binding.comparisonGuide.setTag(null);
                                binding.contentLayout.setTag(null);
                                binding.hintText.setTag(null);
                                binding.growthReport.setTag(null);
                                binding.reportFrame.setTag(null);
                                // titleBinding is the included TitleBinding3 from slot 8. It is
                                // linked as a contained binding only when mapBindings produced it.
                                ViewDataBinding includedFooter = binding.titleBinding;
                                if (includedFooter != null) {
                                    ViewDataBindingAccess.setContainedBinding(binding, includedFooter);
                                }
                                binding.nextUp.setTag(null);
                                binding.notifyPartner.setTag(null);
                                binding.footerText.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_completed is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONDESCRIPTION: {
                            if ("layout/fragment_session_description_0".equals(tag)) {
                                // fragment_session_description gets a ReminderPageBinding from its
                                // own constructor.
                                return new ReminderPageBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_description is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONFINISHED: {
                            if ("layout/fragment_session_finished_0".equals(tag)) {
                                return new PageBinding2(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_finished is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONINTRO: {
                            if ("layout/fragment_session_intro_0".equals(tag)) {
                                return new SessionIntroBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_intro is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONQUIZSELECTION: {
                            if ("layout/fragment_session_quiz_selection_0".equals(tag)) {
                                return new QuizFooterBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_quiz_selection is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONQUIZTEXT: {
                            if ("layout/fragment_session_quiz_text_0".equals(tag)) {
                                return new InputFieldBinding2(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_quiz_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONRESULTS: {
                            if ("layout/fragment_session_results_0".equals(tag)) {
                                return new SessionResultsBinding2(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_results is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONSERIESGOALSPAGE1: {
                            if ("layout/fragment_session_series_goals_page_1_0".equals(tag)) {
                                return new OnboardingPageBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_series_goals_page_1 is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONSERIESGOALSPAGE2: {
                            if ("layout/fragment_session_series_goals_page_2_0".equals(tag)) {
                                return new OnboardingStepBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_series_goals_page_2 is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSESSIONWORKSHOPS: {
                            if ("layout/fragment_session_workshops_0".equals(tag)) {
                                return new SessionWorkshopsBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_session_workshops is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSETTINGS: {
                            if ("layout/fragment_settings_0".equals(tag)) {
                                return new SettingsCrossSellBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_settings is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSPLASH: {
                            if ("layout/fragment_splash_0".equals(tag)) {
                                return new ProgressBinding2(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_splash is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
                            if ("layout/fragment_subscription_0".equals(tag)) {
                                return new SubscriptionBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_subscription is invalid. Received: ", tag));
                        }
                        // The case for fragment_solretor_app_referral, found through the constant
                        // LAYOUT_FRAGMENTTALKSPACEAPPREFERRAL (179).
                        case  LAYOUT_FRAGMENTTALKSPACEAPPREFERRAL: {
                            if ("layout/fragment_solretor_app_referral_0".equals(tag)) {
                                return new SolretorReferralBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_solretor_app_referral is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTVIEWRESEARCH: {
                            if ("layout/fragment_view_research_0".equals(tag)) {
                                return new HeaderBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_view_research is invalid. Received: ", tag));
                        }
                        case  LAYOUT_FRAGMENTWORKSHOPDETAILS: {
                            if ("layout/fragment_workshop_details_0".equals(tag)) {
                                return new WorkshopDetailsBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for fragment_workshop_details is invalid. Received: ", tag));
                        }
                        // header (182) and header_new (183) are separate layouts with separate
                        // cases. header gets an AppBarBindingImpl from its constructor, while
                        // header_new is built by hand below.
                        case  LAYOUT_HEADER: {
                            if ("layout/header_0".equals(tag)) {
                                return new AppBarBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for header is invalid. Received: ", tag));
                        }
                        case  LAYOUT_HEADERNEW: {
                            if ("layout/header_new_0".equals(tag)) {
                                Object ids = CaptionItemBinding.SPARSE_VIEW_IDS;
                                // Ten slots, with CaptionItemBinding.SPARSE_VIEW_IDS for id-found
                                // views. Slot 0 is the AppBarLayout root, slot 9 a Toolbar, and
                                // the rest image views, text views, a ConstraintLayout and a plain
                                // View.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 10, null, CaptionItemBinding.SPARSE_VIEW_IDS);
                                AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
                                AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
                                AppCompatImageView eighthImage = (AppCompatImageView) bindings[8];
                                TextView seventhText = (TextView) bindings[7];
                                ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
                                AppCompatImageView fourthImage = (AppCompatImageView) bindings[4];
                                TextView fifthText = (TextView) bindings[5];
                                TextView sixthText = (TextView) bindings[6];
                                View firstView = (View) bindings[1];
                                Toolbar toolbar = (Toolbar) bindings[9];
                                // The constructor takes slots 3, 0, 8, 7, 2, 4, 5, 6 and 1. Nine
                                // tags are cleared afterwards, one for each field from actionIcon
                                // through divider.
                                CaptionItemBinding binding = new CaptionItemBinding(null, view, thirdImage, appBarLayout, eighthImage, seventhText, contentLayout, fourthImage, fifthText, sixthText,
                                        firstView);
                                binding.mDirtyFlags = -1L;
                                binding.actionIcon.setTag(null);
                                binding.appBar.setTag(null);
                                binding.backIcon.setTag(null);
                                binding.caption.setTag(null);
                                binding.collapsing.setTag(null);
                                binding.icon.setTag(null);
                                binding.subtitle.setTag(null);
                                binding.titleText.setTag(null);
                                binding.divider.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for header_new is invalid. Received: ", tag));
                        }
                        case  LAYOUT_INVITEPARTNERFOOTERBUTTON: {
                            if ("layout/invite_partner_footer_button_0".equals(tag)) {
                                return new StatusBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for invite_partner_footer_button is invalid. Received: ", tag));
                        }
                        case  LAYOUT_INVITEPARTNERPAIRFOOTERBUTTON: {
                            if ("layout/invite_partner_pair_footer_button_0".equals(tag)) {
                                return new LoginFieldsBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for invite_partner_pair_footer_button is invalid. Received: ", tag));
                        }
                        case  LAYOUT_INVITEPARTNERWEBFOOTERBUTTON: {
                            if ("layout/invite_partner_web_footer_button_0".equals(tag)) {
                                return new ToggleBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for invite_partner_web_footer_button is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTADDTONOTEBUTTON: {
                            if ("layout/layout_add_to_note_button_0".equals(tag)) {
                                Object ids = SettingsToggleBinding.viewIdMap;
                                // Four slots with SettingsToggleBinding.viewIdMap. The constructor
                                // takes only slot 1, a TextView it keeps as titleView, and slot 0,
                                // the root it keeps as container. Those are the two tags cleared.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 4, null, SettingsToggleBinding.viewIdMap);
                                TextView firstText = (TextView) bindings[1];
                                TextView thirdText = (TextView) bindings[3];
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                View secondView = (View) bindings[2];
                                SettingsToggleBinding binding = new SettingsToggleBinding(null, view, firstText, rootLayout);
                                binding.dirtyFlags = -1L;
                                binding.titleView.setTag(null);
                                binding.container.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_add_to_note_button is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTAPPREFERRALFOOTER: {
                            if ("layout/layout_app_referral_footer_0".equals(tag)) {
                                return new ItemSubtitleBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_app_referral_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTARROWBULLETTEXTWHITE: {
                            if ("layout/layout_arrow_bullet_text_white_0".equals(tag)) {
                                return new TitleItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_arrow_bullet_text_white is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTDEFAULTBULLETTEXT: {
                            if ("layout/layout_default_bullet_text_0".equals(tag)) {
                                return new SessionLabelBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_default_bullet_text is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTDEFAULTHEADERTOOLBAR: {
                            if ("layout/layout_default_header_toolbar_0".equals(tag)) {
                                Object ids = ToolbarBinding.sViewsWithIds;
                                // Four slots with ToolbarBinding.sViewsWithIds. The constructor
                                // takes slot 0 (the AppBarLayout root), slot 3 (an image view) and
                                // slot 1 (the Toolbar), and only appBar's tag is cleared.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 4, null, ToolbarBinding.sViewsWithIds);
                                AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
                                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                                ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
                                Toolbar toolbar = (Toolbar) bindings[1];
                                ToolbarBinding binding = new ToolbarBinding(null, view, appBarLayout, imageView, toolbar);
                                binding.mDirtyFlags = -1L;
                                binding.appBar.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_default_header_toolbar is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTDONEFOOTER: {
                            if ("layout/layout_done_footer_0".equals(tag)) {
                                Object ids = ToggleRowBindingImpl.VIEW_IDS;
                                // Two slots: slot 1 a TextView and slot 0 the root.
                                // ToggleRowBindingImpl's constructor puts the view first and a
                                // null last, unlike most hand-built classes here, which take the
                                // null first.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 2, null, ToggleRowBindingImpl.VIEW_IDS);
                                TextView textView = (TextView) bindings[1];
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                ToggleRowBindingImpl binding = new ToggleRowBindingImpl(view, textView, rootLayout, null);
                                binding.dirtyFlags = -1L;
                                binding.container.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_done_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTEMPTYBOOKEDCLASSES: {
                            if ("layout/layout_empty_booked_classes_0".equals(tag)) {
                                return new TextValueBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_empty_booked_classes is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTHOMERATINGCARD: {
                            if ("layout/layout_home_rating_card_0".equals(tag)) {
                                return new ImageCardBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_home_rating_card is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTLOGINCONTENTCONTAINER: {
                            if ("layout/layout_login_content_container_0".equals(tag)) {
                                return new CredentialsBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_login_content_container is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTMESSAGEINPUT: {
                            if ("layout/layout_message_input_0".equals(tag)) {
                                Object ids = InputFieldBinding.sViewsWithIds;
                                // Four slots with InputFieldBinding.sViewsWithIds. The constructor
                                // takes slot 3 (an AppCompatImageView), slot 2 (the
                                // AppCompatEditText) and slot 0 (the ConstraintLayout root it
                                // names container).
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 4, null, InputFieldBinding.sViewsWithIds);
                                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                                LinearLayout inputLayout = (LinearLayout) bindings[1];
                                AppCompatEditText editText = (AppCompatEditText) bindings[2];
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                InputFieldBinding binding = new InputFieldBinding(null, view, imageView, editText, rootLayout);
                                binding.mDirtyFlags = -1L;
                                binding.container.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_message_input is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTNEXTBUTTON: {
                            if ("layout/layout_next_button_0".equals(tag)) {
                                return new ActionButtonBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_next_button is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTNEXTBUTTONNOSHADOW: {
                            if ("layout/layout_next_button_no_shadow_0".equals(tag)) {
                                return new ButtonBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_next_button_no_shadow is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTNEXTSESSIONPREVIEW: {
                            if ("layout/layout_next_session_preview_0".equals(tag)) {
                                return new SessionPageBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_next_session_preview is invalid. Received: ", tag));
                        }
                        // Highest id of group 3 (200). Ids from 201 go to the inline switch under
                        // case 4.
                        case  LAYOUT_LAYOUTNEXTUPSESSIONPLACEHOLDERNEW: {
                            if ("layout/layout_next_up_session_placeholder_new_0".equals(tag)) {
                                return new HomeNextUpBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_next_up_session_placeholder_new is invalid. Received: ", tag));
                        }
                    }
                    // Null for group-3 ids without a case here; getDataBinder returns it
                    // unchanged.
                    return null;
                }
                // Inline cases for local ids 201 to 229.
                case 4: {
                    switch(localizedLayoutId) {
                        case  LAYOUT_LAYOUTNOTEFOOTER: {
                            if ("layout/layout_note_footer_0".equals(tag)) {
                                Object ids = ToggleItemBinding.sViewsWithIds;
                                // Three slots with ToggleItemBinding.sViewsWithIds. Slots 1 and 2
                                // are TextViews and slot 0 the root; the constructor takes the
                                // view first and a null last.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 3, null, ToggleItemBinding.sViewsWithIds);
                                TextView firstText = (TextView) bindings[1];
                                TextView secondText = (TextView) bindings[2];
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                ToggleItemBinding binding = new ToggleItemBinding(view, firstText, secondText, rootLayout, null);
                                binding.mDirtyFlags = -1L;
                                binding.container.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_note_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTPAGEERROR: {
                            if ("layout/layout_page_error_0".equals(tag)) {
                                // layout_page_error gets a SectionLabelBindingImpl built entirely
                                // by its constructor.
                                return new SectionLabelBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_page_error is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTPREMIUMBOUGHTFOOTER: {
                            if ("layout/layout_premium_bought_footer_0".equals(tag)) {
                                return new SettingsRowBinding2(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_premium_bought_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTSESSIONAUTOPLAYHEADER: {
                            if ("layout/layout_session_auto_play_header_0".equals(tag)) {
                                return new ComparisonShareBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_session_auto_play_header is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTSESSIONINFOBANNER: {
                            if ("layout/layout_session_info_banner_0".equals(tag)) {
                                return new ItemInfoBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_session_info_banner is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTSESSIONRESULTSCONTENT: {
                            if ("layout/layout_session_results_content_0".equals(tag)) {
                                return new PairTextBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_session_results_content is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTSMALLPROGRESS: {
                            if ("layout/layout_small_progress_0".equals(tag)) {
                                // The root of layout_small_progress is a ConstraintLayout, read
                                // from the only slot. VisibilityBinding stores it as rootLayout,
                                // whose tag is cleared next.
                                ConstraintLayout rootLayout = (ConstraintLayout) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                                VisibilityBinding binding = new VisibilityBinding(null, view, rootLayout);
                                binding.dirtyFlags = -1L;
                                binding.rootLayout.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_small_progress is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTSUBMITFOOTER: {
                            if ("layout/layout_submit_footer_0".equals(tag)) {
                                // Two slots with no id table, so both views must carry binding
                                // tags. Slot 0 is the root and slot 1 a TextView, passed to the
                                // constructor as text first, then root.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 2, null, null);
                                ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                                TextView textView = (TextView) bindings[1];
                                StatusLabelBindingImpl binding = new StatusLabelBindingImpl(view, textView, rootLayout, null);
                                binding.mDirtyFlags = -1L;
                                binding.label.setTag(null);
                                binding.container.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_submit_footer is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTUPCOMINGWORKSHOPS: {
                            if ("layout/layout_upcoming_workshops_0".equals(tag)) {
                                return new ClickableRowBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_upcoming_workshops is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTWORKSHOPBANNERCONTAINER: {
                            if ("layout/layout_workshop_banner_container_0".equals(tag)) {
                                // Six slots and no tables. Every slot is passed to
                                // TimeChipBinding, in the order 2, 4, 0, 1, 5, 3, and each of the
                                // six views has its tag cleared.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 6, null, null);
                                Chip chip = (Chip) bindings[2];
                                TextViewWithImages textWithImages = (TextViewWithImages) bindings[4];
                                LinearLayout rootLayout = (LinearLayout) bindings[0];
                                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                                TextView fifthText = (TextView) bindings[5];
                                TextView thirdText = (TextView) bindings[3];
                                TimeChipBinding binding = new TimeChipBinding(null, view, chip, textWithImages, rootLayout, imageView, fifthText, thirdText);
                                binding.dirtyFlags = -1L;
                                binding.chip.setTag(null);
                                binding.textWithImages.setTag(null);
                                binding.container.setTag(null);
                                binding.icon.setTag(null);
                                binding.title.setTag(null);
                                binding.subtitle.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_workshop_banner_container is invalid. Received: ", tag));
                        }
                        case  LAYOUT_LAYOUTWORKSHOPNEXTBUTTON: {
                            if ("layout/layout_workshop_next_button_0".equals(tag)) {
                                return new TranslateBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for layout_workshop_next_button is invalid. Received: ", tag));
                        }
                        case  LAYOUT_PREMIUMFOOTERBUTTON: {
                            if ("layout/premium_footer_button_0".equals(tag)) {
                                return new RelativeTextBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for premium_footer_button is invalid. Received: ", tag));
                        }
                        case  LAYOUT_QUIZBANNERLAYOUT: {
                            if ("layout/quiz_banner_layout_0".equals(tag)) {
                                Object ids = AppBarTextBinding.sViewsWithIds;
                                // Five slots with AppBarTextBinding.sViewsWithIds. Slot 1 is an
                                // EmojiAppCompatTextView from the emoji support library, and the
                                // constructor takes slots 0, 3, 2 and 1.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 5, null, AppBarTextBinding.sViewsWithIds);
                                AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
                                AppCompatImageView imageView = (AppCompatImageView) bindings[3];
                                ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
                                View fourthView = (View) bindings[4];
                                EmojiAppCompatTextView emojiText = (EmojiAppCompatTextView) bindings[1];
                                AppBarTextBinding binding = new AppBarTextBinding(null, view, appBarLayout, imageView, contentLayout, emojiText);
                                binding.mDirtyFlags = -1L;
                                // Only appBar and subtitle are cleared, the two views this case
                                // treats as bound.
                                binding.appBar.setTag(null);
                                binding.subtitle.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for quiz_banner_layout is invalid. Received: ", tag));
                        }
                        case  LAYOUT_RATEAPPCOMPLETEDIALOG: {
                            if ("layout/rate_app_complete_dialog_0".equals(tag)) {
                                return new ImageTextBinding3(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for rate_app_complete_dialog is invalid. Received: ", tag));
                        }
                        case  LAYOUT_RATEAPPDIALOG: {
                            if ("layout/rate_app_dialog_0".equals(tag)) {
                                return new EmptyStateBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for rate_app_dialog is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SERIESBUTTONLAYOUT: {
                            if ("layout/series_button_layout_0".equals(tag)) {
                                return new SelectableItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for series_button_layout is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SERIESJOURNEYCELL: {
                            if ("layout/series_journey_cell_0".equals(tag)) {
                                return new SessionCellBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for series_journey_cell is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SESSIONINTROFOOTERBUTTON: {
                            if ("layout/session_intro_footer_button_0".equals(tag)) {
                                return new TextPairBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for session_intro_footer_button is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SESSIONSTRENGTHWEAKNESSCOUNT: {
                            if ("layout/session_strength_weakness_count_0".equals(tag)) {
                                return new TitleRowBindingImpl(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for session_strength_weakness_count is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SHIMMERCAROUSELWORKSHOPS: {
                            if ("layout/shimmer_carousel_workshops_0".equals(tag)) {
                                return new CardItemBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for shimmer_carousel_workshops is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SHIMMERHOMEREMINDER: {
                            if ("layout/shimmer_home_reminder_0".equals(tag)) {
                                return new SimpleCardBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for shimmer_home_reminder is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SHIMMERMYREMINDERSCONTAINER: {
                            if ("layout/shimmer_my_reminders_container_0".equals(tag)) {
                                return new ShimmerListBinding4(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for shimmer_my_reminders_container is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SHIMMERMYSERIESCONTAINER: {
                            if ("layout/shimmer_my_series_container_0".equals(tag)) {
                                return new ToolbarBinding2(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for shimmer_my_series_container is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SHIMMERRATEAPP: {
                            if ("layout/shimmer_rate_app_0".equals(tag)) {
                                return new ItemTopicBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for shimmer_rate_app is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SHIMMERSERIESCONTAINER: {
                            if ("layout/shimmer_series_container_0".equals(tag)) {
                                return new LoadingPlaceholderBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for shimmer_series_container is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SHIMMERTOPICROW: {
                            if ("layout/shimmer_topic_row_0".equals(tag)) {
                                LinearLayout rootLayout = (LinearLayout) ViewDataBindingAccess.mapBindings(view, 1, null, null)[0];
                                // One slot whose view is a LinearLayout. ShimmerBinding3 keeps it
                                // as actionLayout.
                                ShimmerBinding3 binding = new ShimmerBinding3(null, view, rootLayout);
                                binding.dirtyFlags = -1L;
                                binding.actionLayout.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for shimmer_topic_row is invalid. Received: ", tag));
                        }
                        case  LAYOUT_SHIMMERWORKSHOPSFULL: {
                            if ("layout/shimmer_workshops_full_0".equals(tag)) {
                                return new CardImageBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for shimmer_workshops_full is invalid. Received: ", tag));
                        }
                        case  LAYOUT_TABBANNERLAYOUT: {
                            if ("layout/tab_banner_layout_0".equals(tag)) {
                                Object ids = TitleBinding5.sViewsWithIds;
                                // Five slots with TitleBinding5.sViewsWithIds. The constructor
                                // takes the AppBarLayout root (slot 0), an image (slot 1) and an
                                // EmojiAppCompatTextView (slot 2); three tags are cleared.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(view, 5, null, TitleBinding5.sViewsWithIds);
                                AppBarLayout appBarLayout = (AppBarLayout) bindings[0];
                                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                                EmojiAppCompatTextView emojiText = (EmojiAppCompatTextView) bindings[2];
                                Toolbar toolbar = (Toolbar) bindings[4];
                                CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) bindings[3];
                                TitleBinding5 binding = new TitleBinding5(null, view, appBarLayout, imageView, emojiText);
                                binding.mDirtyFlags = -1L;
                                binding.appBar.setTag(null);
                                binding.icon.setTag(null);
                                binding.text.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for tab_banner_layout is invalid. Received: ", tag));
                        }
                        // Last local id (229), the top of group 4.
                        case  LAYOUT_TEXTPROGRESSINDICATOR: {
                            if ("layout/text_progress_indicator_0".equals(tag)) {
                                return new ProgressBinding(view);
                            }
                            throw new IllegalArgumentException(StringResources.concat("The tag for text_progress_indicator is invalid. Received: ", tag));
                        }
                    }
                    // Null for group-4 ids without a case.
                    return null;
                }
            }
        }
        // Reached when layoutIdLookup has no entry for layoutId. Group numbers can only be 0 to 4,
        // because the largest local id is 229, so every handled id enters one of the five switches
        // above.
        return null;
    }

    /**
     * Overload for layouts with more than one root view. It never builds a binding: every path
     * returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array is answered with null before the table is consulted.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for layouts in the table. An untagged
            // first view of a handled layout throws; in every other case the method falls through
            // to null.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The layout id for a root tag "layout/NAME_0" of a layout this mapper handles, else 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // The tag must start with layout/ and end with _0; anything else, including null, gives 0
        // without touching reflection.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // Strips the 7 characters of "layout/" and the final "_0". For example,
            // "layout/fragment_session_series_goals_page_1_0" becomes
            // fragment_session_series_goals_page_1: only the last "_0" is removed, so a name
            // ending in _1 survives. getField finds the public static field of that name, and
            // getInt(null) reads it because the field is static.
            int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A resolved id counts only if the static table holds it. Alias names such as
            // item_info_cell pass, while a layout outside the table, such as quiz_page, gives 0
            // even though its R field exists.
            return layoutIdLookup.get(layoutId) > 0 ? layoutId : 0;
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException for a name with no R.layout field, or IllegalAccessException,
            // both end as 0 rather than as an error.
            return 0;
        }
    }

    /**
     * The bindings use their BR ids by number only; no names are kept for them.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Gives null for every id, including 0, so anything asking this mapper for a BR name gets
        // no name back.
        return null;
    }

    /**
     * Builds a new list on each call, holding new instances of two further mappers: the data
     * binding base adapters' mapper and the moko mvvm data binding mapper.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 2 matches the two adds below.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new dev.icerock.moko.mvvm.databinding.DataBinderMapperImpl());
        return result;
    }
}
