package app.wrapper

import accessibility.ViewCommand
import ads.AdConfig
import ads.AdDoneListener
import analytics.AnalyticsBridgeImpl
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
import barcode.BarcodeWriter
import barcodematrix.BitGrid
import barcodeoned.OneDWriter
import boundary.BoundaryReflection
import calendarstyle.CalendarRange
import calendarview.DateClickListener
import clicks.ClickAction
import colors.ColorSet
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.j
import com.facebook.L_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import compat.ContentInfoSource
import compat.InsetsHolder
import compat.InsetsListener
import compat.WindowInsetsCompat
import crash.SelfCareListener
import crashtasks.ReportsSender
import enums.EnumNames
import events.EventLogger
import flow.ValueCollector
import flow.ValueFlow
import flowinternal.SafeValueCollector
import futures.FutureCompleter
import futures.FutureResolver
import imageheader.ByteReader
import imageheader.EndOfFileException
import loader.AssetFetcherSource
import loader.AssetLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry
import loaderext.WrappedLoader
import merged.MergedHolder
import result.ActivityResultData
import result.ResultCallback
import sheet.EdgeToEdgeCallback
import sheet.SheetDialog
import supply.ValueSupplier
import viewmodel.DataViewModel
import webkit.ReplyProxy
import webkit.ReplyProxyCreator
import webkit.WebFeatures
import webmessage.MessageCompat
import webmessage.MessageListener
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
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity
import dalnolor.ovulation.calendar.pregnancy.Activity.PragnancyWeekByActivity
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each interface method casts target to the one type that method needs, so an instance built for
 * one kind must only be called through that kind's interface; any other call fails with
 * ClassCastException.
 */
class TypedWrapper : OnCompleteListener<Any>, LoaderFactory, AssetFetcherSource, ByteReader, ValueSupplier,
    AdDoneListener, ResultCallback, DateClickListener, Callback<Any>, WebMessageListenerBoundaryInterface,
    InsetsListener, ValueFlow, ContentInfoSource, EventLogger, ViewCommand, SuccessContinuation<Any?, Any?>,
    BarcodeWriter, ClickAction, FutureResolver, ObjectConstructor<Any> {

    @JvmField
    var target: Any? = null

    /** Selects which of the merged behaviours this instance serves; [target] holds the object that behaviour works on. */
    @JvmField
    val kind: Int

    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun perform(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val isRtl = view.layoutDirection == 1
            val direction = behavior.swipeDirection
            // Direction 0 under RTL, or 1 under LTR, slides the view left by its own width; every
            // other case slides it right, so it always leaves in the swipe direction.
            view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            // The view is hidden before the listener runs, so the listener sees it already
            // dismissed.
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    override fun onAdDone() {
        val calendarFragment = target as CalendarFragment
        (calendarFragment.activity as MainActivity).refreshViews()
        if (calendarFragment.activity is MainActivity) {
            (calendarFragment.activity as MainActivity).updateHome()
        }
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResultData
        // -1 is Activity.RESULT_OK; any other result code is ignored.
        if (activityResult.resultCode == -1) {
            val isPeriodSettingChange = activityResult.data.getBooleanExtra("isPeriodSettingChange", false)
            val activity = MainActivity.instance
            if (isPeriodSettingChange) {
                activity.reloadPeriodSettings()
                activity.refreshViews()
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            19 -> {
                val toolbarLayout = target as CollapsingToolbarLayout
                val newInsets: WindowInsetsCompat? = if (toolbarLayout.fitsSystemWindows) insets else null
                // Layout is requested only when the kept insets change; insets are kept only while
                // fitsSystemWindows is set, otherwise null is stored.
                if (!Objects.equals(toolbarLayout.lastInsets, newInsets)) {
                    toolbarLayout.lastInsets = newInsets
                    toolbarLayout.requestLayout()
                }
                // System window insets are consumed here, so children do not apply them a second
                // time.
                return insets.impl.consumeSystemWindowInsets()
            }

            else -> {
                val dialog = target as SheetDialog
                val oldCallback = dialog.edgeToEdgeCallback
                // The old callback is removed first; without this every insets pass would leave
                // one more stale callback on the sheet behaviour.
                if (oldCallback != null) {
                    dialog.behavior.callbacks.remove(oldCallback)
                }
                val edgeToEdgeCallback = EdgeToEdgeCallback(dialog.coordinator, insets)
                dialog.edgeToEdgeCallback = edgeToEdgeCallback
                edgeToEdgeCallback.setWindow(dialog.window)
                val behavior: BottomSheetBehavior<*> = dialog.behavior
                val callbacks = behavior.callbacks
                // The contains check keeps the callback from being added twice.
                if (!callbacks.contains(dialog.edgeToEdgeCallback)) {
                    callbacks.add(dialog.edgeToEdgeCallback)
                }
                return insets
            }
        }
    }

    @Throws(IOException::class)
    override fun getUInt16(): Int {
        // Big-endian: the first byte read is the high byte. Bytes 0x12 then 0x34 give 0x1234
        // (4660).
        return getUInt8().toInt() shl 8 or getUInt8().toInt()
    }

    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val ch = (target as InputStream).read()
        // End of stream throws instead of returning -1, so callers never mix up the -1 marker with
        // data.
        if (ch == -1) {
            throw EndOfFileException()
        }
        return (ch and 0xff).toShort()
    }

    override fun get(): Any? {
        return target
    }

    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    @Throws(IOException::class)
    override fun read(byteCount: Int, buffer: ByteArray): Int {
        var bytesRead = 0
        var read = 0
        // A single read may return fewer bytes than asked, so it repeats until byteCount bytes
        // arrive or the stream ends.
        while (bytesRead < byteCount) {
            read = (target as InputStream).read(buffer, bytesRead, byteCount - bytesRead)
            if (read == -1) {
                break
            }
            bytesRead += read
        }
        // EndOfFileException is thrown only when nothing was read. A partial read returns a count
        // below byteCount, and a byteCount of 0 returns 0 without reading.
        if (bytesRead == 0 && read == -1) {
            throw EndOfFileException()
        }
        return bytesRead
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Kind 3 builds an asset loader; any other kind wraps the MergedHolder held in target.
        if (kind != 3) {
            return WrappedLoader(target as MergedHolder)
        }
        return AssetLoader(0, target as AssetManager, this)
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun onDateClick(date: Date) {
        val calendarFragment = target as CalendarFragment
        val dayInfo = calendarFragment.dayInfoFor(date)
        val dayStatus = calendarFragment.statusFor(dayInfo)
        (calendarFragment.activity as MainActivity).showDayDetails(dayInfo, dayStatus)
        calendarFragment.markDate(date)
        // The selected date is kept and loaded as yyyy-MM-dd text formatted in the default locale.
        val dateText = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        calendarFragment.selectedDateText = dateText
        calendarFragment.loadDate(dateText)
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun encode(str: String?, i: Int, map: EnumMap<*, *>?): BitGrid {
        when (i) {
            // Only format 15 is accepted, and a "0" is put in front of the digits before they are
            // passed on.
            15 -> return (target as OneDWriter).encode("0$str", 8, map)

            else -> throw IllegalArgumentException("Can only encode UPC-A, but got ".plus(EnumNames.formatName(i)))
        }
    }

    override fun buildFetcher(assetManager: AssetManager?, str: String?): DataFetcher<*> {
        return j(assetManager, str, 1)
    }

    override fun onComplete(task: Task<Any>) {
        // A failed fetch changes nothing, so AdConfig keeps its earlier values.
        if (task.isSuccessful) {
            val application = target as MyApplication
            application.remoteConfig.getString("Info_Tips")
            android.support.v4.media.session.a_2.a = application.remoteConfig.getString("FAQ")
            AdConfig.adsEnabled = application.remoteConfig.isAdsOn()
            AdConfig.adsRedirect = application.remoteConfig.getString("Ads_Redirect")
            if (AdConfig.adsRedirect.isNotEmpty()) {
                AdConfig.interstitialAll = ""
                AdConfig.nativeAll = ""
                AdConfig.bannerAll = ""
                AdConfig.appOpenResume = ""
                AdConfig.appOpenSplash = ""
                AdConfig.adIdsSet = false
            }
            if (AdConfig.adsEnabled) {
                // parseInt throws NumberFormatException when a config value is empty or not a
                // number.
                AdConfig.adsClick = Integer.parseInt(application.remoteConfig.getString("Ads_click"))
                AdConfig.adsFirstClickInter = Integer.parseInt(application.remoteConfig.getString("Ads_first_click_inter"))
                val adsClickText = Integer.parseInt(application.remoteConfig.getString("Ads_click")).toString()
                AdConfig.adsClickTotal = Integer.parseInt(adsClickText)
                AdConfig.adsClick = Integer.parseInt(adsClickText)
                // adsClick ends as the total minus the first-click count. With Ads_click "5" and
                // Ads_first_click_inter "2", adsClickTotal is 5 and adsClick is 3.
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

    override fun onFailure(call: Call<Any>, t: Throwable) {
        t.message
        (target as DataViewModel).isLoading.setValue(false)
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val messageBoundary = BoundaryReflection.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java, message
        ) as WebMessageBoundaryInterface
        val ports = messageBoundary.ports
        val portHolders = arrayOfNulls<MergedHolder>(ports.size)
        for (index in ports.indices) {
            // Each port gets its own MergedHolder of kind 20, in the same order as the message's
            // ports.
            val portHolder = MergedHolder(20, false)
            portHolder.target = BoundaryReflection.castToSuppLibClass(
                WebMessagePortBoundaryInterface::class.java, ports[index]
            ) as WebMessagePortBoundaryInterface
            portHolders[index] = portHolder
        }
        val webMessage: MessageCompat?
        // Payload types: 0 = string, 1 = array buffer
        if (WebFeatures.webMessageArrayBuffer.isSupportedByWebView()) {
            val payload = BoundaryReflection.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java, messageBoundary.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            webMessage = when (payload.type) {
                0 -> MessageCompat(payload.asString)
                1 -> MessageCompat(payload.asArrayBuffer)
                else -> null
            }
        } else {
            webMessage = MessageCompat(messageBoundary.data)
        }
        if (webMessage != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryReflection.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java, replyProxy
            ) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer reuses a peer already attached to this boundary object instead of
            // making one for each message.
            val peer = replyBoundary.getOrCreatePeer(ReplyProxyCreator(replyBoundary, 0)) as ReplyProxy
            (target as MessageListener).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, peer)
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // A null body leaves isLoading unchanged.
        if (response.body() != null) {
            val viewModel = target as DataViewModel
            viewModel.response.setValue(response.body())
            Objects.toString(viewModel.response.value)
            viewModel.isLoading.setValue(false)
        }
    }

    override fun onAction() {
        val homeClickListener = target as HomeClickListener
        val intent = Intent(homeClickListener.fragment.context, PragnancyWeekByActivity::class.java)
        homeClickListener.fragment.startActivity(intent)
    }

    override fun attachCompleter(completer: FutureCompleter): Any? {
        // target is a function that receives the completer, and its result becomes this call's
        // result.
        return (target as (FutureCompleter) -> Any?).invoke(completer)
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    override fun logEvent(bundle: Bundle) {
        (target as AnalyticsBridgeImpl).logEvent("clx", "_ae", bundle)
    }

    // Falls back to reading single bytes when the stream refuses to skip.
    @Throws(IOException::class)
    override fun skip(total: Long): Long {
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
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return total - remaining
    }

    override suspend fun collect(collector: ValueCollector) {
        val safeCollector = SafeValueCollector(collector, coroutineContext)
        // releaseIntercepted runs even when collection throws or is cancelled.
        try {
            (target as suspend (ValueCollector) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override fun then(settings: Any?): Task<Any?> {
        val task: Task<Any?>
        // Null settings yield a completed task without sending reports.
        if (settings == null) {
            task = Tasks.forResult<Any?>(null)
        } else {
            val sender = target as ReportsSender
            SelfCareListener.logAnalyticsAppExceptionEvents(sender.controller as SelfCareListener)
            val controller = sender.controller as SelfCareListener
            // Reports go out on the background executor, and unsentReportsHandled is then
            // completed. trySetResult does not throw if it was already set.
            controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor)
            controller.unsentReportsHandled.trySetResult(null)
            task = Tasks.forResult<Any?>(null)
        }
        return task
    }

    override fun toString(): String {
        // Only kind 15 wraps a ContentInfo, so only that kind prints it.
        if (kind == 15) {
            return "ContentInfoCompat{"+ target + "}"
        }
        return super.toString()
    }

    fun logEventIfEnabled(bundle: Bundle?, eventName: String?) {
        if (L_2.b()) {
            (target as com.facebook.appevents.k).f(bundle, eventName)
        }
    }

    override fun construct(): Any {
        val type = target as Class<Any>
        try {
            // UnsafeAllocator creates the object without running any constructor, so its fields
            // start at default values. A failure is rethrown as RuntimeException with the cause
            // attached.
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
        return ColorSet(-7829368, -7829368, -7829368, null)
    }

    fun isOutOfRange(calendar: Calendar): Boolean {
        val range = target as CalendarRange
        return com.bumptech.glide.d_2.j(calendar, range.startLimit) || com.bumptech.glide.d_2.i(calendar, range.endLimit)
    }

    constructor(kind: Int, shouldCache: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context?) {
        kind = 27
        this.target = com.facebook.appevents.k(context, null)
    }

    constructor(context: Context?, str: String?) {
        kind = 27
        this.target = com.facebook.appevents.k(context, str)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 4, 11 and 23 get their own target; every other kind starts with an empty HashSet.
        when (kind) {
            4 -> this.target = MergedHolder(6)
            11 -> this.target = ArrayList<Any>()
            23 -> this.target = OneDWriter(0)
            else -> this.target = HashSet<Any>()
        }
    }

    constructor(view: View) {
        kind = 16
        // WindowInsetsController exists only from API 30, so older releases use the MergedHolder
        // path.
        if (Build.VERSION.SDK_INT >= 30) {
            val holder = InsetsHolder(view, 24)
            holder.view = view
            target = holder
        } else {
            this.target = MergedHolder(view, 24)
        }
    }

    constructor(insetsController: WindowInsetsController?) {
        // Same kind as the View constructor, but the holder has no view and carries only the
        // controller.
        kind = 16
        val holder = InsetsHolder(null, 24)
        holder.controller = insetsController
        this.target = holder
    }

    constructor(contentInfo: ContentInfo) {
        kind = 15
        this.target = contentInfo
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads.
         */
        @JvmField
        @Volatile
        var instance: TypedWrapper? = null
    }
}
