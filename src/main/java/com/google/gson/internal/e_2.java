package com.google.gson.internal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ads.AdConfig;
import app.calendar.MultiClickListener;
import app.ui.LanguageClickListener;
import app.ui.YogaLaunchListener;
import app.util2.AppUtils;
import dalnolor.ovulation.calendar.pregnancy.Activity.FeebBackActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.LanguageActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.MainActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.New_AddNoteActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayVideoActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PlayWorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.PregnancyCalculationActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.SplashActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WelcomeActivity;
import dalnolor.ovulation.calendar.pregnancy.Activity.WorkOutActivity;
import dalnolor.ovulation.calendar.pregnancy.database.AppDataBase;
import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;
import dalnolor.ovulation.calendar.pregnancy.model.PregnancyCheckClass;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PregnancyItem;
import app.ui2.ContentAdapter2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listener.DateSelectedListener;

/**
 * "What comes next" steps of several screens (the build merged them under this name); the kind
 * picks the step and the type of target:
 * 15 FeebBackActivity - the feedback request was answered: remember it, thank, close;
 * 16 app.ui.LanguageClickListener (p) - the language is saved: apply it and go on;
 * 17 MainActivity (p) - the add button's ad is over: open the note screen of the selected day;
 * 18 MultiClickListener of PregnancyCalculationActivity - the baby's birth date was picked;
 * 19 SplashActivity (run) - the splash loader may start: load Remote Config;
 * 20 WorkOutActivity (invoke, row position) - open the tapped row: an exercise of a workout
 *    category (cat_id "2") in the player, any other row as its pose page;
 * 24 ContentAdapter2 (invoke, PregnancyItem) - play the tapped pregnancy item.
 */
public final class e_2 implements Runnable, Response.Listener<String>, DateSelectedListener, Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kinds 16 and 17: the ad step is over (or there was none). */
    public void p() {
        switch (this.kind) {
            case 16: {
                LanguageActivity activity = ((LanguageClickListener) this.target).activity;
                String language = activity.getSharedPreferences("language_change", 0).getString("check_language", "");
                a_2.o(activity, language);
                if (a_2.b == 10) {
                    // First run, opened from the splash: go on as the splash would.
                    boolean firstLaunch = AppUtils.getUserBoolean("rima_IS_FIRST_TIME_LAUNCH", true);
                    activity.startActivity(new Intent(activity, firstLaunch ? WelcomeActivity.class : MainActivity.class));
                } else {
                    // Opened from the settings: rebuild the main screen in the new language.
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                activity.finish();
                return;
            }
            case 17: {
                MainActivity activity = (MainActivity) this.target;
                long day = activity.model.getDateInMillis().getTimeInMillis();
                Intent intent = new Intent(activity, New_AddNoteActivity.class);
                intent.putExtra("noteDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(day)));
                activity.startActivity(intent);
                return;
            }
            default:
                run();
        }
    }

    /** Kind 19: runs on the splash loader's dispatch, on the main thread. */
    @Override
    public void run() {
        switch (this.kind) {
            case 19:
                SplashActivity splashActivity = (SplashActivity) this.target;
                if (!splashActivity.isFinishing()) {
                    splashActivity.loadRemoteConfig();
                }
                return;
            default:
                p();
        }
    }

    /** Kind 15: the feedback server answered. */
    @Override
    public void onResponse(String response) {
        FeebBackActivity activity = (FeebBackActivity) this.target;
        activity.getSharedPreferences("MyPref", 0).edit().putBoolean("isfirsttimefeedback", false).apply();
        Toast.makeText(activity, "Your feedback is submitted", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /** Kind 18: the birth date picked after the earlier birth record was removed. */
    @Override
    public void onDateSelected(long millis) {
        PregnancyCalculationActivity activity = (PregnancyCalculationActivity) ((MultiClickListener) this.target).target;
        AppDataBase database = activity.database;
        PregnancyCheckClass born = database.ovulationDao().getExistBornBabyData();
        if (born.isExist) {
            database.ovulationDao().updateExistBornData(born.getPregnancyId(), millis);
        } else {
            database.ovulationDao().insertData(new OvulationData(util.AppUtils.generateUuid(), millis, 3));
        }
        AppUtils.setPregnancyMode(false);
        activity.existBornBabyCheck = database.ovulationDao().getExistBornBabyData();
        activity.babyStatusText.setVisibility(activity.existBornBabyCheck.isExist ? View.VISIBLE : View.GONE);
    }

    /** Kinds 20 and 24: a row of a content list was tapped. */
    @Override
    public Unit invoke(Object row) {
        switch (this.kind) {
            case 20: {
                WorkOutActivity activity = (WorkOutActivity) this.target;
                int position = (Integer) row;
                if ("2".equals(activity.workOutItem.getCat_id())) {
                    // An exercise of a workout category (cat_id "2", the kind whose header picture
                    // starts the player): the player, from this exercise on.
                    AdConfig.showThen(activity, AdConfig.interstitialAdId, () -> {
                        Intent intent = new Intent(activity, PlayWorkOutActivity.class);
                        intent.putExtra("workOut", new Gson().toJson(activity.workOutItem.getSub_data()));
                        intent.putExtra("pos", position);
                        activity.startActivity(intent);
                    });
                } else {
                    // Any other category's row is a pose or step page.
                    YogaLaunchListener opener = new YogaLaunchListener(activity, position);
                    AdConfig.showThen(activity, AdConfig.interstitialAdId, opener::openYogaActivity);
                }
                break;
            }
            default: {
                ContentAdapter2 adapter = (ContentAdapter2) this.target;
                PregnancyItem item = (PregnancyItem) row;
                Intent intent = new Intent(adapter.context, PlayVideoActivity.class);
                intent.putExtra("video", item.getVideo());
                intent.putExtra("audio", item.getAudio());
                if (!(adapter.context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                adapter.context.startActivity(intent);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
