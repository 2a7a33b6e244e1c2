/*
 * Maps Android layout resource ids to data binding objects, each built around an already inflated
 * root view. A static block fills a sparse table that turns each R.layout id into a dense local id
 * from 1 to 275. getDataBinder looks the layout up there and requires the root view to carry a
 * tag. It then splits the local id into blocks of fifty and, in that block's switch, builds the
 * binding class listed for the layout, but only when the tag is exactly the string that case
 * expects. An unknown layout yields null, while a known layout with a missing or wrong tag throws.
 * getLayoutId works in the opposite direction, from a tag back to an R.layout id by reflection,
 * and collectDependencies hands one further mapper to the data binding runtime.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccordionStepsBinding;
import app.databinding.AccountFragmentBindingImpl;
import app.databinding.AccountBindingImpl;
import app.databinding.FragmentPortofolioContentBindingImpl;
import app.databinding.FragmentMediaHlsPlayerBindingImpl;
import app.databinding.AddChildSearchBinding;
import app.databinding.AddonItemBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.RowCheckableBindingImpl;
import app.databinding.TwoLineBindingImpl;
import app.databinding.ItemHistoryAddonBindingImpl;
import app.databinding.AddonProgramItemBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.ItemFilterSelectMultiBindingImpl;
import app.databinding.AppBarTitleBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.AppVersionBinding;
import app.databinding.ItemAddonContentBindingImpl;
import app.databinding.FragmentPdfIntroBindingImpl;
import app.databinding.AttachOptionsBinding;
import app.databinding.AttachmentInputBinding;
import app.databinding.AttachmentSheetBinding;
import app.databinding.AudioMessageBinding;
import app.databinding.AvatarCardItemBinding;
import app.databinding.BadgeBinding;
import app.databinding.TitleImageFrameBindingImpl;
import app.databinding.CardFormBinding;
import app.databinding.ItemInfoBindingImpl;
import app.databinding.ItemInstitutionListBindingImpl;
import app.databinding.CardTextBinding;
import app.databinding.CartBinding;
import app.databinding.CartSnackbarBinding;
import app.databinding.ItemHistoryProgramBindingImpl;
import app.databinding.CategoryFormBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChapterDetailBinding;
import app.databinding.ChapterLoadingBinding;
import app.databinding.ChatAudioBinding;
import app.databinding.ItemProfessionListBindingImpl;
import app.databinding.RoundImageTextBindingImpl;
import app.databinding.ChatListBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ItemQiscusChatFileMeBindingImpl;
import app.databinding.ChatItemBaseBindingImpl;
import app.databinding.ChatListItemBindingImpl;
import app.databinding.ItemQiscusChatReplyMeBindingImpl;
import app.databinding.ChatRoomBinding;
import app.databinding.QiscusFragmentPersonalChatBindingImpl;
import app.databinding.ChatroomItemBinding;
import app.databinding.ChecklistOptionBinding;
import app.databinding.CheckoutBinding;
import app.databinding.ScrollableFormBindingImpl;
import app.databinding.CheckoutVoucherBinding;
import app.databinding.ChildListBindingImpl;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ItemCommentReplyBindingImpl;
import app.databinding.CommentsBinding;
import app.databinding.CompetenciesBinding;
import app.databinding.CompetencyBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ContainerListBinding;
import app.databinding.FragmentQuestionMessageBindingImpl;
import app.databinding.CreatorItemBinding;
import app.databinding.CurrencyBoxBinding;
import app.databinding.CurrencyInputBinding;
import app.databinding.DateBoxBinding;
import app.databinding.DatePickerBinding;
import app.databinding.DepartmentSubsBinding;
import app.databinding.DescriptionBinding;
import app.databinding.FragmentProfessionBindingImpl;
import app.databinding.DescriptionListBinding;
import app.databinding.DialogHeaderBinding;
import app.databinding.DialogImageBinding;
import app.databinding.DividerGroupBinding;
import app.databinding.DividerViewsBinding;
import app.databinding.DocumentItemBinding;
import app.databinding.ItemScoreCompetencyBindingImpl;
import app.databinding.EmptyListBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateListBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.FragmentContentFeedbackFacilBindingImpl;
import app.databinding.FilterBinding;
import app.databinding.FragmentFilterInstitutionListBindingImpl;
import app.databinding.FragmentSortBindingImpl;
import app.databinding.FilterSpinnerBinding;
import app.databinding.FlexboxSectionBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ContainerWithIncludesBindingImpl;
import app.databinding.FragmentInvoiceBinding;
import app.databinding.FrameStubBindingImpl;
import app.databinding.ItemPreviewEssayBindingImpl;
import app.databinding.GoalTagsBinding;
import app.databinding.HistoryDetailBinding;
import app.databinding.CompletePaymentIncludeBindingImpl;
import app.databinding.QiscusFragmentGroupInfoBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeToolbarBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageDialogBinding;
import app.databinding.InfoBinding;
import app.databinding.InstitutionDetailBinding;
import app.databinding.FragmentPortofolioSubjectDetailBindingImpl;
import app.databinding.InstitutionShimmerContainerBinding;
import app.databinding.InstitutionSummaryBinding;
import app.databinding.InstituteTitleBinding;
import app.databinding.IntroBinding;
import app.databinding.InviteItemBinding;
import app.databinding.InvoiceDetailBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.InvoiceItemBindingV23Impl;
import app.databinding.ItemChatBinding;
import app.databinding.ItemChecklistBinding;
import app.databinding.ItemDescriptionBinding;
import app.databinding.ItemDividerBinding;
import app.databinding.ItemErrorBinding;
import app.databinding.ItemChapterContentBindingImpl;
import app.databinding.ItemProductBinding;
import app.databinding.ItemProgramDetailShimmerBindingImpl;
import app.databinding.ItemShimmerBinding;
import app.databinding.ItemVoucherBinding;
import app.databinding.LabelCardBinding;
import app.databinding.ListContainerBinding;
import app.databinding.ListIncludeBinding;
import app.databinding.ItemImageBindingImpl;
import app.databinding.LoadingBinding;
import app.databinding.LoadingStateBinding;
import app.databinding.ActivitySearchBindingImpl;
import app.databinding.MainNavBinding;
import app.databinding.MainPlayerBinding;
import app.databinding.FragmentChatBindingImpl;
import app.databinding.FragmentNotificationBindingImpl;
import app.databinding.MarkdownBindingImpl;
import app.databinding.MarkdownContentBindingImpl;
import app.databinding.FragmentAudioExoDetailBindingImpl;
import app.databinding.FragmentPdfDetailBindingImpl;
import app.databinding.FragmentEventDetailBindingImpl;
import app.databinding.MathItemBindingImpl;
import app.databinding.MessageBinding;
import app.databinding.ItemEmojiBindingImpl;
import app.databinding.MultiAnswerBinding;
import app.databinding.BaseActivityNoToolbarBindingImpl;
import app.databinding.NotSignInBinding;
import app.databinding.FragmentProjectPartnershipBindingImpl;
import app.databinding.NotifListBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OpenDocsBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.OtpBinding;
import app.databinding.FragmentSigninWithPhoneNumberConfirmationBindingImpl;
import app.databinding.OtpInfoBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.IncludeProfileOtBindingImpl;
import app.databinding.OvoPhoneInputBinding;
import app.databinding.PaymentBinding;
import app.databinding.FragmentCheckoutCreditCardBindingImpl;
import app.databinding.FormDialogBindingImpl;
import app.databinding.PaymentDetailBinding;
import app.databinding.OptionsPanelBindingImpl;
import app.databinding.PaymentMethodSectionBinding;
import app.databinding.PaymentResultBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PaymentStepsBinding;
import app.databinding.PaymentSummaryBinding;
import app.databinding.ParticipantBinding;
import app.databinding.ParentConfirmationBinding;
import app.databinding.PdfButtonBinding;
import app.databinding.PdfViewBinding;
import app.databinding.PhoneNumberBinding;
import app.databinding.PortofolioItemBinding;
import app.databinding.PreviewTextBinding;
import app.databinding.ProductBinding;
import app.databinding.ProductSearchBinding;
import app.databinding.ProductSectionBinding;
import app.databinding.ProfileBinding;
import app.databinding.LayoutAccountProfileBindingImpl;
import app.databinding.PanelStackBindingImpl;
import app.databinding.MultiActionBindingImpl;
import app.databinding.FragmentSubRegisterUserBindingImpl;
import app.databinding.ProfileFormBinding;
import app.databinding.ItemEventBindingImpl;
import app.databinding.FragmentDradelioBindingImpl;
import app.databinding.ProfileImageBinding;
import app.databinding.ProfileSaveBinding;
import app.databinding.ProgramCalendarBinding;
import app.databinding.ProgramCardBinding;
import app.databinding.ProgramCartItemBinding;
import app.databinding.ProgramDetailBinding;
import app.databinding.MarkdownDetailBindingImpl;
import app.databinding.ProgramDetailShimmerBinding;
import app.databinding.ProgramInfoBinding;
import app.databinding.CheckableListBindingImpl;
import app.databinding.RatingBindingImpl;
import app.databinding.ProgramScoreBinding;
import app.databinding.ProgramShimmerBinding;
import app.databinding.FrameGroupBindingImpl;
import app.databinding.DradelioShimmerBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.QiscusChatBinding;
import app.databinding.DialogFormBindingImpl;
import app.databinding.QuizAnswerBinding;
import app.databinding.MathBaseBindingImpl;
import app.databinding.ItemPreviewScaleV2BindingImpl;
import app.databinding.FragmentQuizAnswerSelectableBindingImpl;
import app.databinding.MathContentBindingImpl;
import app.databinding.QuizContentBinding;
import app.databinding.FragmentQuizInstructionBindingImpl;
import app.databinding.DetailScreenBindingImpl;
import app.databinding.QuizOptionBinding;
import app.databinding.FragmentQuizBindingImpl;
import app.databinding.QuizPreviewBinding;
import app.databinding.QuizQuestionBinding;
import app.databinding.LayoutReviewContainerBindingImpl;
import app.databinding.ItemDradelioShimmerBindingImpl;
import app.databinding.RatingSummaryBinding;
import app.databinding.FragmentEventBindingImpl;
import app.databinding.RelativeActionBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerListIncludeBindingImpl;
import app.databinding.RecyclerContentBinding;
import app.databinding.RegisterBinding;
import app.databinding.RegisterFormBindingImpl;
import app.databinding.ReplyBinding;
import app.databinding.ReviewBinding;
import app.databinding.ReviewCardBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewListBinding;
import app.databinding.RoleBinding;
import app.databinding.SaveBinding;
import app.databinding.SaveUserButtonsBinding;
import app.databinding.LayoutTextInputDialogBindingImpl;
import app.databinding.SearchFieldIncludeBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchToolbarBindingImpl;
import app.databinding.SearchListBinding;
import app.databinding.FragmentHistoryV2BindingImpl;
import app.databinding.FragmentListEventBindingImpl;
import app.databinding.V3FragmentHistoryBindingImpl;
import app.databinding.SectionHeaderBinding;
import app.databinding.SectionListBindingImpl;
import app.databinding.SessionListBinding;
import app.databinding.ShimmerBindingImpl;
import app.databinding.ShimmerLoadingBindingImpl;
import app.databinding.LayoutShimmerMyProgramBindingImpl;
import app.databinding.ShimmerContainerBinding;
import app.databinding.SignInBinding;
import app.databinding.SnackbarBinding;
import app.databinding.SortFilterBinding;
import app.databinding.StarTitleBinding;
import app.databinding.StatusItemBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.TickerItemBinding;
import app.databinding.TimedItemBinding;
import app.databinding.TextBindingImpl;
import app.databinding.TitleDividerBinding;
import app.databinding.TitleItemBinding;
import app.databinding.SimpleCardBindingImpl;
import app.databinding.ProfileToolbarIncludeBindingImpl;
import app.databinding.ToolbarStateBinding;
import app.databinding.TypeChecklistBinding;
import app.databinding.UploadFormBinding;
import app.databinding.UploadPhotoBinding;
import app.databinding.UserActionsBinding;
import app.databinding.UserCardBindingImpl;
import app.databinding.UserContactFormBinding;
import app.databinding.UserProfileFormBinding;
import app.databinding.VideoDocumentBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.PlayerControlBindingImpl;
import app.databinding.VideoPlayerControlBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.YouTubePlayerBinding;
import app.databinding.YoutubeContentBinding;

import java.util.ArrayList;
import java.util.List;

import mu.sekolah.android.R;

/**
 * One mapper object answers for every layout listed here and holds no instance state: within this
 * class the lookup table and all layout constants are static and written only in the static
 * initializer, so later calls only read them. Adding a layout takes three matching edits: a
 * constant with the next free number, a put in the static block, and a case in the switch that
 * covers that number's block of fifty. Missing any one of them makes the layout yield null or fall
 * through to a switch with no case for it.
 */
public class LayoutDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids run densely from 1 upward. 0 is never used as a local id because SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats any value not above 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSEARCH = 2;

  /**
   * The number, not the identifier, decides where a layout is dispatched: 3 gives block (3 - 1) /
   * 50 = 0, so its case must sit in the first inline switch of getDataBinder.
   */
  private static final int LAYOUT_BASEACTIVITYCOLLAPSINGTOOLBAR = 3;

  private static final int LAYOUT_BASEACTIVITYFULLSCREEN = 4;

  private static final int LAYOUT_BASEACTIVITYNOTOOLBAR = 5;

  private static final int LAYOUT_BASEACTIVITYWITHTOOLBAR = 6;

  private static final int LAYOUT_BASEBOTTOMSHEETDIALOG = 7;

  private static final int LAYOUT_BASEBOTTOMSHEETLISTDIALOG = 8;

  private static final int LAYOUT_BOTTOMSHEETINTENTCHOOSERDIALOG = 9;

  private static final int LAYOUT_DIALOGFIRSTQUESTION = 10;

  private static final int LAYOUT_DIALOGIMAGEPREVIEW = 11;

  private static final int LAYOUT_DIALOGLOADINGINDICATOR = 12;

  private static final int LAYOUT_DIALOGPROGRESSBAR = 13;

  private static final int LAYOUT_DIALOGSCALEIMAGEPREVIEW = 14;

  private static final int LAYOUT_DIALOGSELECTLEMBAGA = 15;

  private static final int LAYOUT_DIALOGWITHCUSTOMBUTTON = 16;

  private static final int LAYOUT_DIALOGWITHIMAGE = 17;

  private static final int LAYOUT_EXOPLAYERCONTROLVIEW = 18;

  /**
   * Id 19 still belongs to block 0, since (19 - 1) / 50 = 0; every id up to 50 is handled without
   * calling a helper method.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 20;

  private static final int LAYOUT_FRAGMENTAUDIOEXODETAIL = 21;

  private static final int LAYOUT_FRAGMENTBANNER = 22;

  private static final int LAYOUT_FRAGMENTBANNERITEM = 23;

  private static final int LAYOUT_FRAGMENTCALENDAR = 24;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 25;

  private static final int LAYOUT_FRAGMENTCHAT = 26;

  private static final int LAYOUT_FRAGMENTCHATQUESTIONDETAIL = 27;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 28;

  private static final int LAYOUT_FRAGMENTCHECKOUTCREDITCARD = 29;

  private static final int LAYOUT_FRAGMENTCOMMENT = 30;

  private static final int LAYOUT_FRAGMENTCONTENTDESCRIPTION = 31;

  private static final int LAYOUT_FRAGMENTCONTENTFEEDBACKFACIL = 32;

  private static final int LAYOUT_FRAGMENTCONTENTHLSPLAYER = 33;

  private static final int LAYOUT_FRAGMENTCONTENTINTRO = 34;

  private static final int LAYOUT_FRAGMENTEMAILCONFIRMATION = 35;

  private static final int LAYOUT_FRAGMENTEVENT = 36;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 37;

  private static final int LAYOUT_FRAGMENTFILTER = 38;

  private static final int LAYOUT_FRAGMENTFILTERINSTITUTIONLIST = 39;

  private static final int LAYOUT_FRAGMENTFIRSTREGISTER = 40;

  private static final int LAYOUT_FRAGMENTFREETEXT = 41;

  /**
   * Ids 42, 43 and 44 are three separate history layouts, each with its own local id and its own
   * case, so their tags are never accepted in place of one another.
   */
  private static final int LAYOUT_FRAGMENTHISTORYDETAILV2 = 42;

  /**
   * The layout paired with this id carries its own distinct name and tag, and the table keeps it
   * apart from id 42 even though the names nearly match.
   */
  private static final int LAYOUT_FRAGMENTHISTORYDETAILV2BACKUP = 43;

  private static final int LAYOUT_FRAGMENTHISTORYV2 = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_FRAGMENTINSTITUTION = 46;

  private static final int LAYOUT_FRAGMENTLISTCHATROOM = 47;

  private static final int LAYOUT_FRAGMENTLISTEVENT = 48;

  private static final int LAYOUT_FRAGMENTLISTINSTITUTION = 49;

  /**
   * 50 is the last id of block 0, because (50 - 1) / 50 = 0 with integer division. The next
   * constant, 51, already belongs to block 1, so renumbering a layout across this boundary also
   * means moving its case to the other switch.
   */
  private static final int LAYOUT_FRAGMENTMEDIADOCUMENT = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, which sends it to the second inline switch in
   * getDataBinder instead of the first.
   */
  private static final int LAYOUT_FRAGMENTMEDIADOCUMENTQUESTION = 51;

  private static final int LAYOUT_FRAGMENTMEDIAEBOOK = 52;

  private static final int LAYOUT_FRAGMENTMEDIAEXOPLAYER = 53;

  private static final int LAYOUT_FRAGMENTMEDIAHLSPLAYER = 54;

  private static final int LAYOUT_FRAGMENTMEDIAYOUTUBE = 55;

  private static final int LAYOUT_FRAGMENTNOTIFDETAIL = 56;

  private static final int LAYOUT_FRAGMENTNOTIFINFO = 57;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 58;

  private static final int LAYOUT_FRAGMENTONBOARDING = 59;

  private static final int LAYOUT_FRAGMENTONBOARDINGITEM = 60;

  private static final int LAYOUT_FRAGMENTPARENTRELATION = 61;

  private static final int LAYOUT_FRAGMENTPAYMENTRESPONSEHOSTED = 62;

  private static final int LAYOUT_FRAGMENTPAYMENTSTATUS = 63;

  private static final int LAYOUT_FRAGMENTPDF = 64;

  private static final int LAYOUT_FRAGMENTPDFDETAIL = 65;

  private static final int LAYOUT_FRAGMENTPDFINTRO = 66;

  private static final int LAYOUT_FRAGMENTPORTOFOLIO = 67;

  private static final int LAYOUT_FRAGMENTPORTOFOLIOCONTENT = 68;

  private static final int LAYOUT_FRAGMENTPORTOFOLIODETAILUPDATE = 69;

  private static final int LAYOUT_FRAGMENTPORTOFOLIOPROFILE = 70;

  private static final int LAYOUT_FRAGMENTPORTOFOLIOSUBJECT = 71;

  private static final int LAYOUT_FRAGMENTPORTOFOLIOSUBJECTDETAIL = 72;

  private static final int LAYOUT_FRAGMENTPORTOFOLIOSUBJECTEDIT = 73;

  private static final int LAYOUT_FRAGMENTPRAKERJACONFIRMATION = 74;

  private static final int LAYOUT_FRAGMENTPRAKERJAOTP = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 76;

  private static final int LAYOUT_FRAGMENTPRODUCTRECOMMENDATION = 77;

  private static final int LAYOUT_FRAGMENTPROFESSION = 78;

  private static final int LAYOUT_FRAGMENTPROFILECHILD = 79;

  private static final int LAYOUT_FRAGMENTPROGRAM = 80;

  private static final int LAYOUT_FRAGMENTPROGRAMCHAPTER = 81;

  private static final int LAYOUT_FRAGMENTPROGRAMDESCRIPTION = 82;

  private static final int LAYOUT_FRAGMENTPROGRAMHIGHLIGHT = 83;

  private static final int LAYOUT_FRAGMENTPROGRAMREVIEW = 84;

  private static final int LAYOUT_FRAGMENTPROGRAMREVIEWALL = 85;

  private static final int LAYOUT_FRAGMENTPROGRAMSCORE = 86;

  /**
   * Paired in the static block with R.layout.fragment_dradelio, not with a layout spelled like
   * this constant. The case this id selects checks for the fragment_dradelio tag, so the pairing
   * in the static block is what ties them together.
   */
  private static final int LAYOUT_FRAGMENTPROGRAMMU = 87;

  private static final int LAYOUT_FRAGMENTPROJECTPARTNERSHIP = 88;

  private static final int LAYOUT_FRAGMENTQUESTIONMESSAGE = 89;

  private static final int LAYOUT_FRAGMENTQUIZ = 90;

  private static final int LAYOUT_FRAGMENTQUIZANSWERASSESMENT = 91;

  private static final int LAYOUT_FRAGMENTQUIZANSWERESSAY = 92;

  private static final int LAYOUT_FRAGMENTQUIZANSWERSELECTABLE = 93;

  private static final int LAYOUT_FRAGMENTQUIZINSTRUCTION = 94;

  private static final int LAYOUT_FRAGMENTQUIZINTRO = 95;

  private static final int LAYOUT_FRAGMENTQUIZPREVIEWPLAYER = 96;

  private static final int LAYOUT_FRAGMENTQUIZPREVIEWV2 = 97;

  private static final int LAYOUT_FRAGMENTRATING = 98;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 99;

  /**
   * 100 closes block 1, since (100 - 1) / 50 = 1; its case is the last one in the second inline
   * switch.
   */
  private static final int LAYOUT_FRAGMENTSEARCH = 100;

  /**
   * 101 is the first id whose block number is 2, so its case lives in
   * createBindingForLayouts101To150 rather than in getDataBinder itself.
   */
  private static final int LAYOUT_FRAGMENTSEARCHCHILD = 101;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 102;

  private static final int LAYOUT_FRAGMENTSIGNINREQNEWPASSWORD = 103;

  private static final int LAYOUT_FRAGMENTSIGNINWITHPHONENUMBER = 104;

  private static final int LAYOUT_FRAGMENTSIGNINWITHPHONENUMBERCONFIRMATION = 105;

  private static final int LAYOUT_FRAGMENTSIGNUP = 106;

  private static final int LAYOUT_FRAGMENTSORT = 107;

  private static final int LAYOUT_FRAGMENTSPLASH = 108;

  private static final int LAYOUT_FRAGMENTSTATUSDETAIL = 109;

  private static final int LAYOUT_FRAGMENTSUBFILTERDATE = 110;

  private static final int LAYOUT_FRAGMENTSUBFILTERFLEXBOX = 111;

  private static final int LAYOUT_FRAGMENTSUBFILTERRANGE = 112;

  private static final int LAYOUT_FRAGMENTSUBFILTERSPINNER = 113;

  private static final int LAYOUT_FRAGMENTSUBPROFILEACCOUNTDATA = 114;

  private static final int LAYOUT_FRAGMENTSUBPROFILEACCOUNTDETAIL = 115;

  private static final int LAYOUT_FRAGMENTSUBPROFILEINSTITUTE = 116;

  private static final int LAYOUT_FRAGMENTSUBREGISTERINSTITUTE = 117;

  private static final int LAYOUT_FRAGMENTSUBREGISTERUSER = 118;

  private static final int LAYOUT_FRAGMENTUPLOADPHOTO = 119;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 120;

  private static final int LAYOUT_FRAGMENTYOUTUBE = 121;

  /**
   * Ids 122 to 130 are the include_ layouts; they fall in block 2 like the fragments just before
   * them and need the same tag discipline when used as separately bound roots.
   */
  private static final int LAYOUT_INCLUDEHOMETOP = 122;

  private static final int LAYOUT_INCLUDELAYOUTACCOUNTALL = 123;

  private static final int LAYOUT_INCLUDELAYOUTINSTITUTEALL = 124;

  private static final int LAYOUT_INCLUDELAYOUTPROFILEALL = 125;

  private static final int LAYOUT_INCLUDELAYOUTTICKERINFO = 126;

  private static final int LAYOUT_INCLUDEPROFILEHEADER1 = 127;

  private static final int LAYOUT_INCLUDEPROFILEOT = 128;

  private static final int LAYOUT_INCLUDEPROFILEROLE = 129;

  private static final int LAYOUT_INCLUDERATINGEACHSTAR = 130;

  /**
   * Item layouts start at 131 and spread across blocks 2, 3 and 4, so their cases are split
   * between three helper methods by number alone.
   */
  private static final int LAYOUT_ITEMADDONCHAPTER = 131;

  private static final int LAYOUT_ITEMADDONCONTENT = 132;

  private static final int LAYOUT_ITEMADDONSELECTION = 133;

  private static final int LAYOUT_ITEMANSWERASSESMENT = 134;

  private static final int LAYOUT_ITEMANSWERASSESMENTDETAIL = 135;

  private static final int LAYOUT_ITEMANSWERSELECTMULTI = 136;

  private static final int LAYOUT_ITEMANSWERSELECTSINGLE = 137;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 138;

  private static final int LAYOUT_ITEMCALENDAREVENT = 139;

  private static final int LAYOUT_ITEMCHAPTERCONTENT = 140;

  private static final int LAYOUT_ITEMCHAPTERSHIMMER = 141;

  private static final int LAYOUT_ITEMCHATROOM2 = 142;

  private static final int LAYOUT_ITEMCHECKSELECTED = 143;

  private static final int LAYOUT_ITEMCHILDLIST = 144;

  private static final int LAYOUT_ITEMCOMMENT = 145;

  private static final int LAYOUT_ITEMCOMMENTREPLY = 146;

  private static final int LAYOUT_ITEMCOMPETENCIESSHIMMER = 147;

  private static final int LAYOUT_ITEMCONFIRMATIONADDON = 148;

  private static final int LAYOUT_ITEMCONFIRMATIONCART = 149;

  /**
   * 150 is the last id served by createBindingForLayouts101To150: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMEVENT = 150;

  /**
   * 151 opens block 3, which getDataBinder routes to createBindingForLayouts151To200.
   */
  private static final int LAYOUT_ITEMEVENTLIST = 151;

  private static final int LAYOUT_ITEMFILTERFLEX = 152;

  private static final int LAYOUT_ITEMFILTERLISTINSTITUTION = 153;

  private static final int LAYOUT_ITEMFILTERREVIEW = 154;

  private static final int LAYOUT_ITEMFILTERSELECTMULTI = 155;

  private static final int LAYOUT_ITEMGOALTAGS = 156;

  private static final int LAYOUT_ITEMHISTORYADDON = 157;

  private static final int LAYOUT_ITEMHISTORYADDONV3 = 158;

  private static final int LAYOUT_ITEMHISTORYDETAILV3 = 159;

  private static final int LAYOUT_ITEMHISTORYLISTV2 = 160;

  /**
   * Id 161 is registered once, yet its case accepts two different tags, the plain one and a
   * layout-v23 one, and builds a different binding class for each.
   */
  private static final int LAYOUT_ITEMHISTORYLISTV3 = 161;

  private static final int LAYOUT_ITEMHISTORYPROGRAM = 162;

  private static final int LAYOUT_ITEMHISTORYPROGRAMV3 = 163;

  private static final int LAYOUT_ITEMICCART = 164;

  private static final int LAYOUT_ITEMICNOTIFICATION = 165;

  private static final int LAYOUT_ITEMINSTITUTIONLIST = 166;

  private static final int LAYOUT_ITEMINSTITUTIONSHIMMER = 167;

  private static final int LAYOUT_ITEMLEMBAGALIST = 168;

  private static final int LAYOUT_ITEMNOTIFICATIONLIST = 169;

  private static final int LAYOUT_ITEMPARENTRELATION = 170;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 171;

  private static final int LAYOUT_ITEMPAYMENTSTEPS = 172;

  private static final int LAYOUT_ITEMPORTOFOLIOCHILD = 173;

  private static final int LAYOUT_ITEMPORTOFOLIODETAIL = 174;

  private static final int LAYOUT_ITEMPORTOFOLIOPARENT = 175;

  private static final int LAYOUT_ITEMPREVIEWESSAY = 176;

  private static final int LAYOUT_ITEMPREVIEWESSAYV2 = 177;

  private static final int LAYOUT_ITEMPREVIEWSCALE = 178;

  private static final int LAYOUT_ITEMPREVIEWSCALEV2 = 179;

  private static final int LAYOUT_ITEMPREVIEWSELECTABLE = 180;

  private static final int LAYOUT_ITEMPREVIEWSELECTABLEV2 = 181;

  private static final int LAYOUT_ITEMPREVIEWSINGLEANSWER = 182;

  private static final int LAYOUT_ITEMPRODUCTTAG = 183;

  private static final int LAYOUT_ITEMPROFESSIONLIST = 184;

  private static final int LAYOUT_ITEMPROFILEPARENTSTUDENT = 185;

  private static final int LAYOUT_ITEMPROGRAMADDON = 186;

  private static final int LAYOUT_ITEMPROGRAMCHAPTER = 187;

  private static final int LAYOUT_ITEMPROGRAMDETAIL = 188;

  private static final int LAYOUT_ITEMPROGRAMDETAILSHIMMER = 189;

  private static final int LAYOUT_ITEMPROGRAMGOALS = 190;

  private static final int LAYOUT_ITEMPROGRAMLIST = 191;

  private static final int LAYOUT_ITEMPROGRAMSCORE = 192;

  private static final int LAYOUT_ITEMPROGRAMSHIMMER = 193;

  /**
   * Paired in the static block with R.layout.item_dradelio_list, not with a layout spelled like
   * this constant.
   */
  private static final int LAYOUT_ITEMPROGRAMMULIST = 194;

  /**
   * Likewise paired with R.layout.item_dradelio_shimmer; the static block, not the identifier,
   * fixes which layout this number stands for.
   */
  private static final int LAYOUT_ITEMPROGRAMUSHIMMER = 195;

  private static final int LAYOUT_ITEMQISCUSCHATAUDIO = 196;

  private static final int LAYOUT_ITEMQISCUSCHATAUDIOME = 197;

  private static final int LAYOUT_ITEMQISCUSCHATFILE = 198;

  private static final int LAYOUT_ITEMQISCUSCHATFILEME = 199;

  /**
   * 200 ends block 3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMQISCUSCHATIMAGE = 200;

  /**
   * 201 starts block 4, served by createBindingForLayouts201To250.
   */
  private static final int LAYOUT_ITEMQISCUSCHATIMAGEME = 201;

  private static final int LAYOUT_ITEMQISCUSCHATREPLY = 202;

  private static final int LAYOUT_ITEMQISCUSCHATREPLYME = 203;

  private static final int LAYOUT_ITEMQISCUSCHATTEXT = 204;

  private static final int LAYOUT_ITEMQISCUSCHATTEXTME = 205;

  private static final int LAYOUT_ITEMQUESTIONCHAT = 206;

  private static final int LAYOUT_ITEMREVIEWPROGRAM = 207;

  private static final int LAYOUT_ITEMSCORECOMPETENCY = 208;

  private static final int LAYOUT_ITEMSCORESHIMMER = 209;

  private static final int LAYOUT_ITEMSCORESUBJECT = 210;

  private static final int LAYOUT_ITEMSHOPPINGCART = 211;

  private static final int LAYOUT_ITEMSHOPPINGCARTADDON = 212;

  private static final int LAYOUT_ITEMSHOPPINGCARTCREATOR = 213;

  private static final int LAYOUT_ITEMSTATUSDETAIL = 214;

  private static final int LAYOUT_ITEMSUBJECTSSHIMMER = 215;

  /**
   * The layout_ prefixed entries begin here at 216 and run to 254, crossing from block 4 into
   * block 5 at 251.
   */
  private static final int LAYOUT_LAYOUTACCOUNTLIST = 216;

  private static final int LAYOUT_LAYOUTACCOUNTPROFILE = 217;

  private static final int LAYOUT_LAYOUTAPPBARMAIN = 218;

  private static final int LAYOUT_LAYOUTBOXCURRENCY = 219;

  private static final int LAYOUT_LAYOUTBOXDATE = 220;

  private static final int LAYOUT_LAYOUTCONTENTFILE = 221;

  private static final int LAYOUT_LAYOUTCREDITCARDMETHOD = 222;

  private static final int LAYOUT_LAYOUTCUSTOMTAB = 223;

  private static final int LAYOUT_LAYOUTCUSTOMTABLINE = 224;

  private static final int LAYOUT_LAYOUTEMPTYSEARCH = 225;

  private static final int LAYOUT_LAYOUTEMPTYSTATE = 226;

  private static final int LAYOUT_LAYOUTLIST = 227;

  private static final int LAYOUT_LAYOUTNOCONNECTION = 228;

  private static final int LAYOUT_LAYOUTNOTSIGNIN = 229;

  private static final int LAYOUT_LAYOUTPAYMENTFOOTER = 230;

  private static final int LAYOUT_LAYOUTPAYMENTMETHODINFO = 231;

  private static final int LAYOUT_LAYOUTPAYMENTSUMMARY = 232;

  private static final int LAYOUT_LAYOUTPLAYERCUSTOMCONTROL = 233;

  private static final int LAYOUT_LAYOUTPREVIEWHEADER = 234;

  private static final int LAYOUT_LAYOUTPRODUCTLIST = 235;

  private static final int LAYOUT_LAYOUTREDSNACKBAR = 236;

  private static final int LAYOUT_LAYOUTREVIEWCONTAINER = 237;

  private static final int LAYOUT_LAYOUTSAVEPROFILE = 238;

  private static final int LAYOUT_LAYOUTSEARCH = 239;

  private static final int LAYOUT_LAYOUTSHIMMERBANNER = 240;

  private static final int LAYOUT_LAYOUTSHIMMERHORIZONTAL = 241;

  private static final int LAYOUT_LAYOUTSHIMMERINSTITUTION = 242;

  private static final int LAYOUT_LAYOUTSHIMMERMYPROGRAM = 243;

  private static final int LAYOUT_LAYOUTSHIMMERMYPROGRAMS = 244;

  private static final int LAYOUT_LAYOUTSHIMMERPROGRAM = 245;

  private static final int LAYOUT_LAYOUTSHIMMERPROGRAMDETAIL = 246;

  private static final int LAYOUT_LAYOUTSHIMMERPROGRAMS = 247;

  private static final int LAYOUT_LAYOUTSHIMMERVERTICAL = 248;

  private static final int LAYOUT_LAYOUTSORTFILTER = 249;

  /**
   * 250 is the top of block 4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_LAYOUTTEXTINPUTDIALOG = 250;

  /**
   * 251 opens block 5, the last block and only partly filled; it is served by
   * createBindingForLayouts251To275.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 251;

  private static final int LAYOUT_LAYOUTTOOLBARPROFILE = 252;

  /**
   * Id 253 is a different layout from id 275 despite the similar name, and the two build different
   * binding classes.
   */
  private static final int LAYOUT_LAYOUTVIEWSTATE = 253;

  private static final int LAYOUT_LAYOUTVOUCHER = 254;

  private static final int LAYOUT_QISCUSDIALOGATTACHMENT = 255;

  private static final int LAYOUT_QISCUSDIALOGMEMBERINFO = 256;

  private static final int LAYOUT_QISCUSFRAGMENTGROUPCHAT = 257;

  private static final int LAYOUT_QISCUSFRAGMENTGROUPINFO = 258;

  private static final int LAYOUT_QISCUSFRAGMENTPERSONALCHAT = 259;

  private static final int LAYOUT_QISCUSINCLUDECHATROOM = 260;

  private static final int LAYOUT_QISCUSITEMPARTICIPANTINFO = 261;

  private static final int LAYOUT_SECTIONBILLINGINFORMATION = 262;

  private static final int LAYOUT_SECTIONCOMPLETEPAYMENT = 263;

  private static final int LAYOUT_SECTIONPAYMENTMETHOD = 264;

  private static final int LAYOUT_SECTIONPURCHASELIST = 265;

  private static final int LAYOUT_SNACKBARPROGRAMADDON = 266;

  private static final int LAYOUT_V2FRAGMENTCONFIRMATION = 267;

  private static final int LAYOUT_V2FRAGMENTSHOPPINGCART = 268;

  private static final int LAYOUT_V2FRAGMENTSIGNIN = 269;

  private static final int LAYOUT_V2ITEMSHOPPINGCARTADDON = 270;

  private static final int LAYOUT_V2ITEMSHOPPINGCARTPROGRAM = 271;

  private static final int LAYOUT_V3FRAGMENTHISTORY = 272;

  private static final int LAYOUT_V3FRAGMENTHISTORYDETAIL = 273;

  private static final int LAYOUT_VIEWQISCUSREPLYPREVIEW = 274;

  /**
   * 275 is the highest local id; it gives block (275 - 1) / 50 = 5. A new layout numbered 276 to
   * 300 would still fall in block 5 and need its case in createBindingForLayouts251To275. An id of
   * 301 or more would give block 6, which getDataBinder does not dispatch.
   */
  private static final int LAYOUT_VIEWSTATE = 275;

  /**
   * Maps each R.layout id to its local id. The constructor argument 275 is only an initial
   * capacity, equal to the number of puts below, so the array still grows correctly if more are
   * added. A key that was never put reads back as 0, and getDataBinder uses that value to detect
   * an unknown layout. The field is public, so code elsewhere can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(275);

  static {
    // Order of puts does not affect lookup, because the array is keyed by resource id; each put
    // pairs one generated R.layout id with one constant. Putting the same R.layout id twice would
    // keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_collapsing_toolbar, LAYOUT_BASEACTIVITYCOLLAPSINGTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_fullscreen, LAYOUT_BASEACTIVITYFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_no_toolbar, LAYOUT_BASEACTIVITYNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_with_toolbar, LAYOUT_BASEACTIVITYWITHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_sheet_dialog, LAYOUT_BASEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_sheet_list_dialog, LAYOUT_BASEBOTTOMSHEETLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_intent_chooser_dialog, LAYOUT_BOTTOMSHEETINTENTCHOOSERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_question, LAYOUT_DIALOGFIRSTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_preview, LAYOUT_DIALOGIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_indicator, LAYOUT_DIALOGLOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progressbar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scale_image_preview, LAYOUT_DIALOGSCALEIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_lembaga, LAYOUT_DIALOGSELECTLEMBAGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_custom_button, LAYOUT_DIALOGWITHCUSTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_with_image, LAYOUT_DIALOGWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exo_player_control_view, LAYOUT_EXOPLAYERCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_exo_detail, LAYOUT_FRAGMENTAUDIOEXODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner_item, LAYOUT_FRAGMENTBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_question_detail, LAYOUT_FRAGMENTCHATQUESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_credit_card, LAYOUT_FRAGMENTCHECKOUTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_description, LAYOUT_FRAGMENTCONTENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_feedback_facil, LAYOUT_FRAGMENTCONTENTFEEDBACKFACIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_hls_player, LAYOUT_FRAGMENTCONTENTHLSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_intro, LAYOUT_FRAGMENTCONTENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_confirmation, LAYOUT_FRAGMENTEMAILCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_institution_list, LAYOUT_FRAGMENTFILTERINSTITUTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_register, LAYOUT_FRAGMENTFIRSTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_text, LAYOUT_FRAGMENTFREETEXT);
    // fragment_history_detail_v2 and fragment_history_detail_v2_backup are distinct resources with
    // distinct generated ids, so each needs its own put; sharing one local id would send both to
    // the same case and tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_v2, LAYOUT_FRAGMENTHISTORYDETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_v2_backup, LAYOUT_FRAGMENTHISTORYDETAILV2BACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_v2, LAYOUT_FRAGMENTHISTORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institution, LAYOUT_FRAGMENTINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_chat_room, LAYOUT_FRAGMENTLISTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_event, LAYOUT_FRAGMENTLISTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_institution, LAYOUT_FRAGMENTLISTINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_document, LAYOUT_FRAGMENTMEDIADOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_document_question, LAYOUT_FRAGMENTMEDIADOCUMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_ebook, LAYOUT_FRAGMENTMEDIAEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_exoplayer, LAYOUT_FRAGMENTMEDIAEXOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_hls_player, LAYOUT_FRAGMENTMEDIAHLSPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_youtube, LAYOUT_FRAGMENTMEDIAYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notif_detail, LAYOUT_FRAGMENTNOTIFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notif_info, LAYOUT_FRAGMENTNOTIFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_item, LAYOUT_FRAGMENTONBOARDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_relation, LAYOUT_FRAGMENTPARENTRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_response_hosted, LAYOUT_FRAGMENTPAYMENTRESPONSEHOSTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_status, LAYOUT_FRAGMENTPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_detail, LAYOUT_FRAGMENTPDFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_intro, LAYOUT_FRAGMENTPDFINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portofolio, LAYOUT_FRAGMENTPORTOFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portofolio_content, LAYOUT_FRAGMENTPORTOFOLIOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portofolio_detail_update, LAYOUT_FRAGMENTPORTOFOLIODETAILUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portofolio_profile, LAYOUT_FRAGMENTPORTOFOLIOPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portofolio_subject, LAYOUT_FRAGMENTPORTOFOLIOSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portofolio_subject_detail, LAYOUT_FRAGMENTPORTOFOLIOSUBJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portofolio_subject_edit, LAYOUT_FRAGMENTPORTOFOLIOSUBJECTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prakerja_confirmation, LAYOUT_FRAGMENTPRAKERJACONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prakerja_otp, LAYOUT_FRAGMENTPRAKERJAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_recommendation, LAYOUT_FRAGMENTPRODUCTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profession, LAYOUT_FRAGMENTPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_child, LAYOUT_FRAGMENTPROFILECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program, LAYOUT_FRAGMENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_chapter, LAYOUT_FRAGMENTPROGRAMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_description, LAYOUT_FRAGMENTPROGRAMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_highlight, LAYOUT_FRAGMENTPROGRAMHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_review, LAYOUT_FRAGMENTPROGRAMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_review_all, LAYOUT_FRAGMENTPROGRAMREVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_program_score, LAYOUT_FRAGMENTPROGRAMSCORE);
    // R.layout.fragment_dradelio is stored under LAYOUT_FRAGMENTPROGRAMMU, local id 87, so its
    // binding is found in block 1 of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dradelio, LAYOUT_FRAGMENTPROGRAMMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_partnership, LAYOUT_FRAGMENTPROJECTPARTNERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_message, LAYOUT_FRAGMENTQUESTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_answer_assesment, LAYOUT_FRAGMENTQUIZANSWERASSESMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_answer_essay, LAYOUT_FRAGMENTQUIZANSWERESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_answer_selectable, LAYOUT_FRAGMENTQUIZANSWERSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_instruction, LAYOUT_FRAGMENTQUIZINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_intro, LAYOUT_FRAGMENTQUIZINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_preview_player, LAYOUT_FRAGMENTQUIZPREVIEWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_preview_v2, LAYOUT_FRAGMENTQUIZPREVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_child, LAYOUT_FRAGMENTSEARCHCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_req_new_password, LAYOUT_FRAGMENTSIGNINREQNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_with_phone_number, LAYOUT_FRAGMENTSIGNINWITHPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_with_phone_number_confirmation, LAYOUT_FRAGMENTSIGNINWITHPHONENUMBERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort, LAYOUT_FRAGMENTSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_detail, LAYOUT_FRAGMENTSTATUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_filter_date, LAYOUT_FRAGMENTSUBFILTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_filter_flexbox, LAYOUT_FRAGMENTSUBFILTERFLEXBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_filter_range, LAYOUT_FRAGMENTSUBFILTERRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_filter_spinner, LAYOUT_FRAGMENTSUBFILTERSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_profile_account_data, LAYOUT_FRAGMENTSUBPROFILEACCOUNTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_profile_account_detail, LAYOUT_FRAGMENTSUBPROFILEACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_profile_institute, LAYOUT_FRAGMENTSUBPROFILEINSTITUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_register_institute, LAYOUT_FRAGMENTSUBREGISTERINSTITUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_register_user, LAYOUT_FRAGMENTSUBREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_photo, LAYOUT_FRAGMENTUPLOADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_top, LAYOUT_INCLUDEHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_account_all, LAYOUT_INCLUDELAYOUTACCOUNTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_institute_all, LAYOUT_INCLUDELAYOUTINSTITUTEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_profile_all, LAYOUT_INCLUDELAYOUTPROFILEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_ticker_info, LAYOUT_INCLUDELAYOUTTICKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_header1, LAYOUT_INCLUDEPROFILEHEADER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_ot, LAYOUT_INCLUDEPROFILEOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_role, LAYOUT_INCLUDEPROFILEROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rating_each_star, LAYOUT_INCLUDERATINGEACHSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addon_chapter, LAYOUT_ITEMADDONCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addon_content, LAYOUT_ITEMADDONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addon_selection, LAYOUT_ITEMADDONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_assesment, LAYOUT_ITEMANSWERASSESMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_assesment_detail, LAYOUT_ITEMANSWERASSESMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_select_multi, LAYOUT_ITEMANSWERSELECTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_select_single, LAYOUT_ITEMANSWERSELECTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_event, LAYOUT_ITEMCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_content, LAYOUT_ITEMCHAPTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_shimmer, LAYOUT_ITEMCHAPTERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room2, LAYOUT_ITEMCHATROOM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_selected, LAYOUT_ITEMCHECKSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_list, LAYOUT_ITEMCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_reply, LAYOUT_ITEMCOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_competencies_shimmer, LAYOUT_ITEMCOMPETENCIESSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmation_add_on, LAYOUT_ITEMCONFIRMATIONADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmation_cart, LAYOUT_ITEMCONFIRMATIONCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_list, LAYOUT_ITEMEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_flex, LAYOUT_ITEMFILTERFLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_list_institution, LAYOUT_ITEMFILTERLISTINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_review, LAYOUT_ITEMFILTERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_select_multi, LAYOUT_ITEMFILTERSELECTMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goal_tags, LAYOUT_ITEMGOALTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_addon, LAYOUT_ITEMHISTORYADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_addon_v3, LAYOUT_ITEMHISTORYADDONV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_v3, LAYOUT_ITEMHISTORYDETAILV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_list_v2, LAYOUT_ITEMHISTORYLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_list_v3, LAYOUT_ITEMHISTORYLISTV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_program, LAYOUT_ITEMHISTORYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_program_v3, LAYOUT_ITEMHISTORYPROGRAMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ic_cart, LAYOUT_ITEMICCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ic_notification, LAYOUT_ITEMICNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_institution_list, LAYOUT_ITEMINSTITUTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_institution_shimmer, LAYOUT_ITEMINSTITUTIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lembaga_list, LAYOUT_ITEMLEMBAGALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list, LAYOUT_ITEMNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parent_relation, LAYOUT_ITEMPARENTRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_steps, LAYOUT_ITEMPAYMENTSTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portofolio_child, LAYOUT_ITEMPORTOFOLIOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portofolio_detail, LAYOUT_ITEMPORTOFOLIODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_portofolio_parent, LAYOUT_ITEMPORTOFOLIOPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_essay, LAYOUT_ITEMPREVIEWESSAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_essay_v2, LAYOUT_ITEMPREVIEWESSAYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_scale, LAYOUT_ITEMPREVIEWSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_scale_v2, LAYOUT_ITEMPREVIEWSCALEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_selectable, LAYOUT_ITEMPREVIEWSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_selectable_v2, LAYOUT_ITEMPREVIEWSELECTABLEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_single_answer, LAYOUT_ITEMPREVIEWSINGLEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_tag, LAYOUT_ITEMPRODUCTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profession_list, LAYOUT_ITEMPROFESSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_parent_student, LAYOUT_ITEMPROFILEPARENTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_addon, LAYOUT_ITEMPROGRAMADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_chapter, LAYOUT_ITEMPROGRAMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_detail, LAYOUT_ITEMPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_detail_shimmer, LAYOUT_ITEMPROGRAMDETAILSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_goals, LAYOUT_ITEMPROGRAMGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_list, LAYOUT_ITEMPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_score, LAYOUT_ITEMPROGRAMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_shimmer, LAYOUT_ITEMPROGRAMSHIMMER);
    // Local id 194 for this layout puts it in block (194 - 1) / 50 = 3, handled by
    // createBindingForLayouts151To200.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dradelio_list, LAYOUT_ITEMPROGRAMMULIST);
    // Local id 195, also block 3; its case checks for the item_dradelio_shimmer tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dradelio_shimmer, LAYOUT_ITEMPROGRAMUSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_audio, LAYOUT_ITEMQISCUSCHATAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_audio_me, LAYOUT_ITEMQISCUSCHATAUDIOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_file, LAYOUT_ITEMQISCUSCHATFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_file_me, LAYOUT_ITEMQISCUSCHATFILEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_image, LAYOUT_ITEMQISCUSCHATIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_image_me, LAYOUT_ITEMQISCUSCHATIMAGEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_reply, LAYOUT_ITEMQISCUSCHATREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_reply_me, LAYOUT_ITEMQISCUSCHATREPLYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_text, LAYOUT_ITEMQISCUSCHATTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qiscus_chat_text_me, LAYOUT_ITEMQISCUSCHATTEXTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_chat, LAYOUT_ITEMQUESTIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_program, LAYOUT_ITEMREVIEWPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_competency, LAYOUT_ITEMSCORECOMPETENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_shimmer, LAYOUT_ITEMSCORESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_subject, LAYOUT_ITEMSCORESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart, LAYOUT_ITEMSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_add_on, LAYOUT_ITEMSHOPPINGCARTADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_creator, LAYOUT_ITEMSHOPPINGCARTCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_detail, LAYOUT_ITEMSTATUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subjects_shimmer, LAYOUT_ITEMSUBJECTSSHIMMER);
    // From here the entries register the layout_ prefixed resources, ids 216 to 254.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_list, LAYOUT_LAYOUTACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_profile, LAYOUT_LAYOUTACCOUNTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appbar_main, LAYOUT_LAYOUTAPPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_box_currency, LAYOUT_LAYOUTBOXCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_box_date, LAYOUT_LAYOUTBOXDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_file, LAYOUT_LAYOUTCONTENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card_method, LAYOUT_LAYOUTCREDITCARDMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_tab, LAYOUT_LAYOUTCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_tab_line, LAYOUT_LAYOUTCUSTOMTABLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_search, LAYOUT_LAYOUTEMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_state, LAYOUT_LAYOUTEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list, LAYOUT_LAYOUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_connection, LAYOUT_LAYOUTNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_not_signin, LAYOUT_LAYOUTNOTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_footer, LAYOUT_LAYOUTPAYMENTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_method_info, LAYOUT_LAYOUTPAYMENTMETHODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_summary, LAYOUT_LAYOUTPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_custom_control, LAYOUT_LAYOUTPLAYERCUSTOMCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preview_header, LAYOUT_LAYOUTPREVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_list, LAYOUT_LAYOUTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_red_snackbar, LAYOUT_LAYOUTREDSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_container, LAYOUT_LAYOUTREVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_save_profile, LAYOUT_LAYOUTSAVEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_banner, LAYOUT_LAYOUTSHIMMERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_horizontal, LAYOUT_LAYOUTSHIMMERHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_institution, LAYOUT_LAYOUTSHIMMERINSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_my_program, LAYOUT_LAYOUTSHIMMERMYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_my_programs, LAYOUT_LAYOUTSHIMMERMYPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_program, LAYOUT_LAYOUTSHIMMERPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_program_detail, LAYOUT_LAYOUTSHIMMERPROGRAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_programs, LAYOUT_LAYOUTSHIMMERPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_vertical, LAYOUT_LAYOUTSHIMMERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_filter, LAYOUT_LAYOUTSORTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_input_dialog, LAYOUT_LAYOUTTEXTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_profile, LAYOUT_LAYOUTTOOLBARPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_state, LAYOUT_LAYOUTVIEWSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_voucher, LAYOUT_LAYOUTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiscus_dialog_attachment, LAYOUT_QISCUSDIALOGATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiscus_dialog_member_info, LAYOUT_QISCUSDIALOGMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiscus_fragment_group_chat, LAYOUT_QISCUSFRAGMENTGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiscus_fragment_group_info, LAYOUT_QISCUSFRAGMENTGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiscus_fragment_personal_chat, LAYOUT_QISCUSFRAGMENTPERSONALCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiscus_include_chat_room, LAYOUT_QISCUSINCLUDECHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qiscus_item_participant_info, LAYOUT_QISCUSITEMPARTICIPANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_billing_information, LAYOUT_SECTIONBILLINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_complete_payment, LAYOUT_SECTIONCOMPLETEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_payment_method, LAYOUT_SECTIONPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_purchase_list, LAYOUT_SECTIONPURCHASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_program_addon, LAYOUT_SNACKBARPROGRAMADDON);
    // The v2_ and v3_ prefixed resources are separate layouts with their own ids (267 to 273) and
    // are not related to the unprefixed layouts of similar name in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_confirmation, LAYOUT_V2FRAGMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_shopping_cart, LAYOUT_V2FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_fragment_signin, LAYOUT_V2FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_shopping_cart_add_on, LAYOUT_V2ITEMSHOPPINGCARTADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v2_item_shopping_cart_program, LAYOUT_V2ITEMSHOPPINGCARTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v3_fragment_history, LAYOUT_V3FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v3_fragment_history_detail, LAYOUT_V3FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_qiscus_reply_preview, LAYOUT_VIEWQISCUSREPLYPREVIEW);
    // The last of 275 puts. A layout absent from this block reads back as 0 from the lookup, so
    // getDataBinder returns null for it even if a case for its number exists in a switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state, LAYOUT_VIEWSTATE);
  }

  /**
   * Returns a new one-element list on every call. Its only entry is the data binding library's
   * base-adapters mapper, which the runtime can consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout id to a binding for one root view. There are four outcomes: null for a
   * layout not in the table; a RuntimeException when the view has no tag; a new binding when the
   * tag matches the layout's case; and an IllegalArgumentException when it does not. A successful
   * call always constructs a new binding object, and the component and view are passed to it
   * unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout never put in the static block reads back as 0 here, so resource ids from layouts
    // outside this list never reach a switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids, so 0 skips every dispatch and ends at the final return
    // null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The root tag is read once and then used for every comparison and passed to the helpers, so
      // all checks see the same object.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any binding. It fails with
      // a RuntimeException instead of returning null as an unknown layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are handled in groups of 50: 1-50 and 51-100 here, the rest in helper methods
      int group = (localizedLayoutId - 1) / 50;
      // Block 0: ids 1 to 50, matched inline.
      if(group == 0) {
        // Each case either returns a binding on an exact tag match or throws, so control leaves
        // this switch normally only when no case matches the id.
        switch(localizedLayoutId) {
          // Local id 1. The tag must equal "layout/" plus the layout name plus "_0". Any other
          // string, including the same name behind a different resource folder prefix, reaches the
          // throw.
          case  LAYOUT_ACTIVITYMAIN: {
            if("layout/activity_main_0".equals(tag)) {
              // The binding class does not echo the layout name here: activity_main builds
              // MainNavBinding. To find the binding for a layout, read its case rather than
              // guessing from the name.
              return new MainNavBinding(component, view);
            }
            // The message names the layout and shows the tag received, so a mismatch can be traced
            // from the exception text alone.
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          // Id 2, block (2 - 1) / 50 = 0. The layout and class names line up closely here, but
          // other cases show that cannot be relied on.
          case  LAYOUT_ACTIVITYSEARCH: {
            if("layout/activity_search_0".equals(tag)) {
              return new ActivitySearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
          }
          // Id 3. The component argument is passed on unchanged to the constructor, as in the
          // other cases of this mapper.
          case  LAYOUT_BASEACTIVITYCOLLAPSINGTOOLBAR: {
            if("layout/base_activity_collapsing_toolbar_0".equals(tag)) {
              return new CollapsingToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_activity_collapsing_toolbar is invalid. Received: " + tag);
          }
          // Id 4: a tag such as layout/base_activity_no_toolbar_0 arriving here would throw, since
          // each case accepts only its own layout's tag.
          case  LAYOUT_BASEACTIVITYFULLSCREEN: {
            if("layout/base_activity_fullscreen_0".equals(tag)) {
              return new FragmentContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_activity_fullscreen is invalid. Received: " + tag);
          }
          // Ids 5 and 6 are sibling base activity layouts with separate cases and separate binding
          // classes, so one cannot stand in for the other.
          case  LAYOUT_BASEACTIVITYNOTOOLBAR: {
            if("layout/base_activity_no_toolbar_0".equals(tag)) {
              return new BaseActivityNoToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_activity_no_toolbar is invalid. Received: " + tag);
          }
          case  LAYOUT_BASEACTIVITYWITHTOOLBAR: {
            if("layout/base_activity_with_toolbar_0".equals(tag)) {
              return new ContainerWithIncludesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for base_activity_with_toolbar is invalid. Received: " + tag);
          }
          // Id 7: the message text names base_bottom_sheet_dialog, so a failure report points at
          // the layout rather than at the binding class.
          case  LAYOUT_BASEBOTTOMSHEETDIALOG: {
            if("layout/base_bottom_sheet_dialog_0".equals(tag)) {
              return new DialogHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_bottom_sheet_dialog is invalid. Received: " + tag);
          }
          // Id 8: the list variant of the bottom sheet has its own entry and builds InfoBinding,
          // not the binding of id 7.
          case  LAYOUT_BASEBOTTOMSHEETLISTDIALOG: {
            if("layout/base_bottom_sheet_list_dialog_0".equals(tag)) {
              return new InfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for base_bottom_sheet_list_dialog is invalid. Received: " + tag);
          }
          // Id 9 builds AttachmentSheetBinding; a view reused under a different layout id would be
          // rejected by the tag test.
          case  LAYOUT_BOTTOMSHEETINTENTCHOOSERDIALOG: {
            if("layout/bottom_sheet_intent_chooser_dialog_0".equals(tag)) {
              return new AttachmentSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_intent_chooser_dialog is invalid. Received: " + tag);
          }
          // Id 10 builds DialogFormBindingImpl. Targets with and without the Impl suffix both
          // appear, and the switch treats them the same way.
          case  LAYOUT_DIALOGFIRSTQUESTION: {
            if("layout/dialog_first_question_0".equals(tag)) {
              return new DialogFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_first_question is invalid. Received: " + tag);
          }
          // Id 11 builds DialogImageBinding; id 14, a separate preview layout, builds
          // ImageDialogBinding. The two names are easy to mix up when editing.
          case  LAYOUT_DIALOGIMAGEPREVIEW: {
            if("layout/dialog_image_preview_0".equals(tag)) {
              return new DialogImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_image_preview is invalid. Received: " + tag);
          }
          // Ids 12 and 13 are two separate dialog layouts, loading indicator and progress bar,
          // each tied to its own binding class.
          case  LAYOUT_DIALOGLOADINGINDICATOR: {
            if("layout/dialog_loading_indicator_0".equals(tag)) {
              return new LoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_loading_indicator is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPROGRESSBAR: {
            if("layout/dialog_progressbar_0".equals(tag)) {
              return new ProgressCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_progressbar is invalid. Received: " + tag);
          }
          // Id 14 is a distinct layout from id 11; its tag is dialog_scale_image_preview and it
          // builds ImageDialogBinding.
          case  LAYOUT_DIALOGSCALEIMAGEPREVIEW: {
            if("layout/dialog_scale_image_preview_0".equals(tag)) {
              return new ImageDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_scale_image_preview is invalid. Received: " + tag);
          }
          // Id 15 builds SearchBindingImpl for dialog_select_lembaga; the name in the message is
          // the layout name as it stands.
          case  LAYOUT_DIALOGSELECTLEMBAGA: {
            if("layout/dialog_select_lembaga_0".equals(tag)) {
              return new SearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_select_lembaga is invalid. Received: " + tag);
          }
          // Ids 16 and 17 are two dialog layouts with different bindings, ConfirmDialogBinding and
          // AlertDialogBinding.
          case  LAYOUT_DIALOGWITHCUSTOMBUTTON: {
            if("layout/dialog_with_custom_button_0".equals(tag)) {
              return new ConfirmDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_with_custom_button is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGWITHIMAGE: {
            if("layout/dialog_with_image_0".equals(tag)) {
              return new AlertDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_with_image is invalid. Received: " + tag);
          }
          // Id 18, a player control view, is still in block 0 because (18 - 1) / 50 = 0.
          case  LAYOUT_EXOPLAYERCONTROLVIEW: {
            if("layout/exo_player_control_view_0".equals(tag)) {
              return new VideoPlayerControlBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for exo_player_control_view is invalid. Received: " + tag);
          }
          // Id 19: fragment_account builds AccountFragmentBindingImpl.
          case  LAYOUT_FRAGMENTACCOUNT: {
            if("layout/fragment_account_0".equals(tag)) {
              return new AccountFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
          }
          // Id 20, fragment_account_setting, builds ProfileBinding, while id 19 builds
          // AccountFragmentBindingImpl: neighbouring layouts do not share binding types.
          case  LAYOUT_FRAGMENTACCOUNTSETTING: {
            if("layout/fragment_account_setting_0".equals(tag)) {
              return new ProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
          }
          // Id 21 builds FragmentAudioExoDetailBindingImpl; block (21 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTAUDIOEXODETAIL: {
            if("layout/fragment_audio_exo_detail_0".equals(tag)) {
              return new FragmentAudioExoDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_audio_exo_detail is invalid. Received: " + tag);
          }
          // The banner screen (22) and banner item (23) are separate layouts with separate
          // bindings, so each item view must carry the item tag, not the screen's tag.
          case  LAYOUT_FRAGMENTBANNER: {
            if("layout/fragment_banner_0".equals(tag)) {
              return new TabbedPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBANNERITEM: {
            if("layout/fragment_banner_item_0".equals(tag)) {
              return new ImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_banner_item is invalid. Received: " + tag);
          }
          // Id 24: fragment_calendar builds ProgramCalendarBinding, whose name does not follow the
          // layout's.
          case  LAYOUT_FRAGMENTCALENDAR: {
            if("layout/fragment_calendar_0".equals(tag)) {
              return new ProgramCalendarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
          }
          // Id 25 builds ChangePasswordBinding.
          case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
            if("layout/fragment_change_password_0".equals(tag)) {
              return new ChangePasswordBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
          // Id 26, fragment_chat. Id 27, fragment_chat_question_detail, is a different layout that
          // builds SessionListBinding.
          case  LAYOUT_FRAGMENTCHAT: {
            if("layout/fragment_chat_0".equals(tag)) {
              return new FragmentChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHATQUESTIONDETAIL: {
            if("layout/fragment_chat_question_detail_0".equals(tag)) {
              return new SessionListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_chat_question_detail is invalid. Received: " + tag);
          }
          // Id 28, fragment_checkout, builds PaymentBinding; the credit card variant at 29 has its
          // own tag and class.
          case  LAYOUT_FRAGMENTCHECKOUT: {
            if("layout/fragment_checkout_0".equals(tag)) {
              return new PaymentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHECKOUTCREDITCARD: {
            if("layout/fragment_checkout_credit_card_0".equals(tag)) {
              return new FragmentCheckoutCreditCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_checkout_credit_card is invalid. Received: " + tag);
          }
          // Id 30 is the comments screen; the single comment row is id 145, handled in a helper,
          // with a different tag and class.
          case  LAYOUT_FRAGMENTCOMMENT: {
            if("layout/fragment_comment_0".equals(tag)) {
              return new CommentsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
          }
          // Id 31 builds MarkdownContentBindingImpl; id 41 builds the similar-sounding
          // MarkdownBindingImpl, so check the tag when editing either case.
          case  LAYOUT_FRAGMENTCONTENTDESCRIPTION: {
            if("layout/fragment_content_description_0".equals(tag)) {
              return new MarkdownContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_content_description is invalid. Received: " + tag);
          }
          // Id 32 builds FragmentContentFeedbackFacilBindingImpl; the name is used as it stands.
          case  LAYOUT_FRAGMENTCONTENTFEEDBACKFACIL: {
            if("layout/fragment_content_feedback_facil_0".equals(tag)) {
              return new FragmentContentFeedbackFacilBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_content_feedback_facil is invalid. Received: " + tag);
          }
          // Id 33, fragment_content_hls_player, builds MainPlayerBinding; id 54,
          // fragment_media_hls_player, is a separate layout with its own binding.
          case  LAYOUT_FRAGMENTCONTENTHLSPLAYER: {
            if("layout/fragment_content_hls_player_0".equals(tag)) {
              return new MainPlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_content_hls_player is invalid. Received: " + tag);
          }
          // Id 34 builds IntroBinding.
          case  LAYOUT_FRAGMENTCONTENTINTRO: {
            if("layout/fragment_content_intro_0".equals(tag)) {
              return new IntroBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_content_intro is invalid. Received: " + tag);
          }
          // Id 35, fragment_email_confirmation, builds OtpVerificationBinding.
          case  LAYOUT_FRAGMENTEMAILCONFIRMATION: {
            if("layout/fragment_email_confirmation_0".equals(tag)) {
              return new OtpVerificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_email_confirmation is invalid. Received: " + tag);
          }
          // Ids 36 and 37, the event screen and its detail, each have their own tag check.
          case  LAYOUT_FRAGMENTEVENT: {
            if("layout/fragment_event_0".equals(tag)) {
              return new FragmentEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEVENTDETAIL: {
            if("layout/fragment_event_detail_0".equals(tag)) {
              return new FragmentEventDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
          }
          // Id 38 builds FilterBinding; the institution filter list at 39 is a different layout.
          case  LAYOUT_FRAGMENTFILTER: {
            if("layout/fragment_filter_0".equals(tag)) {
              return new FilterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFILTERINSTITUTIONLIST: {
            if("layout/fragment_filter_institution_list_0".equals(tag)) {
              return new FragmentFilterInstitutionListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_filter_institution_list is invalid. Received: " + tag);
          }
          // Id 40, fragment_first_register, builds RegisterBinding, unrelated to fragment_signup
          // at 106 despite the similar purpose implied by the names.
          case  LAYOUT_FRAGMENTFIRSTREGISTER: {
            if("layout/fragment_first_register_0".equals(tag)) {
              return new RegisterBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_first_register is invalid. Received: " + tag);
          }
          // Id 41, fragment_free_text, builds MarkdownBindingImpl.
          case  LAYOUT_FRAGMENTFREETEXT: {
            if("layout/fragment_free_text_0".equals(tag)) {
              return new MarkdownBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_free_text is invalid. Received: " + tag);
          }
          // Id 42 builds FragmentInvoiceBinding. The backup layout at 43 builds
          // InvoiceDetailBinding, so the two tags cannot be exchanged.
          case  LAYOUT_FRAGMENTHISTORYDETAILV2: {
            if("layout/fragment_history_detail_v2_0".equals(tag)) {
              return new FragmentInvoiceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_detail_v2 is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHISTORYDETAILV2BACKUP: {
            if("layout/fragment_history_detail_v2_backup_0".equals(tag)) {
              return new InvoiceDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_detail_v2_backup is invalid. Received: " + tag);
          }
          // Id 44, fragment_history_v2, is a separate layout from v3_fragment_history at 272.
          case  LAYOUT_FRAGMENTHISTORYV2: {
            if("layout/fragment_history_v2_0".equals(tag)) {
              return new FragmentHistoryV2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_history_v2 is invalid. Received: " + tag);
          }
          // Id 45 builds HomeFragmentBinding.
          case  LAYOUT_FRAGMENTHOME: {
            if("layout/fragment_home_0".equals(tag)) {
              return new HomeFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          // Id 46, fragment_institution, builds InstitutionDetailBinding.
          case  LAYOUT_FRAGMENTINSTITUTION: {
            if("layout/fragment_institution_0".equals(tag)) {
              return new InstitutionDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_institution is invalid. Received: " + tag);
          }
          // Id 47 builds ChatListBinding.
          case  LAYOUT_FRAGMENTLISTCHATROOM: {
            if("layout/fragment_list_chat_room_0".equals(tag)) {
              return new ChatListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_list_chat_room is invalid. Received: " + tag);
          }
          // Id 48, fragment_list_event, builds FragmentListEventBindingImpl; id 36 is the separate
          // fragment_event.
          case  LAYOUT_FRAGMENTLISTEVENT: {
            if("layout/fragment_list_event_0".equals(tag)) {
              return new FragmentListEventBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_list_event is invalid. Received: " + tag);
          }
          // Id 49, fragment_list_institution, builds SearchToolbarBindingImpl.
          case  LAYOUT_FRAGMENTLISTINSTITUTION: {
            if("layout/fragment_list_institution_0".equals(tag)) {
              return new SearchToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_list_institution is invalid. Received: " + tag);
          }
          // Id 50, the last case of block 0: (50 - 1) / 50 = 0.
          case  LAYOUT_FRAGMENTMEDIADOCUMENT: {
            if("layout/fragment_media_document_0".equals(tag)) {
              return new DocumentItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_media_document is invalid. Received: " + tag);
          }
        }
        // Reached only when the id lies in 1 to 50 but has no case above; it returns null without
        // throwing.
        return null;
      }
      // Block 1: ids 51 to 100, the second inline switch.
      if(group == 1) {
        switch(localizedLayoutId) {
          // Id 51 gives (51 - 1) / 50 = 1; fragment_media_document_question builds
          // OpenDocsBinding, separate from id 50 in block 0.
          case  LAYOUT_FRAGMENTMEDIADOCUMENTQUESTION: {
            if("layout/fragment_media_document_question_0".equals(tag)) {
              return new OpenDocsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_media_document_question is invalid. Received: " + tag);
          }
          // Id 52 builds PdfButtonBinding.
          case  LAYOUT_FRAGMENTMEDIAEBOOK: {
            if("layout/fragment_media_ebook_0".equals(tag)) {
              return new PdfButtonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_media_ebook is invalid. Received: " + tag);
          }
          // Id 53 builds VideoPlayerBinding.
          case  LAYOUT_FRAGMENTMEDIAEXOPLAYER: {
            if("layout/fragment_media_exoplayer_0".equals(tag)) {
              return new VideoPlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_media_exoplayer is invalid. Received: " + tag);
          }
          // Id 54, fragment_media_hls_player, builds FragmentMediaHlsPlayerBindingImpl, separate
          // from the content player at 33.
          case  LAYOUT_FRAGMENTMEDIAHLSPLAYER: {
            if("layout/fragment_media_hls_player_0".equals(tag)) {
              return new FragmentMediaHlsPlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_media_hls_player is invalid. Received: " + tag);
          }
          // Id 55 builds YouTubePlayerBinding; id 121 is another layout with its own case in a
          // helper.
          case  LAYOUT_FRAGMENTMEDIAYOUTUBE: {
            if("layout/fragment_media_youtube_0".equals(tag)) {
              return new YouTubePlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_media_youtube is invalid. Received: " + tag);
          }
          // Id 56, fragment_notif_detail, builds ToolbarStateBinding.
          case  LAYOUT_FRAGMENTNOTIFDETAIL: {
            if("layout/fragment_notif_detail_0".equals(tag)) {
              return new ToolbarStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notif_detail is invalid. Received: " + tag);
          }
          // Id 57 builds NotifListBinding; id 58, fragment_notification, is a different layout.
          case  LAYOUT_FRAGMENTNOTIFINFO: {
            if("layout/fragment_notif_info_0".equals(tag)) {
              return new NotifListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notif_info is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNOTIFICATION: {
            if("layout/fragment_notification_0".equals(tag)) {
              return new FragmentNotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          // The onboarding screen (59) and its page item (60) are separate layouts, so each page
          // view needs the item tag.
          case  LAYOUT_FRAGMENTONBOARDING: {
            if("layout/fragment_onboarding_0".equals(tag)) {
              return new OnboardingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGITEM: {
            if("layout/fragment_onboarding_item_0".equals(tag)) {
              return new ItemInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_item is invalid. Received: " + tag);
          }
          // Id 61, fragment_parent_relation, builds EmptyListBinding; the row item is id 170.
          case  LAYOUT_FRAGMENTPARENTRELATION: {
            if("layout/fragment_parent_relation_0".equals(tag)) {
              return new EmptyListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_parent_relation is invalid. Received: " + tag);
          }
          // Id 62 builds OptionsPanelBindingImpl.
          case  LAYOUT_FRAGMENTPAYMENTRESPONSEHOSTED: {
            if("layout/fragment_payment_response_hosted_0".equals(tag)) {
              return new OptionsPanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_response_hosted is invalid. Received: " + tag);
          }
          // Id 63, fragment_payment_status, builds PaymentResultBinding.
          case  LAYOUT_FRAGMENTPAYMENTSTATUS: {
            if("layout/fragment_payment_status_0".equals(tag)) {
              return new PaymentResultBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_status is invalid. Received: " + tag);
          }
          // Ids 64 to 66 are three pdf layouts, each with its own tag and binding class.
          case  LAYOUT_FRAGMENTPDF: {
            if("layout/fragment_pdf_0".equals(tag)) {
              return new PdfViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPDFDETAIL: {
            if("layout/fragment_pdf_detail_0".equals(tag)) {
              return new FragmentPdfDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pdf_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPDFINTRO: {
            if("layout/fragment_pdf_intro_0".equals(tag)) {
              return new FragmentPdfIntroBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pdf_intro is invalid. Received: " + tag);
          }
          // Id 67, fragment_portofolio, builds TabsPagerBinding; ids 68 to 73 are its related
          // screens.
          case  LAYOUT_FRAGMENTPORTOFOLIO: {
            if("layout/fragment_portofolio_0".equals(tag)) {
              return new TabsPagerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_portofolio is invalid. Received: " + tag);
          }
          // Id 68 builds FragmentPortofolioContentBindingImpl.
          case  LAYOUT_FRAGMENTPORTOFOLIOCONTENT: {
            if("layout/fragment_portofolio_content_0".equals(tag)) {
              return new FragmentPortofolioContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_portofolio_content is invalid. Received: " + tag);
          }
          // Id 69 builds UploadFormBinding.
          case  LAYOUT_FRAGMENTPORTOFOLIODETAILUPDATE: {
            if("layout/fragment_portofolio_detail_update_0".equals(tag)) {
              return new UploadFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_portofolio_detail_update is invalid. Received: " + tag);
          }
          // Id 70 builds ProfileFormBinding.
          case  LAYOUT_FRAGMENTPORTOFOLIOPROFILE: {
            if("layout/fragment_portofolio_profile_0".equals(tag)) {
              return new ProfileFormBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_portofolio_profile is invalid. Received: " + tag);
          }
          // Id 71 builds EmptyStateListBinding.
          case  LAYOUT_FRAGMENTPORTOFOLIOSUBJECT: {
            if("layout/fragment_portofolio_subject_0".equals(tag)) {
              return new EmptyStateListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_portofolio_subject is invalid. Received: " + tag);
          }
          // Id 72 builds FragmentPortofolioSubjectDetailBindingImpl.
          case  LAYOUT_FRAGMENTPORTOFOLIOSUBJECTDETAIL: {
            if("layout/fragment_portofolio_subject_detail_0".equals(tag)) {
              return new FragmentPortofolioSubjectDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_portofolio_subject_detail is invalid. Received: " + tag);
          }
          // Id 73, the subject edit screen, builds SaveBinding.
          case  LAYOUT_FRAGMENTPORTOFOLIOSUBJECTEDIT: {
            if("layout/fragment_portofolio_subject_edit_0".equals(tag)) {
              return new SaveBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_portofolio_subject_edit is invalid. Received: " + tag);
          }
          // Ids 74 and 75 are a confirmation screen and its code entry screen, building
          // CheckoutVoucherBinding and OtpBinding.
          case  LAYOUT_FRAGMENTPRAKERJACONFIRMATION: {
            if("layout/fragment_prakerja_confirmation_0".equals(tag)) {
              return new CheckoutVoucherBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prakerja_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRAKERJAOTP: {
            if("layout/fragment_prakerja_otp_0".equals(tag)) {
              return new OtpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prakerja_otp is invalid. Received: " + tag);
          }
          // Id 76, fragment_product_list, builds ProductSearchBinding; layout_product_list at 235
          // is a different layout.
          case  LAYOUT_FRAGMENTPRODUCTLIST: {
            if("layout/fragment_product_list_0".equals(tag)) {
              return new ProductSearchBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
          }
          // Id 77 builds RelativeActionBindingImpl.
          case  LAYOUT_FRAGMENTPRODUCTRECOMMENDATION: {
            if("layout/fragment_product_recommendation_0".equals(tag)) {
              return new RelativeActionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_product_recommendation is invalid. Received: " + tag);
          }
          // Id 78 builds FragmentProfessionBindingImpl; the profession row item is id 184.
          case  LAYOUT_FRAGMENTPROFESSION: {
            if("layout/fragment_profession_0".equals(tag)) {
              return new FragmentProfessionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profession is invalid. Received: " + tag);
          }
          // Id 79 builds ChildListBindingImpl.
          case  LAYOUT_FRAGMENTPROFILECHILD: {
            if("layout/fragment_profile_child_0".equals(tag)) {
              return new ChildListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_child is invalid. Received: " + tag);
          }
          // Id 80, fragment_program, builds ProgramDetailBinding; ids 81 to 86 are the program
          // sub-screens.
          case  LAYOUT_FRAGMENTPROGRAM: {
            if("layout/fragment_program_0".equals(tag)) {
              return new ProgramDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
          }
          // Id 81 builds ChapterLoadingBinding.
          case  LAYOUT_FRAGMENTPROGRAMCHAPTER: {
            if("layout/fragment_program_chapter_0".equals(tag)) {
              return new ChapterLoadingBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_program_chapter is invalid. Received: " + tag);
          }
          // Id 82 builds MarkdownDetailBindingImpl, a third markdown-named binding besides those
          // of ids 31 and 41.
          case  LAYOUT_FRAGMENTPROGRAMDESCRIPTION: {
            if("layout/fragment_program_description_0".equals(tag)) {
              return new MarkdownDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_program_description is invalid. Received: " + tag);
          }
          // Id 83 builds ProductSectionBinding.
          case  LAYOUT_FRAGMENTPROGRAMHIGHLIGHT: {
            if("layout/fragment_program_highlight_0".equals(tag)) {
              return new ProductSectionBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_program_highlight is invalid. Received: " + tag);
          }
          // Id 84, fragment_program_review, builds ReviewListBinding; the all-reviews screen at 85
          // builds ReviewBinding.
          case  LAYOUT_FRAGMENTPROGRAMREVIEW: {
            if("layout/fragment_program_review_0".equals(tag)) {
              return new ReviewListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_program_review is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROGRAMREVIEWALL: {
            if("layout/fragment_program_review_all_0".equals(tag)) {
              return new ReviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_program_review_all is invalid. Received: " + tag);
          }
          // Id 86 builds ProgramScoreBinding.
          case  LAYOUT_FRAGMENTPROGRAMSCORE: {
            if("layout/fragment_program_score_0".equals(tag)) {
              return new ProgramScoreBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_program_score is invalid. Received: " + tag);
          }
          // Id 87: the constant is named LAYOUT_FRAGMENTPROGRAMMU, but both the tag tested and the
          // message use fragment_dradelio, matching the static block's pairing.
          case  LAYOUT_FRAGMENTPROGRAMMU: {
            if("layout/fragment_dradelio_0".equals(tag)) {
              return new FragmentDradelioBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_dradelio is invalid. Received: " + tag);
          }
          // Id 88 builds FragmentProjectPartnershipBindingImpl.
          case  LAYOUT_FRAGMENTPROJECTPARTNERSHIP: {
            if("layout/fragment_project_partnership_0".equals(tag)) {
              return new FragmentProjectPartnershipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_project_partnership is invalid. Received: " + tag);
          }
          // Id 89 builds FragmentQuestionMessageBindingImpl.
          case  LAYOUT_FRAGMENTQUESTIONMESSAGE: {
            if("layout/fragment_question_message_0".equals(tag)) {
              return new FragmentQuestionMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_question_message is invalid. Received: " + tag);
          }
          // Id 90, fragment_quiz; ids 91 to 97 are its answer, instruction, intro and preview
          // screens, each with its own case.
          case  LAYOUT_FRAGMENTQUIZ: {
            if("layout/fragment_quiz_0".equals(tag)) {
              return new FragmentQuizBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
          }
          // Id 91 builds DescriptionListBinding; the row layout item_answer_assesment is id 134 in
          // a helper.
          case  LAYOUT_FRAGMENTQUIZANSWERASSESMENT: {
            if("layout/fragment_quiz_answer_assesment_0".equals(tag)) {
              return new DescriptionListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_answer_assesment is invalid. Received: " + tag);
          }
          // Id 92, the essay answer screen, builds AttachmentInputBinding.
          case  LAYOUT_FRAGMENTQUIZANSWERESSAY: {
            if("layout/fragment_quiz_answer_essay_0".equals(tag)) {
              return new AttachmentInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_answer_essay is invalid. Received: " + tag);
          }
          // Id 93 builds FragmentQuizAnswerSelectableBindingImpl.
          case  LAYOUT_FRAGMENTQUIZANSWERSELECTABLE: {
            if("layout/fragment_quiz_answer_selectable_0".equals(tag)) {
              return new FragmentQuizAnswerSelectableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_answer_selectable is invalid. Received: " + tag);
          }
          // Id 94 builds FragmentQuizInstructionBindingImpl.
          case  LAYOUT_FRAGMENTQUIZINSTRUCTION: {
            if("layout/fragment_quiz_instruction_0".equals(tag)) {
              return new FragmentQuizInstructionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_instruction is invalid. Received: " + tag);
          }
          // Id 95, fragment_quiz_intro, builds DetailScreenBindingImpl.
          case  LAYOUT_FRAGMENTQUIZINTRO: {
            if("layout/fragment_quiz_intro_0".equals(tag)) {
              return new DetailScreenBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_intro is invalid. Received: " + tag);
          }
          // Id 96 builds FrameStubBindingImpl.
          case  LAYOUT_FRAGMENTQUIZPREVIEWPLAYER: {
            if("layout/fragment_quiz_preview_player_0".equals(tag)) {
              return new FrameStubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_preview_player is invalid. Received: " + tag);
          }
          // Id 97 builds QuizPreviewBinding.
          case  LAYOUT_FRAGMENTQUIZPREVIEWV2: {
            if("layout/fragment_quiz_preview_v2_0".equals(tag)) {
              return new QuizPreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_quiz_preview_v2 is invalid. Received: " + tag);
          }
          // Id 98, fragment_rating, builds ReviewCardBinding.
          case  LAYOUT_FRAGMENTRATING: {
            if("layout/fragment_rating_0".equals(tag)) {
              return new ReviewCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
          }
          // Id 99 builds ContainerListBinding.
          case  LAYOUT_FRAGMENTREVIEWLIST: {
            if("layout/fragment_review_list_0".equals(tag)) {
              return new ContainerListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
          }
          // Id 100, the last case of block 1: (100 - 1) / 50 = 1. fragment_search builds
          // SearchListBinding; activity_search (2) and layout_search (239) are separate layouts.
          case  LAYOUT_FRAGMENTSEARCH: {
            if("layout/fragment_search_0".equals(tag)) {
              return new SearchListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
          }
        }
        // Reached only for an id in 51 to 100 with no case above; it returns null without
        // throwing.
        return null;
      }
      // Ids 101 to 150 go to a helper. The tag already read above is handed over, and the helper's
      // result, including null, is returned unchanged.
      if(group == 2) {
        return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200.
      if(group == 3) {
        return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Ids 201 to 250.
      if(group == 4) {
        return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
      }
      // Ids 251 to 275; this block would also take 276 to 300 if constants were added.
      if(group == 5) {
        return createBindingForLayouts251To275(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for a layout absent from the table, or for a positive local id whose block is above
    // 5, which has no branch here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws,
      // just as the single-view variant does.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag such as "layout/activity_main_0" (or "layout-v23/...") into its R.layout id;
   * 0 for a tag that names no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Three checks return 0 at once: a null tag, a tag not ending in _0, or one with no slash. For
    // example, layout/activity_main_1 fails the suffix test and activity_main_0 fails the slash
    // test.
    if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    try {
      // The field name is the text between the first slash and the trailing _0. For
      // layout/activity_main_0 the slash is at index 6, so substring(7, length - 2) gives
      // activity_main. For layout-v23/item_history_list_v3_0 the slash is at index 10 and the same
      // rule gives item_history_list_v3, so both tags of id 161 lead to one R.layout id.
      // getInt(null) works because the field is static.
      return R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The layouts bind no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0, including negatives, maps to null.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Handles block 2, local ids 101 to 150, for getDataBinder. It does not look the id up again and
   * relies on the caller having rejected a null tag; an id outside its range matches no case and
   * gives null. Being public, it can be called directly: a null tag then fails each equals test
   * and ends in an IllegalArgumentException for any id it knows.
   */
  public final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 101 is the first in block 2: (101 - 1) / 50 = 2. fragment_search_child builds
      // AddChildSearchBinding.
      case  LAYOUT_FRAGMENTSEARCHCHILD: {
        if("layout/fragment_search_child_0".equals(tag)) {
          return new AddChildSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_child is invalid. Received: " + tag);
      }
      // Id 102, fragment_shopping_cart, builds ScrollableFormBindingImpl.
      // v2_fragment_shopping_cart at 268 is a separate layout with its own binding.
      case  LAYOUT_FRAGMENTSHOPPINGCART: {
        if("layout/fragment_shopping_cart_0".equals(tag)) {
          return new ScrollableFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      // Id 103 builds OtpInfoBinding.
      case  LAYOUT_FRAGMENTSIGNINREQNEWPASSWORD: {
        if("layout/fragment_signin_req_new_password_0".equals(tag)) {
          return new OtpInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_req_new_password is invalid. Received: " + tag);
      }
      // Id 104 builds PhoneNumberBinding, and its confirmation screen at 105 has its own case.
      case  LAYOUT_FRAGMENTSIGNINWITHPHONENUMBER: {
        if("layout/fragment_signin_with_phone_number_0".equals(tag)) {
          return new PhoneNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_with_phone_number is invalid. Received: " + tag);
      }
      // Id 105's tag is the longest string tested here, and the comparison is still an exact
      // equals, so it matches neither a prefix nor a suffix.
      case  LAYOUT_FRAGMENTSIGNINWITHPHONENUMBERCONFIRMATION: {
        if("layout/fragment_signin_with_phone_number_confirmation_0".equals(tag)) {
          return new FragmentSigninWithPhoneNumberConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_with_phone_number_confirmation is invalid. Received: " + tag);
      }
      // Id 106, fragment_signup, builds RegisterFormBindingImpl.
      case  LAYOUT_FRAGMENTSIGNUP: {
        if("layout/fragment_signup_0".equals(tag)) {
          return new RegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      // Id 107 builds FragmentSortBindingImpl; layout_sort_filter at 249 is a different layout.
      case  LAYOUT_FRAGMENTSORT: {
        if("layout/fragment_sort_0".equals(tag)) {
          return new FragmentSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort is invalid. Received: " + tag);
      }
      // Id 108, fragment_splash, builds AppVersionBinding.
      case  LAYOUT_FRAGMENTSPLASH: {
        if("layout/fragment_splash_0".equals(tag)) {
          return new AppVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // Id 109 builds ListContainerBinding; the row layout item_status_detail is id 214.
      case  LAYOUT_FRAGMENTSTATUSDETAIL: {
        if("layout/fragment_status_detail_0".equals(tag)) {
          return new ListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_status_detail is invalid. Received: " + tag);
      }
      // Ids 110 to 113 are four sub-filter layouts, each with its own binding class.
      case  LAYOUT_FRAGMENTSUBFILTERDATE: {
        if("layout/fragment_sub_filter_date_0".equals(tag)) {
          return new DateBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_filter_date is invalid. Received: " + tag);
      }
      // Id 111 builds FlexboxSectionBinding.
      case  LAYOUT_FRAGMENTSUBFILTERFLEXBOX: {
        if("layout/fragment_sub_filter_flexbox_0".equals(tag)) {
          return new FlexboxSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_filter_flexbox is invalid. Received: " + tag);
      }
      // Id 112, the range sub-filter, builds CurrencyBoxBinding.
      case  LAYOUT_FRAGMENTSUBFILTERRANGE: {
        if("layout/fragment_sub_filter_range_0".equals(tag)) {
          return new CurrencyBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_filter_range is invalid. Received: " + tag);
      }
      // Id 113 builds FilterSpinnerBinding.
      case  LAYOUT_FRAGMENTSUBFILTERSPINNER: {
        if("layout/fragment_sub_filter_spinner_0".equals(tag)) {
          return new FilterSpinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_filter_spinner is invalid. Received: " + tag);
      }
      // Ids 114 to 116 are sub-profile layouts; 114 builds ProfileSaveBinding.
      case  LAYOUT_FRAGMENTSUBPROFILEACCOUNTDATA: {
        if("layout/fragment_sub_profile_account_data_0".equals(tag)) {
          return new ProfileSaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_profile_account_data is invalid. Received: " + tag);
      }
      // Id 115 builds PanelStackBindingImpl.
      case  LAYOUT_FRAGMENTSUBPROFILEACCOUNTDETAIL: {
        if("layout/fragment_sub_profile_account_detail_0".equals(tag)) {
          return new PanelStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_profile_account_detail is invalid. Received: " + tag);
      }
      // Id 116 builds MultiActionBindingImpl.
      case  LAYOUT_FRAGMENTSUBPROFILEINSTITUTE: {
        if("layout/fragment_sub_profile_institute_0".equals(tag)) {
          return new MultiActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_profile_institute is invalid. Received: " + tag);
      }
      // Id 117 builds InstituteTitleBinding; the user variant at 118 builds
      // FragmentSubRegisterUserBindingImpl.
      case  LAYOUT_FRAGMENTSUBREGISTERINSTITUTE: {
        if("layout/fragment_sub_register_institute_0".equals(tag)) {
          return new InstituteTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_register_institute is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBREGISTERUSER: {
        if("layout/fragment_sub_register_user_0".equals(tag)) {
          return new FragmentSubRegisterUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_register_user is invalid. Received: " + tag);
      }
      // Id 119 builds UploadPhotoBinding.
      case  LAYOUT_FRAGMENTUPLOADPHOTO: {
        if("layout/fragment_upload_photo_0".equals(tag)) {
          return new UploadPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_photo is invalid. Received: " + tag);
      }
      // Id 120 builds WebViewBindingImpl.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if("layout/fragment_webview_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Id 121 builds YoutubeContentBinding, distinct from the player binding of id 55.
      case  LAYOUT_FRAGMENTYOUTUBE: {
        if("layout/fragment_youtube_0".equals(tag)) {
          return new YoutubeContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
      }
      // Id 122 is the first include layout; it builds HomeToolbarBinding, so an included view must
      // carry this include's own tag to bind here.
      case  LAYOUT_INCLUDEHOMETOP: {
        if("layout/include_home_top_0".equals(tag)) {
          return new HomeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_home_top is invalid. Received: " + tag);
      }
      // Ids 123 to 125 are three include layouts with separate form bindings.
      case  LAYOUT_INCLUDELAYOUTACCOUNTALL: {
        if("layout/include_layout_account_all_0".equals(tag)) {
          return new UserContactFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_account_all is invalid. Received: " + tag);
      }
      // Id 124 builds CategoryFormBinding.
      case  LAYOUT_INCLUDELAYOUTINSTITUTEALL: {
        if("layout/include_layout_institute_all_0".equals(tag)) {
          return new CategoryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_institute_all is invalid. Received: " + tag);
      }
      // Id 125 builds UserProfileFormBinding.
      case  LAYOUT_INCLUDELAYOUTPROFILEALL: {
        if("layout/include_layout_profile_all_0".equals(tag)) {
          return new UserProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_profile_all is invalid. Received: " + tag);
      }
      // Id 126 builds TickerItemBinding.
      case  LAYOUT_INCLUDELAYOUTTICKERINFO: {
        if("layout/include_layout_ticker_info_0".equals(tag)) {
          return new TickerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_layout_ticker_info is invalid. Received: " + tag);
      }
      // Id 127's layout name ends in a digit, header1, before the _0 suffix, and the tag is tested
      // in full.
      case  LAYOUT_INCLUDEPROFILEHEADER1: {
        if("layout/include_profile_header1_0".equals(tag)) {
          return new ProfileImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile_header1 is invalid. Received: " + tag);
      }
      // Id 128 builds IncludeProfileOtBindingImpl.
      case  LAYOUT_INCLUDEPROFILEOT: {
        if("layout/include_profile_ot_0".equals(tag)) {
          return new IncludeProfileOtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile_ot is invalid. Received: " + tag);
      }
      // Id 129 builds RoleBinding.
      case  LAYOUT_INCLUDEPROFILEROLE: {
        if("layout/include_profile_role_0".equals(tag)) {
          return new RoleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile_role is invalid. Received: " + tag);
      }
      // Id 130 builds RatingSummaryBinding.
      case  LAYOUT_INCLUDERATINGEACHSTAR: {
        if("layout/include_rating_each_star_0".equals(tag)) {
          return new RatingSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_rating_each_star is invalid. Received: " + tag);
      }
      // Id 131, the first item layout, builds SectionListBindingImpl.
      case  LAYOUT_ITEMADDONCHAPTER: {
        if("layout/item_addon_chapter_0".equals(tag)) {
          return new SectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addon_chapter is invalid. Received: " + tag);
      }
      // Id 132 builds ItemAddonContentBindingImpl.
      case  LAYOUT_ITEMADDONCONTENT: {
        if("layout/item_addon_content_0".equals(tag)) {
          return new ItemAddonContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addon_content is invalid. Received: " + tag);
      }
      // Id 133 builds ItemCardBindingImpl.
      case  LAYOUT_ITEMADDONSELECTION: {
        if("layout/item_addon_selection_0".equals(tag)) {
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_addon_selection is invalid. Received: " + tag);
      }
      // Id 134, item_answer_assesment, builds QuizAnswerBinding; its detail layout at 135 builds
      // MathItemBindingImpl.
      case  LAYOUT_ITEMANSWERASSESMENT: {
        if("layout/item_answer_assesment_0".equals(tag)) {
          return new QuizAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_assesment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERASSESMENTDETAIL: {
        if("layout/item_answer_assesment_detail_0".equals(tag)) {
          return new MathItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_assesment_detail is invalid. Received: " + tag);
      }
      // Ids 136 and 137 are the multi and single select answer rows, building QuizOptionBinding
      // and ChecklistOptionBinding.
      case  LAYOUT_ITEMANSWERSELECTMULTI: {
        if("layout/item_answer_select_multi_0".equals(tag)) {
          return new QuizOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_select_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWERSELECTSINGLE: {
        if("layout/item_answer_select_single_0".equals(tag)) {
          return new ChecklistOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer_select_single is invalid. Received: " + tag);
      }
      // Id 138 builds ItemImageBindingImpl.
      case  LAYOUT_ITEMBOTTOMSHEET: {
        if("layout/item_bottom_sheet_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 139 builds TimedItemBinding.
      case  LAYOUT_ITEMCALENDAREVENT: {
        if("layout/item_calendar_event_0".equals(tag)) {
          return new TimedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
      }
      // Id 140 builds ItemChapterContentBindingImpl, and its shimmer row at 141 builds
      // DividerViewsBinding.
      case  LAYOUT_ITEMCHAPTERCONTENT: {
        if("layout/item_chapter_content_0".equals(tag)) {
          return new ItemChapterContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERSHIMMER: {
        if("layout/item_chapter_shimmer_0".equals(tag)) {
          return new DividerViewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_shimmer is invalid. Received: " + tag);
      }
      // Id 142's layout name ends in room2 and is tested in full.
      case  LAYOUT_ITEMCHATROOM2: {
        if("layout/item_chat_room2_0".equals(tag)) {
          return new ChatroomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room2 is invalid. Received: " + tag);
      }
      // Id 143 builds TypeChecklistBinding.
      case  LAYOUT_ITEMCHECKSELECTED: {
        if("layout/item_check_selected_0".equals(tag)) {
          return new TypeChecklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_selected is invalid. Received: " + tag);
      }
      // Id 144 builds UserCardBindingImpl.
      case  LAYOUT_ITEMCHILDLIST: {
        if("layout/item_child_list_0".equals(tag)) {
          return new UserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_list is invalid. Received: " + tag);
      }
      // Id 145, item_comment, builds CommentItemBinding; the reply row at 146 has its own tag and
      // class.
      case  LAYOUT_ITEMCOMMENT: {
        if("layout/item_comment_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTREPLY: {
        if("layout/item_comment_reply_0".equals(tag)) {
          return new ItemCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_reply is invalid. Received: " + tag);
      }
      // Id 147 builds DividerGroupBinding.
      case  LAYOUT_ITEMCOMPETENCIESSHIMMER: {
        if("layout/item_competencies_shimmer_0".equals(tag)) {
          return new DividerGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_competencies_shimmer is invalid. Received: " + tag);
      }
      // Ids 148 and 149 are confirmation rows, building TwoLineBindingImpl and ProgramInfoBinding.
      case  LAYOUT_ITEMCONFIRMATIONADDON: {
        if("layout/item_confirmation_add_on_0".equals(tag)) {
          return new TwoLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmation_add_on is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMATIONCART: {
        if("layout/item_confirmation_cart_0".equals(tag)) {
          return new ProgramInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmation_cart is invalid. Received: " + tag);
      }
      // Id 150, the last case of block 2: (150 - 1) / 50 = 2. item_event builds
      // ItemEventBindingImpl.
      case  LAYOUT_ITEMEVENT: {
        if("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
    }
    // Reached when the id is outside 101 to 150 or has no case above; gives null.
    return null;
  }

  /**
   * Handles block 3, local ids 151 to 200, in the same way as the block 2 helper. Here one case,
   * id 161, checks two tags.
   */
  public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 151 is the first of block 3: (151 - 1) / 50 = 3. item_event_list builds
      // CardTextBinding.
      case  LAYOUT_ITEMEVENTLIST: {
        if("layout/item_event_list_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_list is invalid. Received: " + tag);
      }
      // Ids 152 to 155 are filter rows, each with its own binding class.
      case  LAYOUT_ITEMFILTERFLEX: {
        if("layout/item_filter_flex_0".equals(tag)) {
          return new LabelCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_flex is invalid. Received: " + tag);
      }
      // Id 153 builds ItemChecklistBinding.
      case  LAYOUT_ITEMFILTERLISTINSTITUTION: {
        if("layout/item_filter_list_institution_0".equals(tag)) {
          return new ItemChecklistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_list_institution is invalid. Received: " + tag);
      }
      // Id 154 builds StarTitleBinding.
      case  LAYOUT_ITEMFILTERREVIEW: {
        if("layout/item_filter_review_0".equals(tag)) {
          return new StarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_review is invalid. Received: " + tag);
      }
      // Id 155 builds ItemFilterSelectMultiBindingImpl.
      case  LAYOUT_ITEMFILTERSELECTMULTI: {
        if("layout/item_filter_select_multi_0".equals(tag)) {
          return new ItemFilterSelectMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_select_multi is invalid. Received: " + tag);
      }
      // Id 156, item_goal_tags, builds TextBindingImpl; item_program_goals at 190 is a different
      // layout.
      case  LAYOUT_ITEMGOALTAGS: {
        if("layout/item_goal_tags_0".equals(tag)) {
          return new TextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goal_tags is invalid. Received: " + tag);
      }
      // Id 157 builds ItemHistoryAddonBindingImpl; the v3 addon row at 158 builds
      // AddonItemBinding.
      case  LAYOUT_ITEMHISTORYADDON: {
        if("layout/item_history_addon_0".equals(tag)) {
          return new ItemHistoryAddonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_addon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYADDONV3: {
        if("layout/item_history_addon_v3_0".equals(tag)) {
          return new AddonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_addon_v3 is invalid. Received: " + tag);
      }
      // Id 159 builds InstitutionSummaryBinding.
      case  LAYOUT_ITEMHISTORYDETAILV3: {
        if("layout/item_history_detail_v3_0".equals(tag)) {
          return new InstitutionSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_detail_v3 is invalid. Received: " + tag);
      }
      // Id 160 builds PaymentStatusBinding.
      case  LAYOUT_ITEMHISTORYLISTV2: {
        if("layout/item_history_list_v2_0".equals(tag)) {
          return new PaymentStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_list_v2 is invalid. Received: " + tag);
      }
      // Id 161 has two valid tags: the plain layout tag gives InvoiceItemBinding, and a layout-v23
      // tag gives InvoiceItemBindingV23Impl. Both are tried before the throw, so a view from
      // either resource copy gets its matching binding class; any other prefix still throws.
      case  LAYOUT_ITEMHISTORYLISTV3: {
        if("layout/item_history_list_v3_0".equals(tag)) {
          return new InvoiceItemBinding(component, view);
        }
        // The layout-v23 prefix is the resource folder carried in the tag; getLayoutId strips it,
        // so both tags lead back to the same R.layout id.
        if("layout-v23/item_history_list_v3_0".equals(tag)) {
          return new InvoiceItemBindingV23Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_list_v3 is invalid. Received: " + tag);
      }
      // Id 162 builds ItemHistoryProgramBindingImpl; the v3 program row at 163 builds
      // ItemProductBinding.
      case  LAYOUT_ITEMHISTORYPROGRAM: {
        if("layout/item_history_program_0".equals(tag)) {
          return new ItemHistoryProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYPROGRAMV3: {
        if("layout/item_history_program_v3_0".equals(tag)) {
          return new ItemProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_program_v3 is invalid. Received: " + tag);
      }
      // Ids 164 and 165 are icon layouts, building BadgeBinding and TitleImageFrameBindingImpl.
      case  LAYOUT_ITEMICCART: {
        if("layout/item_ic_cart_0".equals(tag)) {
          return new BadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ic_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMICNOTIFICATION: {
        if("layout/item_ic_notification_0".equals(tag)) {
          return new TitleImageFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ic_notification is invalid. Received: " + tag);
      }
      // Id 166 builds ItemInstitutionListBindingImpl, and its shimmer at 167 builds
      // FrameGroupBindingImpl.
      case  LAYOUT_ITEMINSTITUTIONLIST: {
        if("layout/item_institution_list_0".equals(tag)) {
          return new ItemInstitutionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_institution_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSTITUTIONSHIMMER: {
        if("layout/item_institution_shimmer_0".equals(tag)) {
          return new FrameGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_institution_shimmer is invalid. Received: " + tag);
      }
      // Id 168 builds DepartmentSubsBinding; the name is used as it stands.
      case  LAYOUT_ITEMLEMBAGALIST: {
        if("layout/item_lembaga_list_0".equals(tag)) {
          return new DepartmentSubsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lembaga_list is invalid. Received: " + tag);
      }
      // Id 169 builds ImageCardBinding.
      case  LAYOUT_ITEMNOTIFICATIONLIST: {
        if("layout/item_notification_list_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
      }
      // Id 170, item_parent_relation, builds ParentConfirmationBinding; the screen at 61 is
      // separate.
      case  LAYOUT_ITEMPARENTRELATION: {
        if("layout/item_parent_relation_0".equals(tag)) {
          return new ParentConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parent_relation is invalid. Received: " + tag);
      }
      // Id 171 builds PaymentMethodSectionBinding, and the steps row at 172 builds
      // AccordionStepsBinding.
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if("layout/item_payment_method_0".equals(tag)) {
          return new PaymentMethodSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTSTEPS: {
        if("layout/item_payment_steps_0".equals(tag)) {
          return new AccordionStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_steps is invalid. Received: " + tag);
      }
      // Ids 173 to 175 are portfolio rows, building PortofolioItemBinding, AvatarCardItemBinding
      // and SectionHeaderBinding.
      case  LAYOUT_ITEMPORTOFOLIOCHILD: {
        if("layout/item_portofolio_child_0".equals(tag)) {
          return new PortofolioItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portofolio_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTOFOLIODETAIL: {
        if("layout/item_portofolio_detail_0".equals(tag)) {
          return new AvatarCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portofolio_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPORTOFOLIOPARENT: {
        if("layout/item_portofolio_parent_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_portofolio_parent is invalid. Received: " + tag);
      }
      // Ids 176 to 182 are preview rows; each v2 layout has its own id and binding and is not a
      // fallback for the unsuffixed one.
      case  LAYOUT_ITEMPREVIEWESSAY: {
        if("layout/item_preview_essay_0".equals(tag)) {
          return new ItemPreviewEssayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_essay is invalid. Received: " + tag);
      }
      // Id 177 builds MathBaseBindingImpl.
      case  LAYOUT_ITEMPREVIEWESSAYV2: {
        if("layout/item_preview_essay_v2_0".equals(tag)) {
          return new MathBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_essay_v2 is invalid. Received: " + tag);
      }
      // Id 178 builds MathContentBindingImpl, and its v2 at 179 builds
      // ItemPreviewScaleV2BindingImpl.
      case  LAYOUT_ITEMPREVIEWSCALE: {
        if("layout/item_preview_scale_0".equals(tag)) {
          return new MathContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_scale is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWSCALEV2: {
        if("layout/item_preview_scale_v2_0".equals(tag)) {
          return new ItemPreviewScaleV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_scale_v2 is invalid. Received: " + tag);
      }
      // Id 180 builds QuizQuestionBinding, and its v2 at 181 builds QuizContentBinding.
      case  LAYOUT_ITEMPREVIEWSELECTABLE: {
        if("layout/item_preview_selectable_0".equals(tag)) {
          return new QuizQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREVIEWSELECTABLEV2: {
        if("layout/item_preview_selectable_v2_0".equals(tag)) {
          return new QuizContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_selectable_v2 is invalid. Received: " + tag);
      }
      // Id 182, item_preview_single_answer, builds MultiAnswerBinding.
      case  LAYOUT_ITEMPREVIEWSINGLEANSWER: {
        if("layout/item_preview_single_answer_0".equals(tag)) {
          return new MultiAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_single_answer is invalid. Received: " + tag);
      }
      // Id 183 builds TitleItemBinding.
      case  LAYOUT_ITEMPRODUCTTAG: {
        if("layout/item_product_tag_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_tag is invalid. Received: " + tag);
      }
      // Id 184 builds ItemProfessionListBindingImpl.
      case  LAYOUT_ITEMPROFESSIONLIST: {
        if("layout/item_profession_list_0".equals(tag)) {
          return new ItemProfessionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profession_list is invalid. Received: " + tag);
      }
      // Id 185 builds InviteItemBinding.
      case  LAYOUT_ITEMPROFILEPARENTSTUDENT: {
        if("layout/item_profile_parent_student_0".equals(tag)) {
          return new InviteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_parent_student is invalid. Received: " + tag);
      }
      // Ids 186 to 193 are program rows; 186 builds ChapterDetailBinding.
      case  LAYOUT_ITEMPROGRAMADDON: {
        if("layout/item_program_addon_0".equals(tag)) {
          return new ChapterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_addon is invalid. Received: " + tag);
      }
      // Id 187 builds RecyclerContentBinding.
      case  LAYOUT_ITEMPROGRAMCHAPTER: {
        if("layout/item_program_chapter_0".equals(tag)) {
          return new RecyclerContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_chapter is invalid. Received: " + tag);
      }
      // Id 188 builds ItemDescriptionBinding, and its shimmer at 189 builds
      // ItemProgramDetailShimmerBindingImpl.
      case  LAYOUT_ITEMPROGRAMDETAIL: {
        if("layout/item_program_detail_0".equals(tag)) {
          return new ItemDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRAMDETAILSHIMMER: {
        if("layout/item_program_detail_shimmer_0".equals(tag)) {
          return new ItemProgramDetailShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_detail_shimmer is invalid. Received: " + tag);
      }
      // Id 190 builds GoalTagsBinding.
      case  LAYOUT_ITEMPROGRAMGOALS: {
        if("layout/item_program_goals_0".equals(tag)) {
          return new GoalTagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_goals is invalid. Received: " + tag);
      }
      // Id 191 builds ProductBinding.
      case  LAYOUT_ITEMPROGRAMLIST: {
        if("layout/item_program_list_0".equals(tag)) {
          return new ProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_list is invalid. Received: " + tag);
      }
      // Id 192 builds CompetencyBinding.
      case  LAYOUT_ITEMPROGRAMSCORE: {
        if("layout/item_program_score_0".equals(tag)) {
          return new CompetencyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_score is invalid. Received: " + tag);
      }
      // Id 193 builds ProgramCardBinding.
      case  LAYOUT_ITEMPROGRAMSHIMMER: {
        if("layout/item_program_shimmer_0".equals(tag)) {
          return new ProgramCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_program_shimmer is invalid. Received: " + tag);
      }
      // Id 194: the tag tested is item_dradelio_list, matching the static block rather than the
      // constant's name; it builds RatingBindingImpl.
      case  LAYOUT_ITEMPROGRAMMULIST: {
        if("layout/item_dradelio_list_0".equals(tag)) {
          return new RatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dradelio_list is invalid. Received: " + tag);
      }
      // Id 195 checks the item_dradelio_shimmer tag and builds ItemDradelioShimmerBindingImpl.
      case  LAYOUT_ITEMPROGRAMUSHIMMER: {
        if("layout/item_dradelio_shimmer_0".equals(tag)) {
          return new ItemDradelioShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dradelio_shimmer is invalid. Received: " + tag);
      }
      // Ids 196 to 205 are chat message rows in pairs, one plain and one with a _me suffix; each
      // member of a pair has its own tag and binding class.
      case  LAYOUT_ITEMQISCUSCHATAUDIO: {
        if("layout/item_qiscus_chat_audio_0".equals(tag)) {
          return new AudioMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_audio is invalid. Received: " + tag);
      }
      // Id 197 builds ChatAudioBinding.
      case  LAYOUT_ITEMQISCUSCHATAUDIOME: {
        if("layout/item_qiscus_chat_audio_me_0".equals(tag)) {
          return new ChatAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_audio_me is invalid. Received: " + tag);
      }
      // Id 198 builds ChatMessageBinding, and its _me twin at 199 builds
      // ItemQiscusChatFileMeBindingImpl.
      case  LAYOUT_ITEMQISCUSCHATFILE: {
        if("layout/item_qiscus_chat_file_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQISCUSCHATFILEME: {
        if("layout/item_qiscus_chat_file_me_0".equals(tag)) {
          return new ItemQiscusChatFileMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_file_me is invalid. Received: " + tag);
      }
      // Id 200, the last case of block 3: (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMQISCUSCHATIMAGE: {
        if("layout/item_qiscus_chat_image_0".equals(tag)) {
          return new ChatItemBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_image is invalid. Received: " + tag);
      }
    }
    // Reached when the id is outside 151 to 200 or has no case above; gives null.
    return null;
  }

  /**
   * Handles block 4, local ids 201 to 250, under the same rules as the other helpers: a null
   * result for an id it has no case for, and an exception on a wrong tag.
   */
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 201 opens block 4: (201 - 1) / 50 = 4. It is the _me twin of id 200, which sits in the
      // previous block's helper.
      case  LAYOUT_ITEMQISCUSCHATIMAGEME: {
        if("layout/item_qiscus_chat_image_me_0".equals(tag)) {
          return new ChatListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_image_me is invalid. Received: " + tag);
      }
      // Ids 202 and 203 are reply rows, building ItemChatBinding and
      // ItemQiscusChatReplyMeBindingImpl.
      case  LAYOUT_ITEMQISCUSCHATREPLY: {
        if("layout/item_qiscus_chat_reply_0".equals(tag)) {
          return new ItemChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQISCUSCHATREPLYME: {
        if("layout/item_qiscus_chat_reply_me_0".equals(tag)) {
          return new ItemQiscusChatReplyMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_reply_me is invalid. Received: " + tag);
      }
      // Ids 204 and 205 are text rows, building MessageBinding and ItemEmojiBindingImpl.
      case  LAYOUT_ITEMQISCUSCHATTEXT: {
        if("layout/item_qiscus_chat_text_0".equals(tag)) {
          return new MessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQISCUSCHATTEXTME: {
        if("layout/item_qiscus_chat_text_me_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qiscus_chat_text_me is invalid. Received: " + tag);
      }
      // Id 206 builds RoundImageTextBindingImpl.
      case  LAYOUT_ITEMQUESTIONCHAT: {
        if("layout/item_question_chat_0".equals(tag)) {
          return new RoundImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_chat is invalid. Received: " + tag);
      }
      // Id 207 builds ReviewItemBinding.
      case  LAYOUT_ITEMREVIEWPROGRAM: {
        if("layout/item_review_program_0".equals(tag)) {
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_program is invalid. Received: " + tag);
      }
      // Ids 208 to 210 are score rows, building ItemScoreCompetencyBindingImpl,
      // CompetenciesBinding and StatusItemBinding.
      case  LAYOUT_ITEMSCORECOMPETENCY: {
        if("layout/item_score_competency_0".equals(tag)) {
          return new ItemScoreCompetencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_competency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORESHIMMER: {
        if("layout/item_score_shimmer_0".equals(tag)) {
          return new CompetenciesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_shimmer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORESUBJECT: {
        if("layout/item_score_subject_0".equals(tag)) {
          return new StatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_subject is invalid. Received: " + tag);
      }
      // Ids 211 to 213 are cart rows. The v2 program and addon rows at 271 and 270 are separate
      // layouts.
      case  LAYOUT_ITEMSHOPPINGCART: {
        if("layout/item_shopping_cart_0".equals(tag)) {
          return new ProgramCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
      }
      // Id 212 builds RowCheckableBindingImpl.
      case  LAYOUT_ITEMSHOPPINGCARTADDON: {
        if("layout/item_shopping_cart_add_on_0".equals(tag)) {
          return new RowCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_add_on is invalid. Received: " + tag);
      }
      // Id 213 builds CreatorItemBinding.
      case  LAYOUT_ITEMSHOPPINGCARTCREATOR: {
        if("layout/item_shopping_cart_creator_0".equals(tag)) {
          return new CreatorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_creator is invalid. Received: " + tag);
      }
      // Id 214, item_status_detail, builds OrderStatusBinding.
      case  LAYOUT_ITEMSTATUSDETAIL: {
        if("layout/item_status_detail_0".equals(tag)) {
          return new OrderStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_status_detail is invalid. Received: " + tag);
      }
      // Id 215 builds ItemDividerBinding.
      case  LAYOUT_ITEMSUBJECTSSHIMMER: {
        if("layout/item_subjects_shimmer_0".equals(tag)) {
          return new ItemDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subjects_shimmer is invalid. Received: " + tag);
      }
      // Id 216 is the first layout_ prefixed case and builds AccountBindingImpl.
      case  LAYOUT_LAYOUTACCOUNTLIST: {
        if("layout/layout_account_list_0".equals(tag)) {
          return new AccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_list is invalid. Received: " + tag);
      }
      // Id 217 builds LayoutAccountProfileBindingImpl.
      case  LAYOUT_LAYOUTACCOUNTPROFILE: {
        if("layout/layout_account_profile_0".equals(tag)) {
          return new LayoutAccountProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_profile is invalid. Received: " + tag);
      }
      // Id 218 builds AppBarTitleBinding; the plain toolbar at 251 builds AppBarToolbarBinding.
      case  LAYOUT_LAYOUTAPPBARMAIN: {
        if("layout/layout_appbar_main_0".equals(tag)) {
          return new AppBarTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_appbar_main is invalid. Received: " + tag);
      }
      // Ids 219 and 220 are input boxes, building CurrencyInputBinding and DatePickerBinding.
      case  LAYOUT_LAYOUTBOXCURRENCY: {
        if("layout/layout_box_currency_0".equals(tag)) {
          return new CurrencyInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_box_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOXDATE: {
        if("layout/layout_box_date_0".equals(tag)) {
          return new DatePickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_box_date is invalid. Received: " + tag);
      }
      // Id 221 builds VideoDocumentBinding.
      case  LAYOUT_LAYOUTCONTENTFILE: {
        if("layout/layout_content_file_0".equals(tag)) {
          return new VideoDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_file is invalid. Received: " + tag);
      }
      // Id 222 builds CardFormBinding.
      case  LAYOUT_LAYOUTCREDITCARDMETHOD: {
        if("layout/layout_credit_card_method_0".equals(tag)) {
          return new CardFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_card_method is invalid. Received: " + tag);
      }
      // Ids 223 and 224 are tab layouts, building SimpleCardBindingImpl and TitleDividerBinding.
      case  LAYOUT_LAYOUTCUSTOMTAB: {
        if("layout/layout_custom_tab_0".equals(tag)) {
          return new SimpleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCUSTOMTABLINE: {
        if("layout/layout_custom_tab_line_0".equals(tag)) {
          return new TitleDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_tab_line is invalid. Received: " + tag);
      }
      // Id 225, layout_empty_search, builds DescriptionBinding; the general empty state at 226
      // builds EmptyStateBinding.
      case  LAYOUT_LAYOUTEMPTYSEARCH: {
        if("layout/layout_empty_search_0".equals(tag)) {
          return new DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYSTATE: {
        if("layout/layout_empty_state_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_state is invalid. Received: " + tag);
      }
      // Id 227 builds RecyclerListIncludeBindingImpl.
      case  LAYOUT_LAYOUTLIST: {
        if("layout/layout_list_0".equals(tag)) {
          return new RecyclerListIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list is invalid. Received: " + tag);
      }
      // Id 228 builds ItemErrorBinding.
      case  LAYOUT_LAYOUTNOCONNECTION: {
        if("layout/layout_no_connection_0".equals(tag)) {
          return new ItemErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_connection is invalid. Received: " + tag);
      }
      // Id 229 builds NotSignInBinding.
      case  LAYOUT_LAYOUTNOTSIGNIN: {
        if("layout/layout_not_signin_0".equals(tag)) {
          return new NotSignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_not_signin is invalid. Received: " + tag);
      }
      // Ids 230 to 232 are payment layouts; the footer builds CheckoutBinding.
      case  LAYOUT_LAYOUTPAYMENTFOOTER: {
        if("layout/layout_payment_footer_0".equals(tag)) {
          return new CheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_footer is invalid. Received: " + tag);
      }
      // Id 231 builds the phone input binding for its payment method layout.
      case  LAYOUT_LAYOUTPAYMENTMETHODINFO: {
        if("layout/layout_payment_method_info_0".equals(tag)) {
          return new OvoPhoneInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_method_info is invalid. Received: " + tag);
      }
      // Id 232 builds PaymentSummaryBinding.
      case  LAYOUT_LAYOUTPAYMENTSUMMARY: {
        if("layout/layout_payment_summary_0".equals(tag)) {
          return new PaymentSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_summary is invalid. Received: " + tag);
      }
      // Id 233 builds PlayerControlBindingImpl.
      case  LAYOUT_LAYOUTPLAYERCUSTOMCONTROL: {
        if("layout/layout_player_custom_control_0".equals(tag)) {
          return new PlayerControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_custom_control is invalid. Received: " + tag);
      }
      // Id 234 builds PreviewTextBinding.
      case  LAYOUT_LAYOUTPREVIEWHEADER: {
        if("layout/layout_preview_header_0".equals(tag)) {
          return new PreviewTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_header is invalid. Received: " + tag);
      }
      // Id 235, layout_product_list, builds RecyclerBindingImpl.
      case  LAYOUT_LAYOUTPRODUCTLIST: {
        if("layout/layout_product_list_0".equals(tag)) {
          return new RecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_list is invalid. Received: " + tag);
      }
      // Id 236 builds SnackbarBinding; the program addon snackbar at 266 is separate.
      case  LAYOUT_LAYOUTREDSNACKBAR: {
        if("layout/layout_red_snackbar_0".equals(tag)) {
          return new SnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_snackbar is invalid. Received: " + tag);
      }
      // Id 237 builds LayoutReviewContainerBindingImpl.
      case  LAYOUT_LAYOUTREVIEWCONTAINER: {
        if("layout/layout_review_container_0".equals(tag)) {
          return new LayoutReviewContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_review_container is invalid. Received: " + tag);
      }
      // Id 238 builds SaveUserButtonsBinding.
      case  LAYOUT_LAYOUTSAVEPROFILE: {
        if("layout/layout_save_profile_0".equals(tag)) {
          return new SaveUserButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_save_profile is invalid. Received: " + tag);
      }
      // Id 239, layout_search, builds SearchFieldIncludeBindingImpl.
      case  LAYOUT_LAYOUTSEARCH: {
        if("layout/layout_search_0".equals(tag)) {
          return new SearchFieldIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
      }
      // Ids 240 to 248 are nine shimmer layouts, each with its own binding; similar names such as
      // my_program and my_programs are different resources.
      case  LAYOUT_LAYOUTSHIMMERBANNER: {
        if("layout/layout_shimmer_banner_0".equals(tag)) {
          return new ShimmerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERHORIZONTAL: {
        if("layout/layout_shimmer_horizontal_0".equals(tag)) {
          return new ItemShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERINSTITUTION: {
        if("layout/layout_shimmer_institution_0".equals(tag)) {
          return new InstitutionShimmerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_institution is invalid. Received: " + tag);
      }
      // Id 243 builds LayoutShimmerMyProgramBindingImpl, while 244 builds DradelioShimmerBinding.
      case  LAYOUT_LAYOUTSHIMMERMYPROGRAM: {
        if("layout/layout_shimmer_my_program_0".equals(tag)) {
          return new LayoutShimmerMyProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_my_program is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERMYPROGRAMS: {
        if("layout/layout_shimmer_my_programs_0".equals(tag)) {
          return new DradelioShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_my_programs is invalid. Received: " + tag);
      }
      // Ids 245 and 247 differ only by a trailing s and build ShimmerContainerBinding and
      // ProgramShimmerBinding.
      case  LAYOUT_LAYOUTSHIMMERPROGRAM: {
        if("layout/layout_shimmer_program_0".equals(tag)) {
          return new ShimmerContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_program is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERPROGRAMDETAIL: {
        if("layout/layout_shimmer_program_detail_0".equals(tag)) {
          return new ProgramDetailShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_program_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIMMERPROGRAMS: {
        if("layout/layout_shimmer_programs_0".equals(tag)) {
          return new ProgramShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_programs is invalid. Received: " + tag);
      }
      // Id 248 builds ShimmerBindingImpl.
      case  LAYOUT_LAYOUTSHIMMERVERTICAL: {
        if("layout/layout_shimmer_vertical_0".equals(tag)) {
          return new ShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shimmer_vertical is invalid. Received: " + tag);
      }
      // Id 249 builds SortFilterBinding.
      case  LAYOUT_LAYOUTSORTFILTER: {
        if("layout/layout_sort_filter_0".equals(tag)) {
          return new SortFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort_filter is invalid. Received: " + tag);
      }
      // Id 250, the last case of block 4: (250 - 1) / 50 = 4.
      case  LAYOUT_LAYOUTTEXTINPUTDIALOG: {
        if("layout/layout_text_input_dialog_0".equals(tag)) {
          return new LayoutTextInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_input_dialog is invalid. Received: " + tag);
      }
    }
    // Reached when the id is outside 201 to 250 or has no case above; gives null.
    return null;
  }

  /**
   * Handles block 5, local ids 251 to 275, the tail of the table; any id from 276 to 300 added
   * later would also be routed here.
   */
  public final ViewDataBinding createBindingForLayouts251To275(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 251 opens block 5: (251 - 1) / 50 = 5.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if("layout/layout_toolbar_0".equals(tag)) {
          return new AppBarToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Id 252 builds ProfileToolbarIncludeBindingImpl.
      case  LAYOUT_LAYOUTTOOLBARPROFILE: {
        if("layout/layout_toolbar_profile_0".equals(tag)) {
          return new ProfileToolbarIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_profile is invalid. Received: " + tag);
      }
      // Id 253, layout_view_state, builds ErrorStateBinding; view_state at 275 builds
      // LoadingStateBinding, so the two tags must not be swapped.
      case  LAYOUT_LAYOUTVIEWSTATE: {
        if("layout/layout_view_state_0".equals(tag)) {
          return new ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_state is invalid. Received: " + tag);
      }
      // Id 254 builds ItemVoucherBinding.
      case  LAYOUT_LAYOUTVOUCHER: {
        if("layout/layout_voucher_0".equals(tag)) {
          return new ItemVoucherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_voucher is invalid. Received: " + tag);
      }
      // Ids 255 to 261 are chat dialog, fragment, include and participant layouts, each with its
      // own case.
      case  LAYOUT_QISCUSDIALOGATTACHMENT: {
        if("layout/qiscus_dialog_attachment_0".equals(tag)) {
          return new AttachOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiscus_dialog_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_QISCUSDIALOGMEMBERINFO: {
        if("layout/qiscus_dialog_member_info_0".equals(tag)) {
          return new UserActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiscus_dialog_member_info is invalid. Received: " + tag);
      }
      // Id 257 builds ChatRoomBinding.
      case  LAYOUT_QISCUSFRAGMENTGROUPCHAT: {
        if("layout/qiscus_fragment_group_chat_0".equals(tag)) {
          return new ChatRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiscus_fragment_group_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_QISCUSFRAGMENTGROUPINFO: {
        if("layout/qiscus_fragment_group_info_0".equals(tag)) {
          return new QiscusFragmentGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qiscus_fragment_group_info is invalid. Received: " + tag);
      }
      // Id 259 builds QiscusFragmentPersonalChatBindingImpl.
      case  LAYOUT_QISCUSFRAGMENTPERSONALCHAT: {
        if("layout/qiscus_fragment_personal_chat_0".equals(tag)) {
          return new QiscusFragmentPersonalChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qiscus_fragment_personal_chat is invalid. Received: " + tag);
      }
      // Id 260 builds QiscusChatBinding.
      case  LAYOUT_QISCUSINCLUDECHATROOM: {
        if("layout/qiscus_include_chat_room_0".equals(tag)) {
          return new QiscusChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiscus_include_chat_room is invalid. Received: " + tag);
      }
      // Id 261 builds ParticipantBinding.
      case  LAYOUT_QISCUSITEMPARTICIPANTINFO: {
        if("layout/qiscus_item_participant_info_0".equals(tag)) {
          return new ParticipantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qiscus_item_participant_info is invalid. Received: " + tag);
      }
      // Ids 262 to 265 are section layouts; billing information builds PaymentDetailBinding.
      case  LAYOUT_SECTIONBILLINGINFORMATION: {
        if("layout/section_billing_information_0".equals(tag)) {
          return new PaymentDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_billing_information is invalid. Received: " + tag);
      }
      // Id 263 builds CompletePaymentIncludeBindingImpl.
      case  LAYOUT_SECTIONCOMPLETEPAYMENT: {
        if("layout/section_complete_payment_0".equals(tag)) {
          return new CompletePaymentIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for section_complete_payment is invalid. Received: " + tag);
      }
      // Id 264, section_payment_method, builds PaymentStepsBinding, not the
      // PaymentMethodSectionBinding built for id 171.
      case  LAYOUT_SECTIONPAYMENTMETHOD: {
        if("layout/section_payment_method_0".equals(tag)) {
          return new PaymentStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_payment_method is invalid. Received: " + tag);
      }
      // Id 265 builds ListIncludeBinding.
      case  LAYOUT_SECTIONPURCHASELIST: {
        if("layout/section_purchase_list_0".equals(tag)) {
          return new ListIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for section_purchase_list is invalid. Received: " + tag);
      }
      // Id 266 builds CartSnackbarBinding.
      case  LAYOUT_SNACKBARPROGRAMADDON: {
        if("layout/snackbar_program_addon_0".equals(tag)) {
          return new CartSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for snackbar_program_addon is invalid. Received: " + tag);
      }
      // Id 267 builds FormDialogBindingImpl.
      case  LAYOUT_V2FRAGMENTCONFIRMATION: {
        if("layout/v2_fragment_confirmation_0".equals(tag)) {
          return new FormDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_confirmation is invalid. Received: " + tag);
      }
      // Id 268 builds CartBinding, separate from fragment_shopping_cart at 102.
      case  LAYOUT_V2FRAGMENTSHOPPINGCART: {
        if("layout/v2_fragment_shopping_cart_0".equals(tag)) {
          return new CartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_shopping_cart is invalid. Received: " + tag);
      }
      // Id 269 builds SignInBinding.
      case  LAYOUT_V2FRAGMENTSIGNIN: {
        if("layout/v2_fragment_signin_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_signin is invalid. Received: " + tag);
      }
      // Ids 270 and 271 are v2 cart rows, building AddonProgramItemBinding and
      // CheckableListBindingImpl.
      case  LAYOUT_V2ITEMSHOPPINGCARTADDON: {
        if("layout/v2_item_shopping_cart_add_on_0".equals(tag)) {
          return new AddonProgramItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_shopping_cart_add_on is invalid. Received: " + tag);
      }
      case  LAYOUT_V2ITEMSHOPPINGCARTPROGRAM: {
        if("layout/v2_item_shopping_cart_program_0".equals(tag)) {
          return new CheckableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_shopping_cart_program is invalid. Received: " + tag);
      }
      // Id 272 builds V3FragmentHistoryBindingImpl, and its detail at 273 builds
      // HistoryDetailBinding.
      case  LAYOUT_V3FRAGMENTHISTORY: {
        if("layout/v3_fragment_history_0".equals(tag)) {
          return new V3FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v3_fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_V3FRAGMENTHISTORYDETAIL: {
        if("layout/v3_fragment_history_detail_0".equals(tag)) {
          return new HistoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for v3_fragment_history_detail is invalid. Received: " + tag);
      }
      // Id 274 builds ReplyBinding.
      case  LAYOUT_VIEWQISCUSREPLYPREVIEW: {
        if("layout/view_qiscus_reply_preview_0".equals(tag)) {
          return new ReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_qiscus_reply_preview is invalid. Received: " + tag);
      }
      // Id 275, the highest id and the last case: (275 - 1) / 50 = 5.
      case  LAYOUT_VIEWSTATE: {
        if("layout/view_state_0".equals(tag)) {
          return new LoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_state is invalid. Received: " + tag);
      }
    }
    // Reached when the id is outside 251 to 275 or has no case above; gives null.
    return null;
  }
}
