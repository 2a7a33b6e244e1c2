package mu.sekolah.android

import android.content.SharedPreferences

import app.android.core.di.DaggerAppComponent

import dagger.android.DispatchingAndroidInjector

import h0.j.a.c.i1.e
import h0.j.b.h.d

import javax.inject.Inject

import mu.sekolah.android.ui.main.chat.qiscussdk.util.QiscusPushNotificationUtil
import mu.sekolah.android.util.Host

import u0.b.k.j
import u0.u.b

import y0.b.a0.g_2

class SekolahmuApplication : b(), v0.a.b {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Valid only after onCreate has run injection; earlier access throws
     * UninitializedPropertyAccessException.
     */
    override fun a(): v0.a.a<Any> {
        return androidInjector
    }

    override fun onCreate() {
        super.onCreate()
        j.l(true)
        // Must run before the listener setup below, which reads the lateinit sharedPreferences.
        DaggerAppComponent.builder()
                .application(this)
                .baseUrl(Host.hostUrl())
                .build()
                .injectApplication(this)

        h0.k.b.a.a.j.u(this, Host.appId())
        h0.k.b.a.a.j.g()
                .enableDebugMode(true)
                .setNotificationListener(QiscusPushNotificationUtil(sharedPreferences).listenerNotification)
                .setDeleteCommentListener(QiscusPushNotificationUtil(sharedPreferences).listenerDelete)
                .setEnableFcmPushNotification(true)

        h0.p.a.a.a(h0.p.a.l.a())

        // Register a global error handler that records the throwable.
        e.v(ErrorConsumer)
    }

    /**
     * A value that is not a Throwable makes the cast throw ClassCastException.
     */
    object ErrorConsumer : g_2<Any> {
        override fun accept(throwable: Any) {
            d.a().b(throwable as Throwable)
        }
    }
}
