/*
 * Combines many unrelated callback roles in one class. The int type fixed at construction picks
 * the role, and target holds the one object that role acts on, cast to the expected class on each
 * use. Some constructors build target themselves (a latch, a main-thread Handler, a model cache, a
 * byte-to-stream converter, preferences, content info builders). Others take target from the
 * caller. build, onActivityResult and toString branch on type, but most methods assume target
 * already has their class, so calling one outside its role would throw ClassCastException. The
 * roles include Glide loader factories and stream encoding, cache files prefixed lottie_cache_,
 * calendar callbacks and Bundle-to-JSON conversion.
 */
package app.network;





import app.calendar.CalendarFragment;
import app.calendar.HomeFragment;
import app.calendar.PregnancyClickListener;


import androidx.core.content.ContextCompat;





import days.CalendarDay;
import app.calendar.DayEntry;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;

import app.calendar2.DateFormats;




import android.view.inputmethod.InputContentInfo;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

import calendarpager.CalendarPager;

import dalnolor.ovulation.calendar.pregnancy.Utils.CalendarListener;
import listener.DateSelectedListener;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import renderer.CalendarRenderer;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import info.PregnancyInfo;



import util.AppUtils;



import app.wrapper.TypedWrapper;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;

public class CallbackAdapter
        implements ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, Encoder, UriLoader.LocalUriFetcherFactory, OnSuccessListener,
        OnFailureListener, OnCanceledListener, CalendarListener, ActivityResultCallback, DateSelectedListener
{
    /**
     * Role selector; build, onActivityResult and toString switch on it, and the (int, boolean) and
     * (Object, int) constructors take it exactly as given.
     */
    public final int type;
    /**
     * The single object the current role works on. It stays null for the (int, boolean)
     * constructor and for the Uri constructor below API 25.
     */
    public Object target;

    /**
     * Roles that create their own target: 10 gets a latch of count one, 22 a main-thread Handler,
     * 6 a model cache, and any other code a byte-to-stream converter.
     */
    public CallbackAdapter(int i) {
        this.type = i;
        switch (i) {
            case 10:
                // A count of one means the first of onSuccess, onFailure or onCanceled releases
                // any thread awaiting the latch; later calls leave it at zero.
                this.target = new CountDownLatch(1);
                return;
            case 22:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // Handler.createAsync exists from API 28; messages from an asynchronous handler
                // are not held back by synchronization barriers in the queue.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = Handler.createAsync(mainLooper);
                } else {
                    // Async handler through the hidden (Looper, Callback, boolean) constructor
                    try {
                        // The boolean true requests asynchronous delivery, and the null callback
                        // leaves messages to the handler's own handleMessage.
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor cannot be found or invoked, this falls back to an
                        // ordinary synchronous main-thread Handler.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // The constructor itself threw: an unchecked cause is rethrown unchanged
                        // and a checked one is wrapped, so it surfaces from this constructor.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                target = handler;
                return;
            case 6:
                target = new ModelCache(500L);
                return;
            default:
                // The DataConverter: hands loaded bytes on as a stream.
                target = new ByteArrayLoader.Converter<InputStream>() {
                    @Override
                    public InputStream convert(byte[] model) {
                        return new ByteArrayInputStream(model);
                    }

                    @Override
                    public Class<InputStream> getDataClass() {
                        return InputStream.class;
                    }
                };
                return;
        }
    }

    /**
     * Sets only the role; target stays null.
     */
    public CallbackAdapter(int i, boolean flag) {
        this.type = i;
    }

    /**
     * Role 3 opens the preferences file named below and keeps it as target; other codes leave
     * target null.
     */
    public CallbackAdapter(Context context, int i) {
        this.type = i;
        switch (i) {
            case 3:
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.target = sharedPreferences;
                // The marker file lives in the no-backup directory. The construction that first
                // creates it wipes any existing preference entries, and once the file exists later
                // constructions leave the entries alone.
                File file = new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            boolean empty;
                            // Both the emptiness check and the clear run under this instance's
                            // lock.
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                synchronized (this) {
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                        // When createNewFile returns false, the file already existed and nothing
                        // is cleared.
                        return;
                    } catch (IOException e) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            e.getMessage();
                        }
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    public static String buildCacheFileName(String url, Object extension, boolean isTemp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + (isTemp ? ".temp" + extension : extension);
    }

    /**
     * Builds {"name": eventName, "parameters": {...}} with one parameter entry per bundle key,
     * each value put as its Java object.
     */
    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject jsonData = new JSONObject();
        JSONObject parameterData = new JSONObject();

        for (String key : bundle.keySet()) {
            parameterData.put(key, bundle.get(key));
        }
        jsonData.put("name", eventName);
        jsonData.put("parameters", parameterData);

        return jsonData.toString();
    }



    @Override
    public void onMonthChanged() {
        CalendarFragment calendarFragment = (CalendarFragment) this.target;
        ((MainActivity) calendarFragment.getActivity()).clearSelection();
        if (calendarFragment.getActivity() instanceof MainActivity)
            ((MainActivity) calendarFragment.getActivity()).hideBanner();
    }


    @Override
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 13:
                ActivityResult homeResult = (ActivityResult) obj;
                if (homeResult.getResultCode() == -1) {
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    homeFragment.pregnancySwitch.setChecked(AppUtils.isPregnancyMode());
                    // The extra defaults to false when it is absent.
                    homeFragment.needsRefresh = homeResult.getData().getBooleanExtra("isPregnancySettingChange", false);
                    if (AppUtils.isPregnancyMode()) {
                        // Shows the weeks and days from the last period start to now on one line,
                        // because newlines are removed.
                        homeFragment.daysText.setText(AppUtils.formatWeeksAndDays(" Week ", " Days", System.currentTimeMillis(), AppUtils.getLastPeriodStart()).replace("\n", ""));
                    } else {
                        homeFragment.daysText.setText(homeFragment.getString(R.string.title_empty_cal));
                    }
                    // Chained assignment: isRateFlagSet takes the flag, then resultOk takes the
                    // same value.
                    MainActivity.resultOk = MainActivity.isRateFlagSet = homeFragment.needsRefresh;
                    return;
                }
                return;
            default:
                ActivityResult mineResult = (ActivityResult) obj;
                if (mineResult.getResultCode() == -1) {
                    MineFragment mineFragment = (MineFragment) this.target;
                    mineFragment.pregnancySwitch.setChecked(AppUtils.isPregnancyMode());
                    mineFragment.pregnancySettingChanged = mineResult.getData().getBooleanExtra("isPregnancySettingChange", false);
                    // The due date comes from the last period start and is shown whether or not
                    // pregnancy mode is on.
                    mineFragment.cycleInfoText.setText(AppUtils.formatDate(AppUtils.getDueDate(AppUtils.getLastPeriodStart()), DateFormats.weekdayFullFormat));
                    // 8 and 0 are View.GONE and View.VISIBLE, so the container shows only in
                    // pregnancy mode.
                    mineFragment.pregnancyContainer.setVisibility(!AppUtils.isPregnancyMode() ? 8 : 0);
                    if (AppUtils.isPregnancyMode()) {
                        mineFragment.pregnancyWeekText.setText(AppUtils.formatWeeksAndDays(" Week ", " Days", System.currentTimeMillis(), AppUtils.getLastPeriodStart()).replace("\n", ""));
                    } else {
                        mineFragment.pregnancyWeekText.setText(mineFragment.getString(R.string.title_empty_cal));
                    }
                    MainActivity.resultOk = MainActivity.isRateFlagSet = mineFragment.pregnancySettingChanged;
                    return;
                }
                return;
        }
    }


    /**
     * Valid only for role 23, whose target is a ContentInfo.Builder (API 31); setFlags and
     * setExtras follow the same rule.
     */
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) target).setLinkUri(uri);
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool pool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, read);
            }
            // Closed here so that a close error counts as failure; the second close in finally
            // then has no effect on the closed stream.
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            Log.isLoggable("StreamEncoder", 3);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path, including failure.
            pool.put(buffer);
        }
        return success;
    }


    @Override
    public void onDateSelected(long timeInMillis) {
        PregnancyClickListener pregnancyClickListener = (PregnancyClickListener) this.target;
        PregnancyCheckClass existBornBabyData = pregnancyClickListener.fragment.database.ovulationDao().getExistBornBabyData();
        // Updates the existing born-baby record when there is one; otherwise inserts a new record
        // with a fresh id at this time.
        if (existBornBabyData.isExist) {
            pregnancyClickListener.fragment.database.ovulationDao().updateExistBornData(existBornBabyData.getPregnancyId(), timeInMillis);
        } else {
            pregnancyClickListener.fragment.database.ovulationDao().insertData(new OvulationData(AppUtils.generateUuid(), timeInMillis, 3));
        }
        // Must come before the isPregnancyMode read below, so the pager state records pregnancy
        // mode as off.
        AppUtils.setPregnancyMode(false);
        CalendarPager calendarPager = pregnancyClickListener.fragment.calendarController;
        calendarPager.reset();
        // Read again after the write so the pager state reflects the stored record, not the one
        // read before the update or insert.
        PregnancyCheckClass existBornBabyData2 = pregnancyClickListener.fragment.database.ovulationDao().getExistBornBabyData();
        CalendarPager calendarController = pregnancyClickListener.fragment.calendarController;
        boolean isPregnancy = AppUtils.isPregnancyMode();
        long lastPeriodStart = AppUtils.getLastPeriodStart();
        boolean isExist = existBornBabyData2.isExist;
        long dateInMillis = existBornBabyData2.getDateInMillis();
        PregnancyInfo pregnancyState = calendarController.pregnancyState;
        pregnancyState.pregnancyMode = isPregnancy;
        pregnancyState.lastPeriodStart = lastPeriodStart;
        pregnancyState.bornBabyExists = isExist;
        pregnancyState.bornBabyDate = dateInMillis;
        ((MainActivity) pregnancyClickListener.fragment.getActivity()).showHome();
        // A fresh map is filled from MainActivity's events when that activity hosts the fragment
        // and is otherwise left empty; it is then handed to the renderer before the redraw.
        pregnancyClickListener.fragment.eventMap = new HashMap<>();
        if (pregnancyClickListener.fragment.getActivity() instanceof MainActivity) {
            pregnancyClickListener.fragment.eventMap.clear();
            pregnancyClickListener.fragment.eventMap.putAll(((MainActivity) pregnancyClickListener.fragment.getActivity()).eventsMap);
        }
        CalendarPager pager = pregnancyClickListener.fragment.calendarController;
        HashMap events = pregnancyClickListener.fragment.eventMap;
        CalendarRenderer calendarRenderer = pager.renderer;
        calendarRenderer.events = events;
        calendarRenderer.redraw();
        pregnancyClickListener.fragment.calendarController.renderer.redraw();
    }


    /**
     * Target must be a Context. If a plain file holds the directory's name, it is deleted first so
     * that mkdirs can create the directory in its place.
     */
    public File getNetworkCacheDir() {
        Context context = (Context) this.target;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public void setFlags(int flags) {
        ((ContentInfo.Builder) target).setFlags(flags);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        switch (this.type) {
            case 4:
                return new AssetUriLoader((android.content.res.AssetManager) this.target, this);
            case 5:
                return new ByteArrayLoader((ByteArrayLoader.Converter) this.target);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public void teardown() {
    }


    @Override
    public void onDateSelected(Date date) {
        CalendarFragment calendarFragment = (CalendarFragment) this.target;
        CalendarDay calendarDayForDate = calendarFragment.toCalendarDay(date);
        DayEntry dayEventForCalendarDay = calendarFragment.getEventForDay(calendarDayForDate);
        ((MainActivity) calendarFragment.getActivity()).applyDayData(calendarDayForDate, dayEventForCalendarDay);
        calendarFragment.handleBornBabyDate(date);
        // Formats in the default locale and time zone, so the key follows the device's calendar
        // day.
        String format = new SimpleDateFormat("yyyy-MM-dd").format(date);
        calendarFragment.getClass();
        calendarFragment.loadDayData(format);
    }

    @Override
    public DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }


    @Override
    public DataFetcher buildFetcher(android.content.res.AssetManager assetManager, String str) {
        return new FileDescriptorAssetPathFetcher(assetManager, str);
    }

    /**
     * Cancel, failure and success all count the latch down, so a waiting thread resumes however
     * the task ends.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    /**
     * Target must be a View or null. An editable view takes focus itself; otherwise the root's
     * focused view, or failing that the content root, gets the soft keyboard.
     */
    public void focusView() {
        View view = (View) this.target;
        if (view == null)
            return;

        View focusView = view;
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focusView = view.getRootView().findFocus();
        } else {
            view.requestFocus();
        }

        if (focusView == null)
            focusView = view.getRootView().findViewById(android.R.id.content);
        final View shown = focusView;

        // The keyboard is requested only when that view's window has focus. It is posted so it
        // runs after the work already queued on the view.
        if (focusView != null && focusView.hasWindowFocus())
            focusView.post(() -> ((InputMethodManager) shown.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(shown, 0));
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 18:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) this.target) + "}";
            case 19:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * General constructor for roles whose target the caller supplies, such as an AssetManager,
     * ContentResolver, Context or fragment.
     */
    public CallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Role 28; InputContentInfo needs API 25, so below that target stays null.
     */
    public CallbackAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.type = 28;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfo(uri, clipDescription, uri2);
        } else {
        }
    }

    /**
     * Role 23; the builder collects the link Uri, flags and extras through the setters above.
     */
    public CallbackAdapter(ClipData clipData, int i) {
        this.type = 23;
        this.target = new ContentInfo.Builder(clipData, i);
    }

    /**
     * Copies the stream into a cache file under the temp name from buildCacheFileName. The input
     * is closed even if opening the output fails, and the file is returned under its temp name.
     */
    public File writeToCache(String text, InputStream inputStream, Object fileExtension) throws IOException {
        String cacheName = buildCacheFileName(text, fileExtension, true);

        File cachedFile = new File(getNetworkCacheDir(), cacheName);
        try {
            FileOutputStream outputStream = new FileOutputStream(cachedFile);
            try {
                byte[] buffer = new byte[1024];

                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }

        return cachedFile;
    }

    /**
     * Role 11 keeps the field and makes it accessible at once, so later reflective reads and
     * writes skip access checks.
     */
    public CallbackAdapter(Field field) {
        this.type = 11;
        this.target = field;
        field.setAccessible(true);
    }
}
