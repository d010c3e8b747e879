/*
 * Gives each test a freshly started MainActivity and helpers that act as a user: click views,
 * press back, read the latest dialog, lay out lists and gather visible texts. Each click and back
 * press idles the main looper so posted work and navigation finish before the next line. Database
 * work goes through onIo, and waitFor polls for results that arrive from background threads.
 */
package `in`.raldaza.dailyinvoice

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import `in`.raldaza.dailyinvoice.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

/**
 * Starts the app as Android does (MyApp, then MainActivity) and drives it by its views.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    lateinit var activity: MainActivity

    @Before
    fun startApp() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the first screen's posted work finish before any test acts.
        idle()
    }

    /** A process holds one application; these statics would hand this test's to the next test. */
    @After
    fun forgetApplication() {
        // The singleton field is reached by reflection, closed if set and then cleared, so the
        // next test does not find this test's database in it.
        val database = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as AppDatabase?)?.close()
        database.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        Timber.uprootAll()
    }

    /**
     * Built with the activity as context; the !! fails the test if getInstance gives null.
     */
    val database: AppDatabase get() = AppDatabase.getInstance(activity)!!

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    fun <T> onIo(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The short sleep gives background threads, such as Room's, time to post their results
            // before the looper is idled again.
            Thread.sleep(10)
        }
    }

    /**
     * The current screen is the NavHostFragment's primary navigation fragment, the one last
     * navigated to.
     */
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    val destination: Int get() = NavHostFragment.findNavController(screen).currentDestination!!.id

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun <T : View> View.child(id: Int): T = findViewById<T>(id)!!

    fun <T : View> Dialog.child(id: Int): T = findViewById<T>(id)!!

    fun click(id: Int) = click(view<View>(id))

    fun click(view: View) {
        view.performClick()
        idle()
    }

    fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /**
     * The latest dialog created in this test, returned even after it is dismissed, which the
     * delete test relies on.
     */
    val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    /** The rows a RecyclerView shows, once it is laid out. */
    fun rows(id: Int): List<View> {
        val list = view<RecyclerView>(id)
        // RecyclerView creates its rows only during layout, so the list is measured and laid out
        // here by hand, tall enough for every row the tests expect.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun texts(view: View): List<String> = when {
        // isShown also checks the ancestors, so hidden views and everything under them are left
        // out.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
