package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.fragment.MineFragment;

/**
 * What the tests share: a new app process for each test, waiting for the app's background work,
 * the app's start, following the screens the app opens, and saved days.
 */
public final class TestSupport {
    /** How long (real time) a test waits for the app's background work: generous, for slow machines. */
    public static final Duration LIMIT = Duration.ofSeconds(60);

    private TestSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    // ---------------------------------------------------------------- the main looper and waiting

    /** Runs the main looper for the given seconds of clock time, letting background threads work. */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits (up to {@link #LIMIT} of real time) until the condition holds, running what is due on the
     * main looper between the checks (the clock does not move); fails with the description and
     * what was still working in the background.
     */
    public static void waitFor(String description, BooleanSupplier condition) {
        long end = System.nanoTime() + LIMIT.toNanos();
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.nanoTime() > end) {
                String busy = busyThread();
                throw new AssertionError("waited " + LIMIT.getSeconds() + " s for " + description
                        + (busy == null ? "" : "; still working: " + busy));
            }
            sleep(10);
        }
    }

    /**
     * Waits until the app's background work has ended and its results are delivered on the main
     * thread: the AsyncTasks (CalendarDataTask), and every thread that runs the app's code or the
     * work of its libraries (RxJava, Room, Retrofit, Volley, Glide) rather than waiting for work.
     */
    public static void finishWork() {
        waitFor("the app's background work to end", TestSupport::workDone);
    }

    private static boolean workDone() {
        if (!shadowOf(Looper.getMainLooper()).isIdle() || RX_IO_TASKS.get() > 0 || busyThread() != null) {
            return false;
        }
        // AsyncTask runs its tasks one after another: a task queued behind the ones before it has
        // run once the earlier ones have finished (and posted their results).
        CountDownLatch queued = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(queued::countDown);
        try {
            if (!queued.await(100, TimeUnit.MILLISECONDS)) {
                return false;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        return busyThread() == null && RX_IO_TASKS.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** RxJava io tasks handed to the io scheduler and not yet finished (see trackRxIo). */
    private static final AtomicInteger RX_IO_TASKS = new AtomicInteger();

    /**
     * RxJava's io scheduler (subscribeOn(Schedulers.io()): the app's default rows and a day's notes)
     * runs its tasks on a pool of background threads as before, one whose tasks are counted from
     * the moment they are handed to it until they have run, so that finishWork knows of a task
     * that no thread has taken up yet.
     */
    private static void trackRxIo() {
        if (RxJavaPlugins.getIoSchedulerHandler() != null) {
            return;
        }
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "test-rx-io");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler io = Schedulers.from(task -> {
            RX_IO_TASKS.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    RX_IO_TASKS.decrementAndGet();
                }
            });
        }, true);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    /** Library code whose threads do the app's background work. */
    private static final String[] LIBRARY_WORK = {"com.android.volley.", "okhttp3.", "retrofit2.",
            "com.bumptech.glide.", "io.reactivex.rxjava3.", "androidx.room.", "androidx.sqlite."};
    private static final Map<String, Boolean> workClasses = new ConcurrentHashMap<>();

    /** A thread (other than this one) that is running work, with where it is, or null. */
    private static String busyThread() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            StackTraceElement[] stack = entry.getValue();
            if (thread == Thread.currentThread() || !thread.isAlive() || waitsForWork(thread, stack)) {
                continue;
            }
            // A thread just started has not run any code yet (the JVM's own threads have none).
            if (stack.length == 0 && thread.getThreadGroup() != null
                    && !"system".equals(thread.getThreadGroup().getName())) {
                return "thread " + thread.getName() + ", starting";
            }
            // Volley's dispatchers take the requests from their queues.
            String queue = thread instanceof com.android.volley.NetworkDispatcher ? "mQueue"
                    : thread instanceof com.android.volley.CacheDispatcher ? "mCacheQueue" : null;
            if (queue != null && !volleyQueue(thread, queue).isEmpty()) {
                return "thread " + thread.getName() + ", requests queued";
            }
            for (StackTraceElement frame : stack) {
                if (isWork(frame.getClassName())) {
                    return "thread " + thread.getName() + " at " + frame;
                }
            }
        }
        return null;
    }

    private static java.util.Collection<?> volleyQueue(Thread dispatcher, String name) {
        try {
            Field queue = dispatcher.getClass().getDeclaredField(name);
            queue.setAccessible(true);
            return (java.util.Collection<?>) queue.get(dispatcher);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** An idle pool or dispatcher thread: parked where it takes its next task. */
    private static boolean waitsForWork(Thread thread, StackTraceElement[] stack) {
        Thread.State state = thread.getState();
        if (state != Thread.State.WAITING && state != Thread.State.TIMED_WAITING) {
            return false;
        }
        for (StackTraceElement frame : stack) {
            String type = frame.getClassName();
            String method = frame.getMethodName();
            if (type.equals("java.util.concurrent.ThreadPoolExecutor") && method.equals("getTask")
                    || type.startsWith("java.util.concurrent.") && type.endsWith("Queue")
                            && (method.equals("take") || method.equals("poll"))
                    || type.equals("java.lang.ref.ReferenceQueue") && method.equals("remove")
                    || type.startsWith("okhttp3.") && type.endsWith("ConnectionPool")) {
                return true;
            }
        }
        return false;
    }

    /** Whether the class is the app's own code (src/main, stubs) or a library's background work. */
    private static boolean isWork(String className) {
        return workClasses.computeIfAbsent(className, name -> {
            for (String prefix : LIBRARY_WORK) {
                if (name.startsWith(prefix)) {
                    return true;
                }
            }
            if (name.startsWith("java.") || name.startsWith("jdk.") || name.startsWith("sun.")
                    || name.startsWith("org.robolectric.") || name.startsWith("org.junit.")) {
                return false;
            }
            URL where = TestSupport.class.getClassLoader().getResource(name.replace('.', '/') + ".class");
            return where != null && where.toString().startsWith(APP_CODE);
        });
    }

    /** The folder (or jar) of the app's compiled classes. */
    private static final String APP_CODE = appCode();

    private static String appCode() {
        String file = MainActivity.class.getName().replace('.', '/') + ".class";
        String where = TestSupport.class.getClassLoader().getResource(file).toString();
        return where.substring(0, where.length() - file.length());
    }

    // ---------------------------------------------------------------- screens

    /**
     * Waits (up to {@link #LIMIT} of real time) until the activity starts another one and returns
     * its intent; the clock moves meanwhile (100 ms a step), as the app's timers need.
     */
    public static Intent nextStarted(Activity activity) {
        long end = System.nanoTime() + LIMIT.toNanos();
        while (true) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError(activity.getClass().getSimpleName() + " opened no screen in "
                        + LIMIT.getSeconds() + " s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(5);
        }
    }

    /** Starts the activity that the intent names, as the system would, and returns it resumed. */
    public static <T extends Activity> T launch(Intent intent) {
        assertNotNull("no screen was opened", intent);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen that the activity started (waiting for it) and returns it. */
    public static <T extends Activity> T follow(Activity activity) {
        return launch(nextStarted(activity));
    }

    /** Clicks a view as a user would and lets the main looper run. */
    public static void click(View view) {
        assertNotNull("nothing to click", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses back on the screen and returns the dialog (sheet) it shows. */
    public static Dialog back(Activity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("back showed nothing", sheet);
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** The state after the language screen of the first run: English chosen, nothing else set up. */
    public static void languageChosen() {
        app().getSharedPreferences("language_change", Context.MODE_PRIVATE).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();
    }

    /** The state after a finished first run: English chosen, the period set-up done. */
    public static void firstRunDone() {
        languageChosen();
        app().getSharedPreferences("rima_userPref", Context.MODE_PRIVATE).edit()
                .putBoolean("rima_IS_FIRST_TIME_LAUNCH", false).commit();
    }

    /** Starts the app as Android does (its launcher screen, SplashActivity) and opens the screen it goes to. */
    public static <T extends Activity> T startApp() {
        return follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * A user past the first run starts the app: the launcher screen (SplashActivity) opens
     * MainActivity, which is returned (with its controller) once it has loaded the saved days and
     * built its tabs, and a second (of clock time) has passed, as before a user's first tap.
     */
    public static ActivityController<MainActivity> startMain() {
        firstRunDone();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        waitForMain(main.get());
        idle(1);
        return main;
    }

    /** Waits until MainActivity has loaded the saved days (CalendarDataTask) and shows them. */
    public static void waitForMain(MainActivity main) {
        waitFor("the main screen to load its data",
                () -> main.homeFragment != null && main.loadingOverlay.getVisibility() == View.GONE);
    }

    /** Taps the settings button of the main screen and returns the settings screen it shows. */
    public static MineFragment openSettings(MainActivity main) {
        click(main.findViewById(R.id.settings_button));
        MineFragment mine = main.mineFragment;
        assertNotNull("Main holds no settings screen", mine);
        assertTrue("the settings screen is not shown", mine.isVisible());
        return mine;
    }

    /**
     * Hands the result of a finished screen back to the screen that started it for a result, as
     * the system does: that screen was stopped under it, gets the result, then resumes.
     */
    public static void returnResult(ActivityController<? extends Activity> caller, Intent request, Activity screen) {
        assertTrue("the screen did not close", screen.isFinishing());
        caller.pause().stop();
        shadowOf(caller.get()).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        caller.restart().resume();
        idle(1);
    }

    /** Lays the view out on a 1080 px wide screen, as it would be shown. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** The row at the position, laid out as it would be on screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of the TextView with the id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the drawable is the drawable resource with the id. */
    public static boolean isDrawable(Drawable drawable, int id) {
        Drawable resource = app().getResources().getDrawable(id, null);
        return drawable != null && drawable.getConstantState() == resource.getConstantState();
    }

    // ---------------------------------------------------------------- days

    /** Local midnight of today plus the offset in days. */
    public static Calendar day(int offset) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DATE, offset);
        return day;
    }

    /** The app's Room database. */
    public static AppDataBase db() {
        return AppDataBase.getAppDatabase(app());
    }

    /** Period days as the app saves them (LastPeriodDateActivity, the calendar): a type-1 row a day. */
    public static void savePeriod(Calendar first, int days) {
        Calendar day = (Calendar) first.clone();
        for (int i = 0; i < days; i++) {
            db().ovulationDao().insertData(new OvulationData(UUID.randomUUID().toString(), day.getTimeInMillis(), 1));
            day.add(Calendar.DATE, 1);
        }
    }

    // ---------------------------------------------------------------- a new process

    /**
     * The state a new process of the app starts in; call it first, in a @Before. Robolectric runs
     * all tests in one process and gives each test a new application with empty files. So first
     * the background work that an earlier test left running is let finish (its results, posted
     * to the main looper, are delivered, and the screens, toasts and dialogs they recorded are
     * dropped); then what the app keeps for the whole process is set back: the Room database
     * object (it would still use the file of an earlier test; closed once nothing uses it),
     * MainActivity's lists and the calendars' views, the ad state (ads held, app-open ad switched
     * off, counters, unit ids), the consent state, the Remote Config, Play app-update and Glide
     * objects made with an earlier application, the request threads of the help and feedback
     * screens, where the language screen was opened from (a_2.b) and the help address (a_2.a);
     * and the content providers are started for this application (see startProviders).
     */
    public static void newProcess() {
        trackRxIo();
        finishWork();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowToast.reset();
        ShadowDialog.reset();
        try {
            Field database = AppDataBase.class.getDeclaredField("instance");
            database.setAccessible(true);
            if (database.get(null) != null) {
                ((AppDataBase) database.get(null)).close();
                database.set(null, null);
            }
            Field remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.class.getDeclaredField("instance");
            remoteConfig.setAccessible(true);
            remoteConfig.set(null, null);
            // Play's app-update library keeps its manager (made with an earlier application).
            Field playUpdate = Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza");
            playUpdate.setAccessible(true);
            playUpdate.set(null, null);
            // Every field of AdConfig starts as "", false, 0 or null.
            for (Field field : ads.AdConfig.class.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    field.set(null, type == String.class ? "" : type == boolean.class ? Boolean.FALSE
                            : type == int.class ? Integer.valueOf(0) : null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainActivity.resultOk = false;
        MainActivity.isRateFlagSet = false;
        MainActivity.cachedList = new ArrayList();
        MainActivity.eventList = null;
        MainActivity.instance = null;
        MainActivity.selectedDates = new ArrayList<>();
        MainActivity.pendingDates = new ArrayList();
        MainActivity.showAddNoteFrag = 0;
        app.calendar.CalendarFragment.calendarView = null;
        app.calendar.CalendarFragment2.calendarView = null;
        app.calendar2.DateFormats.enabled = false;
        sheet.SetCardsActionSheet.actionListener = null;
        // The ad state the application's onCreate does not set (it registers the manager anew).
        ads.AppOpenManager appOpen = ads.AppOpenManager.getInstance();
        appOpen.currentActivity = null;
        appOpen.enabled = true;
        appOpen.isShowingFullScreen = false;
        appOpen.skipNextShow = false;
        appOpen.appOpenAd = null;
        appOpen.appOpenAdLoadTime = 0;
        appOpen.foregroundAppOpenAd = null;
        appOpen.foregroundAppOpenAdLoadTime = 0;
        appOpen.loadCallback = null;
        ads.AppOpenManager.isShowingAd = false;
        // The consent state, which the consent stand-in keeps in memory.
        com.google.android.ump.UserMessagingPlatform.getConsentInformation(app()).reset();
        android.support.v4.media.session.a_2.a = "";
        android.support.v4.media.session.a_2.b = 0;
        com.bumptech.glide.Glide.tearDown();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof com.android.volley.NetworkDispatcher) {
                ((com.android.volley.NetworkDispatcher) thread).quit();
            } else if (thread instanceof com.android.volley.CacheDispatcher) {
                ((com.android.volley.CacheDispatcher) thread).quit();
            }
        }
        startProviders();
    }

    /**
     * Starts the content providers of the manifest for the test's application, as Android does when
     * the app's process starts (Robolectric does not): androidx.startup's InitializationProvider,
     * which starts ProcessLifecycleOwner (the app's ad code reads the process state). What an
     * earlier test's providers started is first set back to a new process's state: androidx.startup
     * forgets its components and ProcessLifecycleOwner its counts of started and resumed screens,
     * then follows this test's application.
     */
    static void startProviders() {
        try {
            Field initializer = AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            Object owner = ProcessLifecycleOwner.get();
            for (String name : new String[] {"startedCounter", "resumedCounter"}) {
                Field field = owner.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.setInt(owner, 0);
            }
            for (String name : new String[] {"pauseSent", "stopSent"}) {
                Field field = owner.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.setBoolean(owner, true);
            }
            ProviderInfo[] providers = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class),
                        provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
