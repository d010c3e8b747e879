/*
 * Gathers helpers used across the screens: text checks, month-bound timestamps, date text, the
 * unit list behind the settings spinner, and intents that share text or a PDF or open the web or
 * the store. The Calendar helpers change the receiver they are called on and read the result from
 * it. getUnitList builds a fresh list each call, and getUnitPosition indexes into that same order.
 */
package `in`.raldaza.dailyinvoice.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Only emptiness is checked; a string of spaces passes.
 */
fun String.isValidName(): Boolean{
   return this.isNotEmpty()
}


fun String.isValidNumber():Boolean{
   // Exactly 10 characters of any kind; digits are not checked.
   return this.length==10
}

fun EditText.clearAll(){
    setText("")
}

fun Context.toast(msg:String){
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun View.gone(){
    visibility=View.GONE
}

fun View.visible(){
    visibility=View.VISIBLE
}

/**
 * Mutates the receiver, which afterwards holds the result; month is 0-based.
 */
fun Calendar.getLastTimeStampOfCurrentMonth(month: Int, year: Int): Long {

    val mCal = this

    // Avoid rolling over into the next month when the current day does not exist in the target month
    mCal[Calendar.DAY_OF_MONTH] = 1
    mCal[Calendar.YEAR] = year
    mCal[Calendar.MONTH]=month

    // getActualMaximum reads the calendar already moved to the target month, so DATE gives that
    // month's length: month 1 of a leap year gives 29, and the time becomes 23:59:59.
    mCal.set(year, month, mCal.getActualMaximum(Calendar.DATE), mCal.getActualMaximum(
        Calendar.HOUR_OF_DAY
    ), mCal.getActualMaximum(Calendar.MINUTE), mCal.getActualMaximum(Calendar.SECOND))

    // With 999 milliseconds the result is the last instant of the month, so a range inclusive of
    // it covers the whole last day.
    mCal[Calendar.MILLISECOND] = mCal.getActualMaximum(Calendar.MILLISECOND)

    return mCal.timeInMillis
}

/**
 * Mutates the receiver to the 1st of the given 0-based month at 00:00:00.000 in its time zone and
 * returns that instant.
 */
fun Calendar.getFirstTimeStampOfCurrentMonth(month: Int, year: Int): Long {
    this[Calendar.YEAR] = year
    this[Calendar.MONTH]=month
    this.set(year, month, this.getActualMinimum(Calendar.DATE), this.getActualMinimum(
        Calendar.HOUR_OF_DAY
    ), this.getActualMinimum(Calendar.MINUTE), this.getActualMinimum(Calendar.SECOND))

    this[Calendar.MILLISECOND] = this.getActualMinimum(Calendar.MILLISECOND)

    return this.timeInMillis
}

/**
 * Only text that parses as a Float of at least 1 passes: empty, 0.5 or abc give false, 1 and 12.5
 * give true.
 */
fun String.isValidPrice():Boolean{
    if (isEmpty())return false

    try {
        if ((toFloat()<1))return false


    }catch (e:NumberFormatException){
        e.printStackTrace()
        return false
    }

    return true
}

/**
 * Formats the receiver, taken as epoch milliseconds, as day/month/two-digit year in the default
 * locale and time zone, without the time.
 */
fun Long.getCurrentTime():String{
    return SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(Date(this))
}


fun Long.toDate():String{
    // Adds a 12-hour clock with AM/PM marker; the bill's shared lines and its tests use this text.
    return SimpleDateFormat("dd/MM/yy hh:mm a", Locale.getDefault()).format(Date(this))
}



/**
 * Newest first from the receiver's year: year Y gives Y, Y-1 and so on down to Y-9, ten strings.
 */
fun Calendar.getLastTenYears(): ArrayList<String> {
    val year=get(Calendar.YEAR)
    val list= arrayListOf<String>()
    for (i in 0..9){
        list.add((year-i).toString())
    }

    return list

}

fun Context.shareText(msg:String){
   val intent=Intent()
    intent.action=Intent.ACTION_SEND
    intent.type="text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, msg)
    // Wrapped in a chooser, so the user picks the target each time; the tests read the inner
    // intent back from EXTRA_INTENT.
    startActivity(Intent.createChooser(intent, "Share via"))
}

//Method to share PDF
fun Context.share(uri: Uri){
    val intent=Intent()
    intent.action=Intent.ACTION_SEND
    intent.type="application/pdf"
    intent.putExtra(Intent.EXTRA_STREAM, uri )
    startActivity(intent)
}



fun getDefaultUnit():String{
    return Litre_key
}

fun getUnitList():ArrayList<String>{
    return  arrayListOf(Litre_key,Kilogram_key,Unit_key)
}

fun getUnitPosition(unit:String):Int{
        // indexOf gives -1 for an unknown unit, which takeIf turns into null, so the result is 0
        // rather than -1.
        return getUnitList().indexOf(unit).takeIf { it >= 0 } ?: 0
}

private const val DevWebsite ="https://devsite.example"
private const val PrivacyPolicyUrl="https://devsite.example/privacy_policy.html"
private const val Litre_key="litre"
private const val Kilogram_key="kg"
private const val Unit_key="unit"


fun Context.openDevWebsite(){
     openWeb(DevWebsite)
}

fun Context.openPrivacyPolicy(){
    openWeb(PrivacyPolicyUrl)
}


fun Context.openWeb(url:String){
    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(i)
}


fun Context.openAppRating() {
    val uri = Uri.parse("market://details?id=$packageName")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // To count with Play market backstack, After pressing back button,
    // to taken back to our application, we need to add following flags to intent.
    var marketFound = false
    val pm: PackageManager = packageManager
    // Lists every activity that can handle the market link; only one whose application package is
    // the store app's is used.
    val activities: List<ResolveInfo> = pm.queryIntentActivities(goToMarket, 0)
    for (activity in activities) {
        if (activity.activityInfo.applicationInfo.packageName == "com.android.vending") {
            val name = ComponentName(
                activity.activityInfo.applicationInfo.packageName, activity.activityInfo.name
            )
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Pinning the component makes the store app open the link even when other apps also
            // claim market links.
            goToMarket.component = name
            startActivity(goToMarket)
            marketFound = true
            break
        }
    }
    // No store app answered, so the same details page opens as a web address with ACTION_VIEW.
    if (!marketFound) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}


/**
 * With no action bar nothing happens; otherwise the bar is shown again after HomeFragment hid it,
 * with the up arrow that the fragments handle as android.R.id.home.
 */
fun ActionBar?.setAppTitle(title:String){
    this?.apply {
        show()
        setTitle(title)
        setHomeButtonEnabled(true)
        setDisplayHomeAsUpEnabled(true) //back button available
        setDisplayShowHomeEnabled(true)
    }
}
