/*
 * Sends all Timber logging to Firebase Analytics. The application plants one tree at startup, and
 * each later log call becomes an analytics event that carries only the message text.
 */
package `in`.raldaza.dailyinvoice

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import timber.log.Timber

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashReportingTree(this))
    }

    /**
     * The priority, tag and throwable are not sent, and every message goes out under the same
     * event name and parameter key.
     */
    class CrashReportingTree(val application: Application) : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            FirebaseAnalytics.getInstance(application).logEvent("MilkMan") {
                param("Android", message)
            }

        }

    }
}
