/*
 * Builds the Dagger app component with this application and the API base URL, then injects the
 * Android injector and shared preferences into this object. After that it sets up the Qiscus chat
 * core for the project id, with notification and delete listeners built from those preferences,
 * installs Google emoji and sends RxJava errors to Crashlytics. Injection has to run first,
 * because the Qiscus listeners read the injected preferences.
 */
package mu.sekolah.android

import android.content.SharedPreferences

import app.di.AppComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.qiscus.sdk.chat.core.QiscusCore
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.google.GoogleEmojiProvider
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import mu.sekolah.android.ui.main.chat.qiscussdk.util.QiscusPushNotificationUtil
import mu.sekolah.android.util.Host

class SekolahmuApplication : MultiDexApplication(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Returns the dispatcher that Dagger Android uses to inject activities and fragments; it is
     * only usable after onCreate has run the component injection.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // This must come before the Qiscus setup below, since reading the lateinit
        // sharedPreferences before injection throws UninitializedPropertyAccessException.
        AppComponent.builder()
                .application(this)
                .baseUrl(Host.getApiBaseUrl())
                .build()
                .injectApplication(this)

        QiscusCore.setup(this, Host.getProjectId())
        // Two separate QiscusPushNotificationUtil instances are created here, one for the
        // notification listener and one for the delete listener, both sharing the same
        // preferences.
        QiscusCore.getChatConfig()
                .enableDebugMode(true)
                .setNotificationListener(QiscusPushNotificationUtil(sharedPreferences).listenerNotification)
                .setDeleteCommentListener(QiscusPushNotificationUtil(sharedPreferences).listenerDelete)
                .setEnableFcmPushNotification(true)

        EmojiManager.install(GoogleEmojiProvider())

        // Register a global error handler that records the throwable.
        RxJavaPlugins.setErrorHandler(ErrorConsumer)
    }

    object ErrorConsumer : Consumer<Any> {
        override fun accept(throwable: Any) {
            // The cast expects RxJava to pass a Throwable; any other value would raise
            // ClassCastException inside the handler.
            FirebaseCrashlytics.getInstance().recordException(throwable as Throwable)
        }
    }
}
