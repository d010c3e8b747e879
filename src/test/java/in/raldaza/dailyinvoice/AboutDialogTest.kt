/*
 * Drives the about dialog from the home screen: each test taps the app icon, presses one dialog
 * button and reads the next activity intent recorded by the shadow application, which is never
 * actually started. The first test covers the web fallback of the rating button; the second
 * registers the store app with the shadow package manager so the market link resolves.
 */
package `in`.raldaza.dailyinvoice

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import `in`.raldaza.dailyinvoice.features.home.MainPageDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AboutDialogTest : AppTestBase() {

    private fun pressInAboutDialog(button: Int): Intent {
        click(R.id.ivAppIconCard)
        assertTrue(dialog is MainPageDialog && dialog.isShowing)
        click(dialog.child<android.view.View>(button))
        // nextStartedActivity also removes the intent from the queue, so each press reads only its
        // own.
        return shadowOf(activity.application).nextStartedActivity
    }

    @Test
    fun eachButtonOpensItsAddress() {
        val website = pressInAboutDialog(R.id.btnWebsite)
        assertEquals(Intent.ACTION_VIEW, website.action)
        assertEquals("https://devsite.example", website.dataString)
        assertEquals("https://devsite.example/privacy_policy.html", pressInAboutDialog(R.id.btnPrivacyPolicy).dataString)
        // No store app answers here: the store's web page opens.
        assertEquals(
            "https://play.google.com/store/apps/details?id=in.raldaza.dailyinvoice",
            pressInAboutDialog(R.id.btnRateApp).dataString
        )
    }

    @Test
    fun ratingOpensTheStoreAppWhenItAnswers() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=in.raldaza.dailyinvoice"))
        val store = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "StoreActivity"
                packageName = "com.android.vending"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.vending" }
            }
        }
        // Only after this does queryIntentActivities return a match whose application package
        // equals the one openAppRating looks for.
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, store)
        val rating = pressInAboutDialog(R.id.btnRateApp)
        assertEquals("market://details?id=in.raldaza.dailyinvoice", rating.dataString)
        // The component is set only in the store branch, so a non-null one shows that branch ran.
        assertEquals("com.android.vending", rating.component!!.packageName)
    }
}
