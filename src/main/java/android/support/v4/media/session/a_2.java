package android.support.v4.media.session;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;

import java.util.Locale;

import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSelfCareItem;

/**
 * The app's shared helper (the build merged several small pieces under this name): the help (FAQ)
 * address from Remote Config, where the language screen was opened from, applying the chosen
 * language to a screen, opening the workout player, and - as instances - the callback an ad view
 * reports to when its ad is not shown (j) or failed to load (k). Both callbacks do nothing here;
 * subclasses hide their ad area.
 */
public class a_2 {
    /** Help (FAQ) address, the Remote Config value "FAQ". */
    public static String a = "";
    /** Where LanguageActivity was opened from: 10 the first-run splash, 1 the settings. */
    public static int b;

    public a_2() {
    }

    /** Applies the language saved in "language_change" / "check_language" to this screen. */
    public static void d(Activity activity) {
        o(activity, activity.getSharedPreferences("language_change", 0).getString("check_language", ""));
    }

    /** Sets the app language to the given ISO 639 code; an empty code keeps the device language. */
    public static void o(Activity activity, String code) {
        if (code == null || code.isEmpty()) {
            return;
        }
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Opens the workout player on the first exercise of the activity's category. */
    public static void r(WorkOutActivity activity) {
        PeriodSelfCareItem item = activity.workOutItem;
        Intent intent = new Intent(activity, PlayWorkOutActivity.class);
        intent.putExtra("workOut", new Gson().toJson(item.getSub_data()));
        intent.putExtra("pos", 0);
        activity.startActivity(intent);
    }

    /** The ad was not shown. */
    public void j() {
    }

    /** The ad failed to load. */
    public void k(LoadAdError loadAdError) {
    }
}
