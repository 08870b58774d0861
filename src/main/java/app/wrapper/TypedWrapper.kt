/*
 * Routes many unrelated callbacks and helpers through one class: ad completion, activity results,
 * calendar clicks, Retrofit replies, a Firebase task, future completion, Gson instance creation,
 * byte-stream reading and ContentInfo access. Most methods cast the shared target field to the one
 * type they need, so each instance works only for the callbacks whose type matches its target, and
 * any other call throws ClassCastException. The kind field affects only toString and what the
 * one-argument constructor puts into target. The stream helpers share one InputStream target:
 * getUInt16 is built from two getUInt8 calls, and read and skip loop over the same stream.
 */
package app.wrapper

import ads.AdConfig
import ads.AdDoneListener
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsBridgeImpl
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.webkit.WebView
import app.calendar.CalendarFragment
import app.calendar.HomeClickListener
import calendarstyle.CalendarRange
import calendarview.DateClickListener
import clicks.ClickAction
import colors.ColorSet
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import java.io.EOFException as EndOfFileException
import androidx.activity.result.ActivityResult as ActivityResultData
import androidx.activity.result.ActivityResultCallback as ResultCallback
import com.google.firebase.inject.Provider as ValueSupplier
import app.viewmodel.PeriodViewModel as DataViewModel
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.EnumMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.coroutineContext
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity
import dalnolor.ovulation.calendar.pregnancy.Activity.PragnancyWeekByActivity
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyPojo

// The two CallbackToFutureAdapter types, with the type argument the Resolver member uses.
private typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
private typealias FutureResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>

class TypedWrapper : OnCompleteListener<Boolean>, ValueSupplier<Any?>,
    AdDoneListener, ResultCallback<ActivityResultData>, DateClickListener, Callback<PregnancyPojo>,
    ClickAction, FutureResolver, ObjectConstructor<Any> {

    // Stays null when built through the (kind, shouldCache) constructor, so it must be assigned
    // before any method that casts it is called.
    @JvmField
    var target: Any? = null

    /** Selects which of the merged behaviours this instance serves; [target] holds the object that behaviour works on. */
    @JvmField
    val kind: Int

    fun getClip(): ClipData {
        // Requires target to be a platform ContentInfo, a type added in API 31; getFlags,
        // getSource and getWrapped share this precondition.
        return (target as ContentInfo).clip
    }


    override fun onAdDone() {
        val calendarFragment = target as CalendarFragment
        (calendarFragment.activity as? MainActivity)?.refreshViews()
        // When the fragment is detached its activity is null, so both the safe-cast refresh and
        // this guarded home update are skipped.
        if (calendarFragment.activity is MainActivity) {
            (calendarFragment.activity as MainActivity).updateHome()
        }
    }

    override fun onActivityResult(result: ActivityResultData) {
        val activityResult = result as ActivityResultData
        // Only a result code of -1 is acted on; any other code, such as a dismissed screen,
        // changes nothing.
        if (activityResult.resultCode == -1) {
            // The extra defaults to false, so a returned intent without it skips the reload and
            // refresh.
            val isPeriodSettingChange = activityResult.data!!.getBooleanExtra("isPeriodSettingChange", false)
            val activity = MainActivity.instance
            if (isPeriodSettingChange) {
                activity.reloadPeriodSettings()
                activity.refreshViews()
            }
        }
    }


    @Throws(IOException::class)
    fun getUInt16(): Int {
        // The left call runs first and becomes the high byte, so bytes 0x12 then 0x34 give 0x1234,
        // which is 4660.
        return getUInt8().toInt() shl 8 or getUInt8().toInt()
    }

    @Throws(IOException::class)
    fun getUInt8(): Short {
        val ch = (target as InputStream).read()
        // End of stream is reported as an exception rather than as -1, so callers never receive a
        // sentinel value.
        if (ch == -1) {
            throw EndOfFileException()
        }
        return (ch and 0xff).toShort()
    }

    override fun get(): Any? {
        return target
    }

    fun getSupportedFeatures(): Array<String> {
        // Returns the same two feature names whatever target holds.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    @Throws(IOException::class)
    fun read(byteCount: Int, buffer: ByteArray): Int {
        var bytesRead = 0
        var read = 0
        // A single InputStream.read may return fewer bytes than asked, so the loop keeps
        // requesting the remainder at the next buffer offset.
        while (bytesRead < byteCount) {
            read = (target as InputStream).read(buffer, bytesRead, byteCount - bytesRead)
            if (read == -1) {
                break
            }
            bytesRead += read
        }
        // Only a read that gets nothing at all raises EOFException: asking for 10 bytes when 4
        // remain returns 4, and the next call throws. A byteCount of 0 returns 0 without touching
        // the stream.
        if (bytesRead == 0 && read == -1) {
            throw EndOfFileException()
        }
        return bytesRead
    }


    fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun onDateClick(date: Date) {
        val calendarFragment = target as CalendarFragment
        val dayInfo = calendarFragment.toCalendarDay(date)
        val dayStatus = calendarFragment.getEventForDay(dayInfo)
        (calendarFragment.activity as MainActivity).applyDayData(dayInfo, dayStatus)
        calendarFragment.handleBornBabyDate(date)
        // The date is formatted as a year-month-day string with dashes in the default locale
        // before loadDayData receives it.
        val dateText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        calendarFragment.loadDayData(dateText)
    }

    fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }



    override fun onComplete(task: Task<Boolean>) {
        // A failed fetch leaves every AdConfig value as it was.
        if (task.isSuccessful) {
            val application = target as MyApplication
            application.remoteConfig.getString("Info_Tips")
            android.support.v4.media.session.a_2.a = application.remoteConfig.getString("FAQ")
            AdConfig.adsEnabled = application.remoteConfig.getBoolean("Ads_On")
            AdConfig.adsRedirect = application.remoteConfig.getString("Ads_Redirect")
            // This clearing runs before the Ads_On check, so when ads are enabled the IDs are
            // filled again below and only the disabled path keeps them empty.
            if (AdConfig.adsRedirect.isNotEmpty()) {
                AdConfig.interstitialAll = ""
                AdConfig.nativeAll = ""
                AdConfig.bannerAll = ""
                AdConfig.appOpenResume = ""
                AdConfig.appOpenSplash = ""
                AdConfig.adIdsSet = false
            }
            if (AdConfig.adsEnabled) {
                // Each parseInt throws NumberFormatException when its key is empty or not numeric,
                // ending the callback partway through the assignments.
                AdConfig.adsClick = Integer.parseInt(application.remoteConfig.getString("Ads_click"))
                AdConfig.adsFirstClickInter = Integer.parseInt(application.remoteConfig.getString("Ads_first_click_inter"))
                val adsClickText = Integer.parseInt(application.remoteConfig.getString("Ads_click")).toString()
                AdConfig.adsClickTotal = Integer.parseInt(adsClickText)
                AdConfig.adsClick = Integer.parseInt(adsClickText)
                // With Ads_click "5" and Ads_first_click_inter "2", adsClickTotal ends at 5 and
                // adsClick ends at 3.
                AdConfig.adsClick = AdConfig.adsClick - AdConfig.adsFirstClickInter
                application.remoteConfig.getString("Native_Banner_All")
                AdConfig.nativeBannerLanguage = application.remoteConfig.getString("Native_Banner_Language")
                AdConfig.interstitialAll = application.remoteConfig.getString("Interstitial_All")
                AdConfig.interstitialLanguage = application.remoteConfig.getString("Interstitial_Language")
                AdConfig.nativeAll = application.remoteConfig.getString("Native_All")
                AdConfig.bannerAll = application.remoteConfig.getString("Banner_All")
                AdConfig.appOpenResume = application.remoteConfig.getString("Appopen_Resume")
                AdConfig.appOpenSplash = application.remoteConfig.getString("Appopen_Splash")
                AdConfig.adIdsSet = true
            } else {
                AdConfig.interstitialAll = ""
                AdConfig.nativeAll = ""
                AdConfig.bannerAll = ""
                AdConfig.appOpenResume = ""
                AdConfig.appOpenSplash = ""
                AdConfig.adIdsSet = false
            }
        }
    }

    // Either way loading ends: the failure path resets the flag and leaves response unchanged.
    override fun onFailure(call: Call<PregnancyPojo>, t: Throwable) {
        t.message
        (target as DataViewModel).isLoading.setValue(false)
    }


    override fun onResponse(call: Call<PregnancyPojo>, response: Response<PregnancyPojo>) {
        // isLoading is reset whether or not a body arrives.
        if (response.body() != null) {
            val viewModel = target as DataViewModel
            viewModel.response.setValue(response.body())
            Objects.toString(viewModel.response.value)
        }
        (target as DataViewModel).isLoading.setValue(false)
    }

    override fun onAction() {
        val homeClickListener = target as HomeClickListener
        val intent = Intent(homeClickListener.fragment.context, PragnancyWeekByActivity::class.java)
        homeClickListener.fragment.startActivity(intent)
    }

    override fun attachCompleter(completer: FutureCompleter): Any? {
        // The target must be a function that takes the completer; whatever it returns goes back to
        // CallbackToFutureAdapter as the result of attachCompleter.
        return (target as (FutureCompleter) -> Any?).invoke(completer)
    }

    fun getSource(): Int {
        return (target as ContentInfo).source
    }

    // Sends the bundle under a fixed origin and event name through the AnalyticsConnector held in
    // target.
    fun logEvent(bundle: Bundle) {
        (target as AnalyticsBridgeImpl).logEvent("clx", "_ae", bundle)
    }

    // Falls back to reading single bytes when the stream refuses to skip.
    @Throws(IOException::class)
    fun skip(total: Long): Long {
        // A negative request skips nothing and returns 0 without touching the stream.
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // Reading one byte tells a stream that cannot skip apart from one at its end: -1 stops
            // the loop, and any byte counts as one skipped.
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // Returns how many bytes were actually passed over; a request for 10 with 6 bytes left
        // returns 6.
        return total - remaining
    }



    override fun toString(): String {
        // Only kind 15, which the ContentInfo constructor sets, gets the bracketed form around
        // target; every other kind uses Object.toString.
        if (kind == 15) {
            return "ContentInfoCompat{"+ target + "}"
        }
        return super.toString()
    }


    override fun construct(): Any {
        val type = target as Class<Any>
        try {
            // UnsafeAllocator creates the object without running any constructor, so fields keep
            // their default values; any failure is rethrown with the type's name and the original
            // cause.
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type
                        + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    fun defaultColors(): ColorSet {
        // Three equal color values and no fourth value, independent of target.
        return ColorSet(-7829368, -7829368, -7829368, null)
    }

    fun isOutOfRange(calendar: Calendar): Boolean {
        val range = target as CalendarRange
        // The || skips the end-limit check whenever the start-limit check already returns true.
        return com.bumptech.glide.d_2.j(calendar, range.startLimit) || com.bumptech.glide.d_2.i(calendar, range.endLimit)
    }

    // Leaves target null, so the caller must set it before use.
    constructor(kind: Int, shouldCache: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }



    constructor(kind: Int) {
        this.kind = kind
        // Kind 11 starts with an empty ArrayList, while every other kind starts with an empty
        // HashSet.
        when (kind) {
            11 -> this.target = ArrayList<Any>()
            else -> this.target = HashSet<Any>()
        }
    }



    constructor(contentInfo: ContentInfo) {
        // Fixing kind at 15 here is what makes toString show the wrapped ContentInfo.
        kind = 15
        this.target = contentInfo
    }

    companion object {
        @JvmField
        @Volatile
        var instance: TypedWrapper? = null
    }
}
