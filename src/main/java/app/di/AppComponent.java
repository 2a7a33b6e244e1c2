/*
 * Builds the app-wide objects on demand and hands them to Android components through
 * dagger-android. The Builder fixes the application and base URL. Each accessor then creates its
 * object on first call and keeps it, so asking for the repository first builds the preferences,
 * the HTTP client with its host-rewriting interceptor, and the Retrofit API. androidInjector maps
 * class names to injector factories. Each SubcomponentFactory injector ends in injectMembers,
 * which picks the fields to set by the target's base type. Nothing is created before it is first
 * asked for, and each later object pulls in the earlier ones it needs.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.viewmodel.OnboardingViewModel;
import app.checkout.PaymentViewModel;
import app.checkout.SettingsFactory;
import app.history.invoice.CacheFactory;
import app.history.invoice.HistoryViewModel;
import app.data.repository.ApiRepository;
import app.network.RetrofitCallAdapterFactory;
import app.viewmodel.factory.MultiViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import mu.sekolah.android.SekolahmuApplication;
import mu.sekolah.android.network.ApiObserver;
import mu.sekolah.android.service.FirebaseCloudMessagingService;
import mu.sekolah.android.ui.base.BaseDialogFragment;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The app's component, written as Dagger would generate it: it holds the application-wide
 * objects (preferences, the API on OkHttp at the given base URL, the repository, analytics, the
 * view-model factory) and injects the application, the activities, the fragments and the
 * messaging service through dagger-android.
 *
 * Every class that asks to be injected (AndroidInjection.inject in BaseActivity, BindingAdapters
 * .inject in BaseFragment, bindFragment in BaseDialogFragment, the messaging service) is bound by
 * its class name to one of the SubcomponentFactory providers (app.di.InjectProvider*). The
 * factories share one members injector, which sets the fields of the injected class's base:
 * BaseActivity (sharedPreferences, repository), BaseFragment (also analyticsManager and
 * mViewModelFactory), BaseDialogFragment and FirebaseCloudMessagingService.
 */
public final class AppComponent {
  /**
   * Fixed at build time by the Builder, which rejects null for both. baseUrl feeds both Retrofit
   * and the host rewrite in okHttpClient.
   */
  private final Application application;
  private final String baseUrl;
  /**
   * Each of these stays null until its accessor first runs, then holds the one instance that every
   * later call returns.
   */
  private SharedPreferences sharedPreferences;
  private OkHttpClient okHttpClient;
  private ApiObserver apiObserver;
  private ApiRepository apiRepository;
  private AnalyticsTracker analyticsTracker;
  private ViewModelProvider.Factory viewModelFactory;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments
   * for null.
   */
  private AppComponent(Application application, String baseUrl) {
    this.application = application;
    this.baseUrl = baseUrl;
  }

  /**
   * The only way to obtain a component; see Builder for the two required values.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Looks up the application's default shared preferences once. The repository, analytics tracker,
   * view-model factory and injected members all receive this same instance.
   */
  public SharedPreferences sharedPreferences() {
    if (sharedPreferences == null) {
      sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
    }
    return sharedPreferences;
  }

  /**
   * Built once. The interceptor sees every request the client sends, including each one Retrofit
   * issues for ApiObserver methods.
   */
  public OkHttpClient okHttpClient() {
    if (okHttpClient == null) {
      // The setting app.api.absolute_hosts names hosts of absolute addresses (ApiObserver's @GET("https://..."))
      // whose calls go to the base URL's server instead.
      HttpUrl base = HttpUrl.parse(baseUrl);
      // Read once, on the first call, so a later change to the property has no effect. The default
      // empty string splits to a list holding one empty entry, which matches no real host. Entries
      // are not trimmed: "a, b" yields " b", which never equals a host.
      List<String> hosts = Arrays.asList(System.getProperty("app.api.absolute_hosts", "").split(","));
      // An application interceptor runs before OkHttp's own interceptors, so the connection and
      // the Host header follow the rewritten URL.
      okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
        HttpUrl url = chain.request().url();
        // A request whose host is not listed passes through unchanged, with no copy made.
        if (!hosts.contains(url.host())) {
          return chain.proceed(chain.request());
        }
        // Only scheme, host and port are swapped; path, query and fragment stay. For example, a
        // request with scheme https to listed host x, path /a and query b=1 keeps /a?b=1 but takes
        // the base URL's scheme, host and port. Without an explicit port in the base URL,
        // base.port() gives the scheme's default, 80 or 443.
        HttpUrl moved = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        // Only the URL changes; method, headers and body carry over from the original request.
        return chain.proceed(chain.request().newBuilder().url(moved).build());
      }).build();
    }
    return okHttpClient;
  }

  /**
   * The models name their JSON keys in two ways: @Json on Kotlin constructor parameters, which only
   * Moshi's Kotlin adapter reads, and @field:Json, which only its field adapter reads. A class with
   * @Json on a field keeps the field adapter; the others get the Kotlin adapter.
   */
  private static Moshi moshi() {
    // Created once per moshi() call and shared by every type that the delegating factory passes
    // on.
    JsonAdapter.Factory kotlinAdapters = new KotlinJsonAdapterFactory();
    // Moshi asks this factory first for each type. Returning null lets Moshi's built-in adapters
    // handle the type, which is how classes with annotated fields reach the field-based adapter.
    return new Moshi.Builder().add((type, annotations, moshi) -> {
      // Looks only at fields declared on the raw class itself, not on superclasses, so an
      // annotation inherited from a parent class does not count. For a generic type such as
      // List<Item>, the raw type List is the one checked.
      for (Field field : Types.getRawType(type).getDeclaredFields()) {
        if (field.isAnnotationPresent(Json.class)) {
          // One annotated field is enough to hand the whole class to the field adapter, even if
          // its other keys rely on constructor annotations.
          return null;
        }
      }
      // The Kotlin factory itself returns null for types that are not Kotlin classes, so those
      // also fall through to Moshi's built-in adapters.
      return kotlinAdapters.create(type, annotations, moshi);
    }).build();
  }

  /**
   * Built once; the first call also builds the HTTP client. Retrofit requires the base URL to end
   * in a slash and throws IllegalArgumentException otherwise, so a bad value surfaces here, not in
   * Builder.build.
   */
  public ApiObserver apiObserver() {
    if (apiObserver == null) {
      // Moshi converts request and response bodies. RetrofitCallAdapterFactory adapts the return
      // types that ApiObserver methods declare. Absolute addresses in annotations bypass baseUrl,
      // which is why the client's interceptor handles them.
      apiObserver = new Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(okHttpClient())
          .addConverterFactory(MoshiConverterFactory.create(moshi()))
          .addCallAdapterFactory(new RetrofitCallAdapterFactory())
          .build()
          .create(ApiObserver.class);
    }
    return apiObserver;
  }

  /**
   * The repository pulls in the API, and through it the HTTP client, plus the preferences, so the
   * first call here builds all of them.
   */
  public ApiRepository apiRepository() {
    if (apiRepository == null) {
      apiRepository = new ApiRepository(apiObserver(), sharedPreferences());
    }
    return apiRepository;
  }

  /**
   * Receives the application and the same preferences instance the repository uses.
   */
  public AnalyticsTracker analyticsTracker() {
    if (analyticsTracker == null) {
      analyticsTracker = new AnalyticsTracker(application, sharedPreferences());
    }
    return analyticsTracker;
  }

  /**
   * The view models made through the injected factory (BaseFragment.mViewModelFactory); screens
   * make the others through factories of their own.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public ViewModelProvider.Factory viewModelFactory() {
    // Built once; the providers inside defer building the repository until a view model of a
    // mapped class is first created.
    if (viewModelFactory == null) {
      // Method references rather than instances, so nothing is built at this point. Each get()
      // later returns the object cached by the matching accessor.
      Provider<ApiRepository> repositoryProvider = this::apiRepository;
      Provider<SharedPreferences> preferencesProvider = this::sharedPreferences;
      // Raw map keyed by view-model class, passed to MultiViewModelFactory as is. The unchecked
      // warnings from the raw puts are suppressed on the method.
      Map viewModels = new HashMap<Class<? extends ViewModel>, Provider<ViewModel>>();
      // HistoryViewModel comes from CacheFactory, which receives only the repository provider.
      viewModels.put(HistoryViewModel.class, new CacheFactory(repositoryProvider));
      // PaymentViewModel's factory receives both the repository provider and the preferences
      // provider.
      viewModels.put(PaymentViewModel.class, new SettingsFactory(repositoryProvider, preferencesProvider));
      // The map is complete before the factory is made and is not changed afterwards here.
      viewModelFactory = new MultiViewModelFactory(viewModels);
    }
    return viewModelFactory;
  }

  /**
   * Returns a new dispatching injector on each call, built from a fresh name map. The class-keyed
   * map is empty, so lookups go only by the string class names. dagger-android matches the runtime
   * class name exactly, so a subclass of a listed class is not found through its parent's entry.
   */
  public DispatchingAndroidInjector<Object> androidInjector() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(), injectorFactories());
  }

  /**
   * Hands the application a dispatcher built for this call, along with the shared preferences.
   * Components that ask the application for injection are then dispatched through the name map.
   */
  public void injectApplication(SekolahmuApplication application) {
    application.setAndroidInjector(androidInjector());
    application.setSharedPreferences(sharedPreferences());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
    // Keys are fully qualified class names compared as strings, so a moved or renamed class no
    // longer matches its entry. Several keys use the same provider class, but each put constructs
    // its own instance bound to this component.
    Map map = new HashMap<String, Provider<AndroidInjector.Factory<?>>>();
    // Each value is a provider that dagger-android asks for an injector factory when the named
    // class requests injection.
    map.put("app.account.notification.HomeFragment", new InjectProviderA0(this));
    map.put("app.account.profession.ProfessionFragment", new InjectProviderA1_2(this));
    map.put("app.attachment.viewer.DocumentQuestionFragment", new InjectProviderA2(this));
    map.put("app.attachment.viewer.DocumentViewerFragment", new InjectProviderA3(this));
    map.put("app.attachment.viewer.EbookFragment", new InjectProviderA4(this));
    map.put("app.attachment.viewer.PdfViewerFragment", new InjectProviderA5(this));
    map.put("app.attachment.viewer.VideoPlayerFragment", new InjectProviderB(this));
    map.put("app.attachment.viewer.ProgressiveVideoPlayerFragment", new InjectProviderB0(this));
    map.put("app.attachment.viewer.YoutubeFragment", new InjectProviderB1_2(this));
    map.put("app.calendar.CalendarFragment", new InjectProviderB2(this));
    map.put("app.cart.ui.CartFragment", new InjectProviderB3(this));
    map.put("app.changepassword.ChangePasswordFragment", new InjectProviderB4(this));
    map.put("app.chat.attachment.AttachmentDialog", new InjectProviderB5(this));
    map.put("app.chat.attachment.FirstQuestionFragment", new InjectProviderC(this));
    map.put("app.chat.group.GroupChatFragment", new InjectProviderC0(this));
    map.put("app.chat.group.GroupChannelChatFragment", new InjectProviderC1_2(this));
    map.put("app.chat.group.GroupInfoFragment", new InjectProviderC2(this));
    map.put("app.chat.group.PersonalChatFragment", new InjectProviderC3(this));
    map.put("app.chat.room.observer.ChatRoomListFragment", new InjectProviderC4(this));
    map.put("app.chat.roomlist.QuestionListFragment", new InjectProviderC5(this));
    map.put("app.checkout2.ConfirmationFragment", new InjectProviderD(this));
    map.put("app.comment.list.CommentFragment", new InjectProviderD0(this));
    map.put("app.content.chat.ContentDescriptionFragment", new InjectProviderD1_2(this));
    map.put("app.content.chat.ContentIntroFragment", new InjectProviderD2(this));
    map.put("app.content.chat.FeedbackFacilFragment", new InjectProviderD3(this));
    map.put("app.history.detail.HistoryDetailFragmentV2", new InjectProviderD4(this));
    map.put("app.history.detail.HistoryDetailFragmentBackup", new InjectProviderD5(this));
    map.put("app.history.purchase.PaymentHistoryFragment", new InjectProviderE(this));
    map.put("app.history.purchase.PurchaseHistoryFragment", new InjectProviderE0(this));
    map.put("app.institution.products.InstitutionSearchFragment", new InjectProviderE1_2(this));
    map.put("app.notification.NotificationDetailFragment", new InjectProviderE2(this));
    map.put("app.notification.NotificationInfoFragment", new InjectProviderE3(this));
    map.put("app.notification.NotificationProgramFragment", new InjectProviderE4(this));
    map.put("app.notification.NotificationTabsFragment", new InjectProviderE5(this));
    map.put("app.onboarding.SignUpFragment", new InjectProviderF(this));
    map.put("app.partner.project.search.ProjectPartnershipFragment", new InjectProviderF0(this));
    map.put("app.payment.prakerja.PrakerjaConfirmationFragment", new InjectProviderF1_2(this));
    map.put("app.payment.prakerja.PrakerjaOtpFragment", new InjectProviderF2(this));
    map.put("app.portfolio.content.PortofolioContentFragment", new InjectProviderF3(this));
    map.put("app.portfolio.content.PortofolioDetailFragment", new InjectProviderF4(this));
    map.put("app.portfolio.content.PortofolioFragment", new InjectProviderG0(this));
    map.put("app.portofolio.subject.PortofolioSubjectFragment", new InjectProviderG1_2(this));
    map.put("app.portofolio.subject.SubjectEditFragment", new InjectProviderG2(this));
    map.put("app.portofolio.subjectdetail.SubjectDetailFragment", new InjectProviderG3(this));
    map.put("app.product.list.ProductListFragment", new InjectProviderG4(this));
    map.put("app.product.list2.SearchFragment", new InjectProviderG_2(this));
    map.put("app.profile.account.AccountDataFragment", new InjectProviderH(this));
    map.put("app.profile.account.AccountDetailFragment", new InjectProviderH0_2(this));
    map.put("app.profile.account.AccountSettingFragment", new InjectProviderH1(this));
    map.put("app.profile.relation.ParentRelationFragment", new InjectProviderH2(this));
    map.put("app.profile.relation.child.ChildListFragment", new InjectProviderH3(this));
    map.put("app.profile.relation.child.SearchChildFragment", new InjectProviderH4(this));
    map.put("app.program.chapter.ProgramChapterFragment", new InjectProviderI(this));
    map.put("app.program.description.ProgramDescriptionFragment", new InjectProviderI0(this));
    map.put("app.program.detail.ProgramFragment", new InjectProviderI1(this));
    map.put("app.program.score.ProgramScoreFragment", new InjectProviderI2(this));
    map.put("app.quiz.QuizFragment", new InjectProviderI3(this));
    map.put("app.quiz.assesment.answer.AnswerAssesmentFragment", new InjectProviderI4(this));
    map.put("app.quiz.assesment.observer.EssayAnswerFragment", new InjectProviderJ(this));
    map.put("app.quiz.instruction.InstructionFragment", new InjectProviderJ0(this));
    map.put("app.quiz.intro.QuizIntroFragment", new InjectProviderJ1(this));
    map.put("app.quiz.preview.player.PreviewPlayerFragment", new InjectProviderJ2(this));
    map.put("app.quiz.selectable.QuizAnswerFragment", new InjectProviderJ3(this));
    map.put("app.quiz.selectable.QuizAnswerSelectableFragment", new InjectProviderJ4(this));
    map.put("app.register.RegisterFragment", new InjectProviderK(this));
    map.put("app.register.RegisterUserFragment", new InjectProviderK0(this));
    map.put("app.signin.OtpConfirmationFragment", new InjectProviderK1(this));
    map.put("app.signin.OtpFragment", new InjectProviderK2(this));
    map.put("app.signin.PhoneNumberFragment", new InjectProviderK3(this));
    map.put("app.signin.SignInFragment", new InjectProviderK4(this));
    map.put("app.splash.SplashFragment", new InjectProviderL(this));
    map.put("app.ui.banner.detail.BannerDetailFragment", new InjectProviderL0(this));
    map.put("app.ui.program.review.ProgramReviewAllFragment", new InjectProviderL1(this));
    map.put("app.ui.subfilter.FlexboxSubFilterFragment", new InjectProviderL2(this));
    map.put("app.ui.subfilter.ItemFilterFragment", new InjectProviderL3(this));
    map.put("app.ui.subfilter.PriceFilterFragment", new InjectProviderL4(this));
    // From here the provider classes repeat in the same sequence as at the top of the map.
    map.put("app.ui.subfilter.SpinnerSubFilterFragment", new InjectProviderA0(this));
    map.put("app.upload.UploadPhotoFragment", new InjectProviderA1_2(this));
    map.put("app.webview.WebViewFragment", new InjectProviderA2(this));
    map.put("chat.questiondetail.QuestionDetailFragment", new InjectProviderA3(this));
    map.put("content.tabs.ContentDetailFragment", new InjectProviderA4(this));
    map.put("g.a.a.a.b.a.chathistory.ChatHistoryFragment", new InjectProviderA5(this));
    map.put("g.a.a.a.c.portofolioprofile.PortofolioProfileFragment", new InjectProviderB(this));
    map.put("institution.list.InstitutionListFragment", new InjectProviderB0(this));
    map.put("institution.list.filter.FilterInstitutionFragment", new InjectProviderB1_2(this));
    // The messaging service is listed by name like the screens; injectMembers gives it its own
    // branch.
    map.put("mu.sekolah.android.service.FirebaseCloudMessagingService", new InjectProviderB2(this));
    map.put("mu.sekolah.android.ui.banner.BannerFragment", new InjectProviderB3(this));
    map.put("mu.sekolah.android.ui.calendar.CalendarActivity", new InjectProviderB4(this));
    map.put("mu.sekolah.android.ui.content.ContentFullScreenActivity", new InjectProviderB5(this));
    map.put("mu.sekolah.android.ui.content.ContentToolbarActivity", new InjectProviderC(this));
    map.put("mu.sekolah.android.ui.content.youtube.YouTubeFragment", new InjectProviderC0(this));
    map.put("mu.sekolah.android.ui.dradelio.DradelioFragment", new InjectProviderC1_2(this));
    map.put("mu.sekolah.android.ui.event.EventFragment", new InjectProviderC2(this));
    map.put("mu.sekolah.android.ui.event.detail.EventDetailActivity", new InjectProviderC3(this));
    map.put("mu.sekolah.android.ui.event.list2.EventListActivity", new InjectProviderC3(this));
    map.put("mu.sekolah.android.ui.event.detail2.EventDetailFragment", new InjectProviderC4(this));
    map.put("mu.sekolah.android.ui.event.list2.EventListFragment", new InjectProviderC5(this));
    map.put("mu.sekolah.android.ui.history.v2.HistoryActivity", new InjectProviderD(this));
    map.put("mu.sekolah.android.ui.history.v2.detail.HistoryDetailActivity", new InjectProviderD0(this));
    map.put("mu.sekolah.android.ui.main.MainActivity", new InjectProviderD1_2(this));
    map.put("mu.sekolah.android.ui.main.account.AccountFragment", new InjectProviderD2(this));
    map.put("mu.sekolah.android.ui.main.chat.BaseChatActivity", new InjectProviderD3(this));
    map.put("mu.sekolah.android.ui.main.chat.ChatFragment", new InjectProviderD4(this));
    map.put("mu.sekolah.android.ui.main.chat.qiscussdk.QiscusChatActivity", new InjectProviderD5(this));
    map.put("mu.sekolah.android.ui.main.chat.qiscussdk.dialog.QiscusMemberOptionDialog", new InjectProviderE(this));
    map.put("mu.sekolah.android.ui.notification.NotificationActivity", new InjectProviderE0(this));
    map.put("mu.sekolah.android.ui.onboarding.OnBoardingActivity", new InjectProviderE1_2(this));
    map.put("mu.sekolah.android.ui.partner.PartnerActivity", new InjectProviderE2(this));
    map.put("mu.sekolah.android.ui.partner.institution.InstitutionListActivity", new InjectProviderE3(this));
    map.put("mu.sekolah.android.ui.payment.PaymentActivity", new InjectProviderE4(this));
    map.put("mu.sekolah.android.ui.payment.PaymentFullScreenActivity", new InjectProviderE5(this));
    map.put("mu.sekolah.android.ui.payment.checkout.CheckoutFragment", new InjectProviderF(this));
    map.put("mu.sekolah.android.ui.payment.confirmation.ConfirmationActivity", new InjectProviderF0(this));
    map.put("mu.sekolah.android.ui.payment.history.v3.detail.HistoryDetailFragment", new InjectProviderF1_2(this));
    map.put("mu.sekolah.android.ui.payment.history.v3.list.HistoryListFragment", new InjectProviderF2(this));
    map.put("mu.sekolah.android.ui.payment.paymentmethod.CreditCardFragment", new InjectProviderF3(this));
    map.put("mu.sekolah.android.ui.payment.paymentmethod.PaymentMethodFragment", new InjectProviderF4(this));
    map.put("mu.sekolah.android.ui.payment.prakerja.ConfirmationPrakerjaActivity", new InjectProviderG0(this));
    map.put("mu.sekolah.android.ui.payment.response.PaymentResponseFragment", new InjectProviderG1_2(this));
    map.put("mu.sekolah.android.ui.payment.response.PaymentResponseHostedFragment", new InjectProviderG2(this));
    map.put("mu.sekolah.android.ui.payment.response.PaymentStatusFragment", new InjectProviderG3(this));
    map.put("mu.sekolah.android.ui.payment.response.PaymentStepItemFragment", new InjectProviderG4(this));
    map.put("mu.sekolah.android.ui.payment.shoppingcart.v2.ShoppingCartFragment", new InjectProviderG_2(this));
    map.put("mu.sekolah.android.ui.portofolio.PortofolioCollapsingActivity", new InjectProviderH(this));
    map.put("mu.sekolah.android.ui.portofolio.PortofolioToolbarActivity", new InjectProviderH0_2(this));
    map.put("mu.sekolah.android.ui.product.ProductListHighlightFragment", new InjectProviderH1(this));
    map.put("mu.sekolah.android.ui.product.ProductListRecommendationFragment", new InjectProviderH2(this));
    map.put("mu.sekolah.android.ui.product.search.ProductSearchActivity", new InjectProviderH3(this));
    map.put("mu.sekolah.android.ui.profile.ProfileActivity", new InjectProviderH4(this));
    map.put("mu.sekolah.android.ui.profile.changepassword.ChangePassActivity", new InjectProviderI(this));
    map.put("mu.sekolah.android.ui.profile.firstregister.SubRegisterInstituteFragment", new InjectProviderI0(this));
    map.put("mu.sekolah.android.ui.profile.relation.child.UserRelationActivity", new InjectProviderI1(this));
    map.put("mu.sekolah.android.ui.profile.v3.AccountInstituteFragment", new InjectProviderI2(this));
    map.put("mu.sekolah.android.ui.program.ProgramActivity", new InjectProviderI3(this));
    map.put("mu.sekolah.android.ui.program.rating.RatingFragment", new InjectProviderI4(this));
    map.put("mu.sekolah.android.ui.program.review.ReviewActivity", new InjectProviderJ(this));
    map.put("mu.sekolah.android.ui.program.review.ReviewFragment", new InjectProviderJ0(this));
    map.put("mu.sekolah.android.ui.program.review.ReviewListFragment", new InjectProviderJ1(this));
    map.put("mu.sekolah.android.ui.program.snackbar.SnackbarAddonFragment", new InjectProviderJ2(this));
    map.put("mu.sekolah.android.ui.quiz.QuizActivity", new InjectProviderJ3(this));
    map.put("mu.sekolah.android.ui.quiz.intro.QuizIntroActivity", new InjectProviderJ4(this));
    map.put("mu.sekolah.android.ui.quiz.preview.QuizPreviewActivity", new InjectProviderK(this));
    map.put("mu.sekolah.android.ui.quiz.preview.v2.QuizPreviewFragment", new InjectProviderK0(this));
    map.put("mu.sekolah.android.ui.searchfilter.SearchFilterActivity", new InjectProviderK1(this));
    map.put("mu.sekolah.android.ui.searchfilter.filter.FilterFragment", new InjectProviderK2(this));
    map.put("mu.sekolah.android.ui.searchfilter.filter.type.DateFilterFragment", new InjectProviderK3(this));
    map.put("mu.sekolah.android.ui.searchfilter.sort.SortFragment", new InjectProviderK4(this));
    map.put("mu.sekolah.android.ui.shoppingcart.ShoppingCartActivity", new InjectProviderL(this));
    map.put("mu.sekolah.android.ui.signin.SignInActivity", new InjectProviderL0(this));
    map.put("mu.sekolah.android.ui.signup.SignUpActivity", new InjectProviderL1(this));
    map.put("mu.sekolah.android.ui.splash.SplashScreenActivity", new InjectProviderL2(this));
    map.put("mu.sekolah.android.ui.upload.UploadPhotoActivity", new InjectProviderL3(this));
    map.put("mu.sekolah.android.ui.verification.VerificationActivity", new InjectProviderL4(this));
    // The sequence of provider classes starts over once more here.
    map.put("mu.sekolah.android.ui.verification.email.EmailVerificationFragment", new InjectProviderA0(this));
    map.put("mu.sekolah.android.ui.welcome.WebViewActivity", new InjectProviderA1_2(this));
    map.put("mu.sekolah.android.ui.welcome.WelcomeActivity", new InjectProviderA2(this));
    map.put("onboarding.OnboardingFragment", new InjectProviderA3(this));
    map.put("onboarding.OnboardingItemFragment", new InjectProviderA4(this));
    map.put("payment.status.detail.StatusDetailFragment", new InjectProviderA5(this));
    map.put("pdf.viewer.PdfFragment", new InjectProviderB(this));
    map.put("portfolio.adapter.SubjectEditFragment", new InjectProviderB0(this));
    map.put("portfolio.adapter.SubjectListFragment", new InjectProviderB1_2(this));
    map.put("portofolio.subjectdetail.SubjectDetailFragment", new InjectProviderB2(this));
    // Returned raw-typed into the generic signature; the unchecked conversion is suppressed on the
    // method.
    return map;
  }

  /**
   * Picks the fields to set by the first matching base type, in the order tested. An object that
   * matches none of the four is left untouched, with no error. Because it calls the accessors, the
   * first injection may build the whole chain from preferences to the API.
   */
  private void injectMembers(Object instance) {
    // Activities get only preferences and the repository. The view-model factory and the analytics
    // tracker go only to BaseFragment subclasses.
    if (instance instanceof BaseActivity) {
      BaseActivity<?, ?> activity = (BaseActivity<?, ?>) instance;
      activity.setSharedPreferences(sharedPreferences());
      activity.setRepository(apiRepository());
    } else if (instance instanceof BaseFragment) {
      BaseFragment<?, ?> fragment = (BaseFragment<?, ?>) instance;
      fragment.setMViewModelFactory(viewModelFactory());
      fragment.setSharedPreferences(sharedPreferences());
      fragment.setRepository(apiRepository());
      fragment.setAnalyticsManager(analyticsTracker());
    } else if (instance instanceof BaseDialogFragment) {
      BaseDialogFragment<?, ?> fragment = (BaseDialogFragment<?, ?>) instance;
      fragment.setSharedPreferences(sharedPreferences());
      fragment.setRepository(apiRepository());
    } else if (instance instanceof FirebaseCloudMessagingService) {
      FirebaseCloudMessagingService service = (FirebaseCloudMessagingService) instance;
      service.setMPreferences(sharedPreferences());
      // A new OnboardingViewModel is made on every injection, though both of its arguments are the
      // shared instances.
      service.setEmptyViewModel(new OnboardingViewModel(sharedPreferences(), apiRepository()));
    }
  }

  /**
   * Collects the two required values. The setters may be called in any order and more than once;
   * the last value wins.
   */
  public static final class Builder {
    private Application application;
    private String baseUrl;

    private Builder() {
    }

    public Builder application(Application application) {
      this.application = application;
      return this;
    }

    public Builder baseUrl(String baseUrl) {
      this.baseUrl = baseUrl;
      return this;
    }

    /**
     * Checks the application before baseUrl, so with both missing the message names the
     * application. Building does no other work: every object is created later by its accessor.
     */
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (baseUrl == null) {
        throw new IllegalStateException("baseUrl must be set");
      }
      return new AppComponent(application, baseUrl);
    }
  }

  /**
   * Makes the injector of one instance of the class it is bound to.
   */
  public abstract class SubcomponentFactory implements AndroidInjector.Factory<Object> {
    /**
     * The instance passed here is only checked for null. The returned injector does not keep it
     * and injects whatever target it is later given.
     */
    @Override
    public AndroidInjector<Object> create(Object instance) {
      if (instance == null) {
        throw new NullPointerException("instance");
      }
      // A new anonymous injector on each call, holding no state of its own; all state comes from
      // the enclosing component.
      return new AndroidInjector<Object>() {
        @Override
        public void inject(Object target) {
          // Delegates to the component's shared members injector, so every factory subclass
          // injects in the same way.
          injectMembers(target);
        }
      };
    }
  }

  /**
   * These are inner, not static, classes, so each needs an enclosing AppComponent and is made as
   * component.new SubcomponentFactoryA0(). The subclasses add no members and differ only in type.
   */
  public final class SubcomponentFactoryA0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryA1_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryA2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryA3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryA4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryA5 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryB extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryB0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryB1_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryB2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryB3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryB4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryB5 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryC extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryC0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryC1_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryC2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryC3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryC4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryC5 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryD extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryD0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryD1_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryD2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryD3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryD4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryD5 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryE extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryE0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryE1_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryE2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryE3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryE4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryE5 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryF extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryF0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryF1_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryF2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryF3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryF4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryG0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryG1_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryG2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryG3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryG4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryG_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryH extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryH0_2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryH1 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryH2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryH3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryH4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryI extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryI0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryI1 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryI2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryI3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryI4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryJ extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryJ0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryJ1 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryJ2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryJ3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryJ4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryK extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryK0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryK1 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryK2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryK3 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryK4 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryL extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryL0 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryL1 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryL2 extends SubcomponentFactory {
  }

  public final class SubcomponentFactoryL3 extends SubcomponentFactory {
  }

  /**
   * Like the others, it inherits create unchanged, so its injection behaviour is exactly that of
   * SubcomponentFactory.
   */
  public final class SubcomponentFactoryL4 extends SubcomponentFactory {
  }
}
