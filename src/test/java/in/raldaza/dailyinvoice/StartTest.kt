/*
 * Smoke tests of the start screen and of the app's logging setup. The first test checks that each
 * home button is visible, opens its own navigation destination, and that back returns to the home
 * screen. The second test checks that a CrashReportingTree is planted in Timber.
 */
package `in`.raldaza.dailyinvoice

import android.view.View
import `in`.raldaza.dailyinvoice.features.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import timber.log.Timber

class StartTest : AppTestBase() {

    @Test
    fun homeShowsItsFourButtonsAndEachOpensItsScreen() {
        assertTrue(screen is HomeFragment)
        // Maps each home button id to the navigation destination id it must open.
        val buttons = mapOf(
            R.id.addCustomerButton to R.id.addEditCustomerFragment,
            R.id.btnViewCustomer to R.id.viewCustomersFragment,
            R.id.btnAddDataEntry to R.id.addDataEntry,
            R.id.btnAppSetting to R.id.appSettingsFragment
        )
        for ((button, screenId) in buttons) {
            assertEquals(View.VISIBLE, view<View>(button).visibility)
            click(button)
            assertEquals(screenId, destination)
            // Going back after each button keeps the next click on the home screen.
            pressBack()
            assertTrue(screen is HomeFragment)
        }
    }

    @Test
    fun timberCallsGoThroughThePlantedAnalyticsTree() {
        // The two log calls below only need to run through the planted trees without throwing.
        assertTrue(Timber.forest().any { it is MyApp.CrashReportingTree })
        Timber.d("MilkMan : a log call from the test")
        Timber.i("MilkMan", "with an argument")
    }
}
