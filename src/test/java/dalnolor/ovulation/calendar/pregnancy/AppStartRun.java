package dalnolor.ovulation.calendar.pregnancy;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/**
 * Starts the app as Android does: Robolectric creates the manifest's Application (MyApplication),
 * then the MAIN/LAUNCHER activity of the manifest is started; every screen that the app opens by
 * itself is followed. Each screen reached is printed and saved as target/screens/NN-Name.png.
 * The stand-in content server (stubs/server) runs beside it on the port of the app's server setting.
 * Not part of the test suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartRun {

    @Test
    public void start() throws Exception {
        ContentServer server = new ContentServer().start();
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Android starts the manifest's content providers with the process (Robolectric does not):
        // androidx.startup's provider starts ProcessLifecycleOwner, which the app-open ad reads.
        TestSupport.startProviders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        Set<String> seen = new HashSet<>();
        int n = 0;
        while (intent != null && seen.add(intent.getComponent().getClassName())) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Let the screen's timers and posted work run (the splash screen waits a few seconds).
            for (int i = 0; i < 10 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(50);
            }
            File png = new File(String.format("target/screens/%02d-%s.png", ++n, type.getSimpleName()));
            save(activity, png);
            System.out.println("screen " + n + ": " + type.getName() + " -> " + png.getPath());
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    static void save(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
