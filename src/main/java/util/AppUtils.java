/*
 * Collects static helpers for a cycle and pregnancy tracker: date arithmetic on epoch milliseconds
 * in the device's default time zone, formatting of dates, week counts and numbers, fixed lists of
 * tips and questions, a reflective bridge to a Unity player, a duration encoder and a string match
 * that looks through an outer pair of parentheses. Most date helpers first move both instants to
 * local midnight and then turn the millisecond gap into whole days with Math.round, so a 23 or 25
 * hour day still counts as one. predictDays builds on daysBetween and isAtleastEleven: it finds
 * the run of marked entries that a day belongs to, where entries fewer than 11 inclusive days
 * apart form one run. The only state held in this class is the cached player class; settings such
 * as cycle length live in app.util2.AppUtils and are reached through plain delegating methods at
 * the end.
 */
package util;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;


import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.calendar.DayEntry;
import app.calendar2.DateFormats;
import dalnolor.ovulation.calendar.pregnancy.model.NotificationDataModel;

/**
 * Declared abstract and carries two abstract instance hooks, yet every other member is static and
 * is called through the class name, so no instance is needed to use the helpers.
 */
public abstract class AppUtils {

    /**
     * Holds the UnityPlayer class after the first successful lookup in sendUnityMessage, so later
     * calls skip Class.forName; it stays null while the class cannot be found, and since it is
     * public, other code can also set it.
     */
    public static Class<?> unityPlayerClass;

    /**
     * Returns a new Calendar on the first of January of the fixed year set below, keeping the
     * current hour, minute, second and millisecond, in the default time zone and locale.
     */
    public static Calendar getMinDate() {
        final Calendar min = Calendar.getInstance();

        // The day is set before the month and year; Calendar only recomputes its fields on the
        // next read, so this order cannot roll the date into another month.
        min.set(Calendar.DATE, 1);
        min.set(Calendar.MONTH, Calendar.JANUARY);
        min.set(Calendar.YEAR, 2018);

        return min;
    }

    /**
     * Returns a new Calendar on the thirty-first of December three years after the current year,
     * keeping the current time of day; called in any year Y it gives the last day of year Y + 3.
     */
    public static Calendar getMaxDate() {
        final Calendar max = Calendar.getInstance();

        max.set(Calendar.DATE, 31);
        max.set(Calendar.MONTH, Calendar.DECEMBER);
        // Day and month are set first and the years added afterwards; the thirty-first of December
        // exists in every year, so adding years never has to clamp the day.
        max.add(Calendar.YEAR, 3);
        return max;
    }

    // Calls UnityPlayer.UnitySendMessage through reflection; does nothing when Unity is not present.
    public static final void sendUnityMessage(String target, String arg) {

        // Any exception from the lookup, the reflection or the invoked method is caught and
        // dropped below, so callers get no signal that the message was not sent.
        try {
            if (AppUtils.unityPlayerClass == null) {
                // Class.forName throws ClassNotFoundException when the player is absent; the catch
                // leaves the field null, so every later call tries the lookup again.
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            }

            Class unityPlayer = AppUtils.unityPlayerClass;

            // The Method is looked up again on every call; only the Class is cached in the field.
            Method unitySendMessage = unityPlayer.getMethod("UnitySendMessage", String.class, String.class, String.class);
            // Method.invoke ignores its receiver argument when the target method is static; the
            // fixed object name, then target, then arg are passed in that order as the three
            // String parameters.
            unitySendMessage.invoke(AppUtils.unityPlayerClass, "UnityFacebookSDKPlugin", target, arg);
        } catch (Exception e) {
        }
    }

    // Encoded duration: nanoseconds shifted left by one, or clamped milliseconds shifted left by one with the low bit set.
    public static final long durationOf(int value, DurationUnit unit) {
        long duration;
        // DurationUnit is ordered from NANOSECONDS up to DAYS, so this branch takes nanoseconds
        // through seconds. An int count of these units always fits in nanoseconds shifted left by
        // one: even Integer.MAX_VALUE seconds is about 2.15e18 ns, about 4.29e18 after the shift,
        // still below Long.MAX_VALUE. Example: 5 MILLISECONDS becomes 5,000,000 ns and the stored
        // value 10,000,000, with the low bit clear.
        if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
            duration = DurationUnitKt.convertDurationUnit(value, unit, DurationUnit.NANOSECONDS) << 1;
        } else {
            // Widened to long so the range check and the conversions below run in 64-bit
            // arithmetic.
            long longValue = value;
            // The nanosecond bound is converted down into the caller's unit, so the comparison
            // takes place in that unit and the large bound is never multiplied up, where it could
            // overflow.
            long maxInUnit = DurationUnitKt.convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit);
            // Checked on both sides, so a negative count of the same size takes the same
            // nanosecond path as a positive one.
            if (-maxInUnit <= longValue && longValue <= maxInUnit) {
                duration = DurationUnitKt.convertDurationUnit(longValue, unit, DurationUnit.NANOSECONDS) << 1;
            } else {
                // A count beyond the nanosecond bound, such as a hundred million minutes (six
                // billion billion nanoseconds), is kept in milliseconds instead, here
                // 6,000,000,000,000 ms. TimeUnit.convert saturates at Long.MIN_VALUE or
                // Long.MAX_VALUE instead of wrapping when the product overflows.
                long millis = TimeUnit.MILLISECONDS.convert(longValue, DurationUnitKt.toTimeUnit(unit));
                // The clamp keeps millis within plus or minus (2^62 - 1), so that shifting it left
                // by one and adding one still fits in a signed long.
                if (millis < -4611686018427387903L) {
                    millis = -4611686018427387903L;
                } else if (millis > 4611686018427387903L) {
                    millis = 4611686018427387903L;
                }
                // The set low bit marks the millisecond form; the hundred million minute example
                // ends as 12,000,000,000,001.
                duration = (millis << 1) + 1L;
            }
        }
        return duration;
    }


    /**
     * Builds a Date from the epoch milliseconds and formats it with the pattern and time zone of
     * the given instance; java.text formats are not synchronized, so a format shared across
     * threads needs outside coordination.
     */
    public static String formatDate(long dateTime, DateFormat dateFormat) {
        return dateFormat.format(new Date(dateTime));
    }

    /**
     * Counts whole days from since to calendar and writes them as weeks and leftover days on two
     * lines, each number followed directly by the weeks or days text, so that text has to carry
     * its own leading space.
     */
    public static String formatWeeksAndDays(String weeks, String days, long calendar, long since) {
        Calendar current = Calendar.getInstance();
        // The parameter named calendar holds epoch milliseconds, not a Calendar.
        current.setTimeInMillis(calendar);

        current.set(Calendar.HOUR, 0);
        current.set(Calendar.MINUTE, 0);
        current.set(Calendar.SECOND, 0);
        current.set(Calendar.MILLISECOND, 0);
        // HOUR is the 12-hour field; clearing it and also setting AM_PM to AM lands on local
        // midnight, whereas clearing HOUR alone would leave an afternoon instant at noon.
        current.set(Calendar.AM_PM, 0);


        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(since);

        last.set(Calendar.HOUR, 0);
        last.set(Calendar.MINUTE, 0);
        last.set(Calendar.SECOND, 0);
        last.set(Calendar.MILLISECOND, 0);
        // The same truncation as above, so both ends sit at midnight and the difference holds
        // whole days only.
        last.set(Calendar.AM_PM, 0);


        // With both ends at midnight the gap is a whole number of days, except across a clock
        // change, where it is one hour more or less, which the rounding below absorbs.
        long diff = current.getTimeInMillis() - last.getTimeInMillis();

        // Rounded to whole days, as a day across a clock change has 23 or 25 hours.
        long diffInDays = Math.round(diff / (24 * 60 * 60 * 1000d));

        // A zero or negative gap, meaning since falls on or after the day of calendar, goes to the
        // zero result below.
        if (diffInDays > 0) {
            int total_days = (int) diffInDays;
            // Example: a 17 day gap gives 17 / 7 = 2 weeks and 17 % 7 = 3 days.
            int remaining_days = total_days % 7;
            int total_weeks = total_days / 7;

            // With weeks " weeks" and days " days", the 17 day example reads "2 weeks", a newline,
            // then "3 days".
            return total_weeks + weeks
                    + "\n"
                    + remaining_days + days;
        }
        // Zero weeks and zero days, for the same day or when since lies after calendar.
        return "0"+weeks
                + "\n"
                + "0"+days;
    }

    /**
     * A random version 4 UUID in its 36 character hyphenated text form; each call returns a new
     * value.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Returns the 1-based day number of date within its run of type 1 entries; the run is found by
     * stepping back from date through entries whose inclusive day gap is below 11, and the first
     * entry of the run counts as day 1. Returns 0 when there are no type 1 entries and in the
     * cases that reach the final return.
     */
    public static long predictDays(long date, List<DayEntry> items) {
        // Dates of the type 1 entries, in the order items lists them; nothing sorts this list, so
        // the backward walks below treat list order as ascending date order.
        ArrayList<Long> prefArray = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == 1) {
                prefArray.add(items.get(i).date);
            }
        }

        // With no marked entries there is no run to count from, so the result is 0.
        if (prefArray.size() == 0) {
            String nextDate = formatDate(date, DateFormats.slashDateFormat);
            return 0;
        }

        long nextIterate;

        // contains and indexOf compare the boxed millisecond values exactly, so date must equal a
        // stored timestamp, not just fall on the same day.
        if (prefArray.contains(date)) {
            int index = prefArray.indexOf(date);
            // The first entry has no earlier neighbour, so it is day 1 of its run.
            if (index == 0) return 1;

            // walk back while consecutive dates are less than 11 days apart
            long toIterate = prefArray.get(index);
            // Each step compares the entry before the current run start with that start; a gap of
            // 11 or more inclusive days ends the run at the current start, and reaching index 0
            // makes the first entry the start.
            while (true) {
                index--;
                // Example: entries on days d, d+1 and d+2 with date on d+2: daysBetween(d+1, d+2)
                // is 2, too small, so the start moves to d+1; daysBetween(d, d+1) is 2 and index
                // is 0, so the start is d and the result is daysBetween(d, d+2) = 3.
                if (isAtleastEleven(daysBetween(prefArray.get(index), toIterate))) {
                    // The entry before toIterate lies 11 or more inclusive days earlier, so
                    // toIterate starts the run.
                    nextIterate = toIterate;
                    break;
                } else if (index != 0) {
                    // The gap is below 11 days, so the earlier entry joins the run and becomes the
                    // new candidate start.
                    toIterate = prefArray.get(index);
                } else {
                    // Index 0 was reached without a large gap, so the run reaches back to the very
                    // first entry.
                    nextIterate = prefArray.get(index);
                    break;
                }
            }
            // Inclusive count from the run start, so a date on the start itself gives 1.
            return daysBetween(nextIterate, date);
        }

        // Handles a date that lies between the first and last marked entries without matching one;
        // a date before the first entry skips both inner branches and returns 0.
        if (prefArray.get(prefArray.size() - 1) > date) {
            if (prefArray.get(0) <= date) {
                // index of the first date after the selected date
                int index;
                // Stops at the first entry later than date; one exists because the last entry is
                // later, and index ends at least at 1 because the first entry is on or before
                // date.
                for (index = 0; index < prefArray.size(); ++index) {
                    if (date < prefArray.get(index)) {
                        break;
                    }
                }

                // The latest entry on or before date; since contains was false, it is strictly
                // earlier than date.
                int i = index - 1;
                nextIterate = prefArray.get(i);

                // With i at 0 the first entry is already the run start and no walk is needed.
                if (i != 0) {
                    long toIterate = prefArray.get(i);
                    // i now points at the entry to compare with toIterate.
                    i--;

                    // walk back while consecutive dates are less than 11 days apart
                    while (true) {
                        // The same backward walk as for an exact match, starting from the last
                        // entry before date.
                        if (isAtleastEleven(daysBetween(prefArray.get(i), toIterate))) {
                            nextIterate = toIterate;
                            break;
                        } else if (i != 0) {
                            toIterate = prefArray.get(i);
                            i--;
                        } else {
                            nextIterate = prefArray.get(i);
                            break;
                        }
                    }
                }
                daysBetween(nextIterate, date);
                // Counts from the run start to date even when date lies past the last entry of the
                // run. Example: entries d, d+1 and d+20 with date d+5: the walk starts at d+1,
                // finds d only two inclusive days before it, and returns daysBetween(d, d+5) = 6.
                return daysBetween(nextIterate, date);
            }
        } else {
            ArrayList<Long> periodDates = new ArrayList<>();
            for (int x = 0; x < items.size(); x++) {
                if (items.get(x).type == 1) {
                    periodDates.add(items.get(x).date);
                }
            }

            Collections.sort(periodDates, (first, second) -> Long.compare(first, second));

            int i = periodDates.size() - 1;
            long curDate = periodDates.get(i);

            while (i >= 0) {
                long last;
                boolean searching;
                if (i != 0) {
                    last = periodDates.get(i);
                    i--;
                    searching = true;
                } else {
                    last = periodDates.get(i);
                    searching = false;
                    curDate = last;
                }
                while (searching) {
                    if (isAtleastEleven(daysBetween(periodDates.get(i), last))) {
                        curDate = last;
                        break;
                    } else if (i != 0) {
                        last = periodDates.get(i);
                        i--;
                    } else {
                        curDate = periodDates.get(i);
                        break;
                    }
                }
                periodDates.add(curDate);
                i -= 2;
            }
            Collections.sort(periodDates, (first, second) -> Long.compare(second, first));
        }
        // A date earlier than the first marked entry ends here with 0.
        return 0;
    }

    /**
     * Returns the instant 280 calendar days after date, as epoch milliseconds in the default time
     * zone.
     */
    public static long getDueDate(long date) {
        long windowDays = 280; // the due date is 280 days after the given date
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(date);
        // Calendar.add counts calendar days, so the local time of day is kept even when a clock
        // change falls in the span, unlike adding 280 fixed 24-hour blocks of milliseconds.
        c.add(Calendar.DATE, (int) windowDays);
        return c.getTimeInMillis();
    }

    /**
     * Inclusive count of calendar days from a to b in the default time zone: the same day gives 1,
     * the next day 2, and b one day before a gives 0; both instants are first cut back to
     * midnight, so their times of day do not matter.
     */
    public static long daysBetween(long a, long b) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(a);

        // HOUR_OF_DAY is the 24-hour field, so one call reaches midnight without touching AM_PM.
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(b);

        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);

        // Positive when b falls on a later day than a; the sign carries into the result, so b
        // three days before a gives -3 + 1 = -2.
        long diff = c2.getTimeInMillis() - c1.getTimeInMillis();
        // There are 86,400,000 ms per day, and the + 1 makes the count inclusive.
        // Rounded, as a day across a clock change has 23 or 25 hours.
        return Math.round(diff / (24 * 60 * 60 * 1000d)) + 1;
    }

    /**
     * Inclusive threshold: since daysBetween counts both ends, 11 means the two days are 10
     * calendar days apart, so daysBetween(d, d+10) = 11 gives true and daysBetween(d, d+9) = 10
     * gives false.
     */
    public static boolean isAtleastEleven(long daysBetween) {
        return daysBetween >= 11;
    }

    /**
     * Adds 280 days to the instant returned by a.a_2.k(), cuts it and date back to local midnight,
     * and returns whatever com.facebook.appevents.m_2.p gives for the two Calendars.
     */
    public static boolean isDueOnDate(long date) {

        Calendar due = Calendar.getInstance();
        Calendar selected = Calendar.getInstance();

        due.setTimeInMillis(a.a_2.k());
        // Calendar days, as in getDueDate, so the time of day survives a clock change within the
        // span before it is cleared below.
        due.add(Calendar.DATE, 280);


        // Both Calendars have the same fields cleared, so what is passed on differs only in the
        // local day.
        due.set(Calendar.MILLISECOND, 0);
        due.set(Calendar.SECOND, 0);
        due.set(Calendar.MINUTE, 0);
        due.set(Calendar.HOUR_OF_DAY, 0);

        selected.setTimeInMillis(date);
        selected.set(Calendar.MILLISECOND, 0);
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MINUTE, 0);
        selected.set(Calendar.HOUR_OF_DAY, 0);

        return com.facebook.appevents.m_2.p(due, selected);
    }

    /**
     * Counts the started weeks from the day of the instant given by a.a_2.k() to today; a partial
     * week counts as a full one, and a start on or after today gives 0.
     */
    public static int weeksSinceStart() {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(System.currentTimeMillis());

        c1.set(Calendar.HOUR, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);
        // Clearing HOUR together with AM_PM gives local midnight, as in formatWeeksAndDays.
        c1.set(Calendar.AM_PM, 0);


        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(a.a_2.k());

        c2.set(Calendar.HOUR, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);
        c2.set(Calendar.MILLISECOND, 0);
        c2.set(Calendar.AM_PM, 0);


        // Positive when the start day lies before today.
        long diff = c1.getTimeInMillis() - c2.getTimeInMillis();

        // Rounded to whole days so a 23 or 25 hour day from a clock change still counts as one.
        long diffInDays = Math.round(diff / (24 * 60 * 60 * 1000d));

        if (diffInDays <= 0)
            return 0;
        else {
            int days = (int) diffInDays;
            int remaning_days = days % 7;
            int weeks = days / 7;
            // Example: 15 days is 2 full weeks with 1 day left, so 3 is returned; exactly 14 days
            // gives 2, and a single day gives 1.
            return remaning_days > 0 ? weeks + 1 : weeks;
        }
    }

    /**
     * Formats with grouping commas, at least one integer digit and up to two decimals, using US
     * symbols so the separators do not follow the device locale; DecimalFormat rounds half-even by
     * default. Example: 1234.567 gives "1,234.57", 0.5 gives "0.5" and 1000 gives "1,000".
     */
    public static String formatNumber(double number) {
        DecimalFormat df = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(number);
    }

    /**
     * Delegates to DrawableCompat.setTint, which also covers platform levels where Drawable has no
     * tint method of its own.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    /**
     * Builds a new list on every call, so a caller may reorder or trim it without affecting
     * others; each entry pairs a title with a body, line breaks sit inside the body as "\n", and
     * callers see the entries in the order they are added.
     */
    public static ArrayList<NotificationDataModel> getPregnancyTips() {
        ArrayList<NotificationDataModel> list = new ArrayList<>();

        // Arguments are title then body; the body is joined from string literals, which Java folds
        // into one constant at compile time.
        list.add(new NotificationDataModel(
                "Eat healthy foods.",
                "Eating healthy foods is especially important for pregnant women. Your baby needs nutrients to grow healthy and strong in the womb. Eat plenty of colorful fruits and vegetables, " +
                        "whole grains, calcium-rich foods and foods low in saturated fat."
        ));

        list.add(new NotificationDataModel(
                "Take a daily prenatal vitamin.",
                "Taking a daily prenatal multivitamin can help ensure you get the right amount of the key nutrients you and your baby need during pregnancy. These include folic acid, iron and calcium."
        ));

        list.add(new NotificationDataModel(
                "Avoid certain foods.",
                "There are certain foods that women should avoid eating while pregnant. Don’t eat:\n" +
                        "Raw or rare meats\n" +
                        "Liver, sushi, raw eggs (also in mayonnaise)\n" +
                        "Soft cheeses (feta, brie)\n" +
                        "Unpasteurized milk\n" +
                        "Raw and unpasteurized animal products can cause food poisoning. Some fish, even when cooked, can be harmful to a growing baby because they’re high in mercury."
        ));

        list.add(new NotificationDataModel(
                "Don’t drink alcohol.",
                "Don’t drink alcohol before and during pregnancy and while breastfeeding. Drinking alcohol increases the risk of having a baby with fetal alcohol spectrum disorder (FASD). FASD can cause abnormal facial features, severe learning disabilities and behavioral issues.\n" +
                        "Alcohol can impact a baby’s health in the earliest stages of pregnancy, before a woman may know she is pregnant. Therefore, women who may become pregnant also should not drink alcohol."

        ));

        list.add(new NotificationDataModel(
                "Don’t smoke.",
                "Smoking is unhealthy for you and your unborn child. It increases the risk of sudden infant death syndrome (SIDS), premature birth, miscarriage and other poor outcomes."

        ));

        list.add(new NotificationDataModel(
                "Get a flu shot.",
                "The flu can make a pregnant woman very sick and increase risks of complications for your baby. The flu shot can protect you from serious illness and help protect your baby after birth, too. Ask your doctor about getting a flu shot."

        ));

        list.add(new NotificationDataModel(
                "Plan the right time to get pregnant.",
                "“If you are choosing to become pregnant at a time when you know that you’re at your healthiest, that increases your chances of having a healthy pregnancy and a healthy birth,” says Dr. Ortega.\n" +
                        "This not only means that women should make sure that they are healthy before they become pregnant, but they also should consider their age before getting pregnant. Mothers who have children early in life (earlier than 16-years-old), or late in life (older than 40) are at greater risk for having a premature birth. Also, women who become pregnant again too soon (less than 18 months in between births) are even more likely to have a premature baby.\n"

        ));


        list.add(new NotificationDataModel("Pregnancy",
                "Whatever you want to know about being pregnant, from early pregnancy \n" +
                        "signs to which prenatal vitamins you should take, you should find it here. We're here to give you the essential guide and lots of free tools for having a healthy, happy baby.")
        );

        list.add(new NotificationDataModel("What's happening in my body?",
                "You probably don't look pregnant yet. If it's your first pregnancy you might not start showing until at least week 12. However, if this isn't your first baby, you may start showing sooner, as the muscles in your uterus (womb) and belly may have been stretched from your last pregnancy.")
        );

        // The literal "\n" pieces between sections give blank lines in the displayed body, since
        // each section already ends with its own line break.
        list.add(new NotificationDataModel(
                "What food should I eat in pregnancy?",
                "You don't need to spend lots of money, or go on a special diet – you just need a balance of the right types of food. These include:\n" +

                        "\n" +
                        "Fruit and vegetables\n" +
                        "Aim to eat at least 5 portions of fruit and veg a day. Fresh, frozen, canned, dried or juiced can be part of your daily allowance – try to avoid anything with added salt or sugar.\n" +

                        "\n" +
                        "Starchy foods (carbohydrates)\n" +
                        "These types of food are an important source of energy, certain vitamins and fibre. They include bread, potatoes, breakfast cereals, rice, pasta and noodles. Opt for wholemeal instead of refined, starchy (white) versions, when possible.\n" +

                        "\n" +
                        "Protein\n" +
                        "Foods in this group include meat (avoid liver), fish, poultry, eggs, beans, pulses and nuts. Protein provides the building blocks for your baby to grow."
        ));

        list.add(new NotificationDataModel("Exercising in pregnancy",
                "Did you know that 150 minutes of exercise each week has loads of benefits for pregnant mums? It doesn't have to be in one go, even bouts of 10 minutes can make a difference!\n" +
                        "\n" +
                        "If you are used to doing regular exercise, keep it up, but do what feels comfortable for your body and don't push yourself too much - exercise doesn't have to be strenuous to be beneficial.\n" +
                        "\n" +
                        "If you're not used to exercising, or have not done any for a while, now is a good time to begin. Try starting off with 10 minutes of daily activity – perhaps take a brisk walk. You can then build up to 150 minutes of weekly exercise.\n" +

                        "\n" +
                        "Remember, whatever your fitness level, it's really important that you listen to your body and do what feels right for you.\n" +

                        "\n" +
                        "As a general guideline, you should be able to hold a conversation while exercising. If you can't, you need to slow down."
        ));

        list.add(new NotificationDataModel("Which exercises should I avoid?",
                "Exercise that involves lying on your back for longer than a few minutes (particularly after 16 weeks). This is because the weight of your bump presses on the main blood vessel bringing blood back to your heart. This could cause low blood pressure and make you feel dizzy.\n" +
                        "Anything that risks your bump being hit, such as martial arts, football, rugby, tennis or squash. Also, activities that could lead to a fall or being thrown off-balance are best avoided, such as horse riding, skiing or gymnastics.\n" +
                        "Scuba diving is not considered safe, as your baby has no protection against decompression sickness and gas embolism (gas bubbles in the bloodstream).\n" +
                        "Exercising at high altitudes (over 2,500m above sea level) until you have acclimatised, as you and your baby are at risk of altitude sickness."
        ));

        list.add(new NotificationDataModel("Tips for exercising",
                "To find online workouts that are safe during pregnancy, check out Sport England's exercise ideas for pregnant women and new mums. Make sure you warm up before, and cool down afterwards.\n" +
                        "\n" +
                        "Avoid strenuous exercise in hot weather, as it's easier to overheat. If you do exercise when it's hot outside, try to avoid the midday sun - go out in the early morning or late afternoon if possible. Remember a hat, sunblock and a bottle of water!\n" +
                        "\n" +
                        "Hydration! Drink plenty of water and other fluids (whatever the weather).\n" +
                        "\n" +
                        "Listen to your body. If you feel uncomfortable, stop. If you have any concerns, talk to your doctor or midwife."
        ));

        list.add(new NotificationDataModel(
                "What is the first trimester?",
                "A pregnancy lasts for about 40 weeks. The weeks are grouped into three trimesters. The first trimester is the time in between fertilization of the egg by the sperm (conception) and week 12 of a pregnancy.\n" +
                        "A woman’s body goes through many changes during the first 12 weeks of a pregnancy. Women often start to have concerns over:\n" +
                        "what to eat\n" +
                        "which types of prenatal tests they should consider\n" +
                        "how much weight they might gain\n" +
                        "how they can make sure their baby stays healthy\n" +
                        "Understanding a pregnancy week by week can help you make informed decisions and prepare for the big changes that lie ahead."
        ));

        list.add(new NotificationDataModel(
                "What else should be considered during the first trimester?",
                "Body changes provide plenty to think about during the first trimester, but having a baby will affect other parts of your life too. There are many things to start to think about during the first few months of your pregnancy so you can prepare for the future."
        ));

        list.add(new NotificationDataModel(
                "If you have a high-risk pregnancy",
                "High-risk pregnancy means that there is a greater chance of complications. Factors that may make your pregnancy high-risk include:\n" +
                        "being young\n" +
                        "being over 35 years old\n" +
                        "being overweight\n" +
                        "being underweight\n" +
                        "having high blood pressure, diabetes, HIV, cancer or other autoimmune disorders\n" +
                        "being pregnant with twins or multiples\n" +
                        "Women with a high-risk pregnancy may need to visit the doctor more often and sometimes may need a specially trained doctor. Having a high-risk pregnancy doesn’t necessarily mean you will have any problems."
        ));

        list.add(new NotificationDataModel(
                "Your second trimester",
                "Your body changes a lot throughout your second trimester. Going from feeling excited to overwhelmed is not unusual.\n" +
                        "Your doctor or midwife will see you once every 4 weeks to measure the baby’s growth, check the heartbeat, and perform blood or urine tests to make sure that you and the baby are healthy.\n" +
                        "By the end of your second trimester, your belly has grown significantly, and people have started to notice that you’re pregnant."
        ));

        list.add(new NotificationDataModel(
                "Stretch marks",
                "As your belly continues to expand during the second trimester, you may start to notice some stretch marks. These are areas where your belly is growing faster than your skin can keep up with. As a result, the skin tears slightly and stretch marks are created. You will most likely see them on your stomach and your breasts. These areas enlarge the most during pregnancy.\n" +
                        "Not every mom-to-be will get stretch marks, but many do. A variety of creams claim to reduce stretch marks, but they haven’t been proven to do so. They can, however, make your skin less itchy. Avoiding excessive weight gain during your second trimester also can help reduce the incidence of stretch marks. Talk to your doctor if you’re concerned you have gained too much weight.\n" +
                        "After you give birth, your stretch marks will most likely begin to fade. However, it can be difficult to completely eliminate them."
        ));

        list.add(new NotificationDataModel(
                "Melasma",
                "Melasma is also known as the “mask of pregnancy.” It’s another symptom associated with increased amounts of estrogen and progesterone. This causes the body to make more melanin, a brown pigment. In addition to linea nigra, you may also notice patches of brown or darkened skin on your face.\n" +
                        "Pregnancy makes you especially sun-sensitive. You should wear sunscreen with an SPF of 15 or greater on your face before going outdoors. This can prevent melasma from getting worse while you’re pregnant. Doctors don’t usually recommend treating melasma. For most women, it goes away after childbirth.\n" +
                        "Your doctor can prescribe topical medications to lighten the pigmented areas if your melasma doesn’t go away after you give birth. Always talk to your doctor about the safety of using these topical items and breast-feeding."
        ));

        list.add(new NotificationDataModel(
                "Round ligament pain",
                "The round ligament supports the uterus, and stretches as the uterus grows. Ligaments contract in a similar way to muscles. When these ligaments are stretched from pregnancy, anything that makes them contract quickly can cause pain. Actions that make these ligaments contract quickly include:\n" +
                        "standing up quickly\n" +
                        "coughing\n" +
                        "laughing\n" +
                        "sneezing\n" +
                        "Changing positions slowly or flexing you’re your hips before coughing or sneezing can help this pain. You should only feel this pain for a few seconds. Call your doctor if this pain is severe or if it lasts for several minutes."
        ));

        list.add(new NotificationDataModel(
                "Varicose veins",
                "Added weight can also lead to sore legs and varicose veins. Your growing uterus places extra pressure on a large vein that travels to the legs, called the vena cava. When the uterus pushes excessively on the vena cava, varicose veins can form. These are noticeable veins in the legs that can sometimes make standing uncomfortable.\n" +
                        "Ways you can relieve painful varicose veins include:\n" +
                        "propping your legs up whenever possible\n" +
                        "avoiding sleeping on your back, which puts extra pressure on your vena cava\n" +
                        "wearing support hose, which promote blood flow back from your feet\n" +
                        "avoiding sitting with your legs crossed\n" +
                        "stretching your legs frequently\n" +
                        "Always check with your doctor to make sure there aren’t any reasons you shouldn’t wear support hose. Also, let your doctor know if varicose veins cause you so much pain that you have trouble walking."
        ));

        list.add(new NotificationDataModel(
                "Leg cramps",
                "Leg cramps are common in pregnancy and often happen at night. If you develop a leg cramp, stretch the muscle. You can prevent future cramps by:\n" +
                        "staying active\n" +
                        "drinking plenty of fluids\n" +
                        "stretching your calf muscles before bed"
        ));

        list.add(new NotificationDataModel("Swimming and water aerobics",
                "The pool is your friend during pregnancy. The water is soothing, the exercise is low-impact, and you won’t fall over. Water exercise expert Mia Castell has a helpful series of prenatal exercises that focus on building core strength.\n" +
                        "If you’re already doing water exercise, there’s no need to change your routine. As in all exercise, avoid twisting your middle too much, and pay attention to your energy limits. If you get tired, it’s not time to push yourself — it’s time to get out of the pool. If you’re starting water exercise during pregnancy, ask a swim coach or trainer at your pool about safe routines."
        ));

        list.add(new NotificationDataModel("Running",
                "If you’ve never been a runner, consider other pregnancy exercise. While it’s very unlikely that running in your first trimester will cause a pregnancy problem, you will eventually need to give it up in the next several months, and there are many other ways to get a healthy workout.\n" +
                        "If you were a runner before pregnancy, you can probably continue to follow your safe running routine in your first trimester. The same cautions apply about falls and energy: Run on flat tracks or a treadmill with safety bars to prevent falls, and stop when you’re tired, not after. Now is not the time to push yourself."
        ));

        list.add(new NotificationDataModel("Changes in your body",
                "You may still be able to fit into your regular clothes, but they’re probably snugger than they were a month ago. It might be time to buy some maternity clothes so you can avoid constrictive clothing.\n" +
                        "\n" +
                        "Typically, weight gain to this point is only about 2 pounds. What’s causing your jeans to fit a little differently these days is the other ways your body is preparing to carry your baby. Your uterus, for example, is growing rapidly. Your doctor may be able to feel your uterus in your lower abdomen now."

        ));

        return list;
    }

    /**
     * Built the same way as getPregnancyTips: a fresh list of title and body entries, in the order
     * added, with no step that removes duplicates.
     */
    public static ArrayList<NotificationDataModel> getPeriodFaqs() {
        ArrayList<NotificationDataModel> list = new ArrayList<>();

        list.add(new NotificationDataModel(
                "How early do pregnancy symptoms start?",
                "It varies. Some people feel pregnant within a few days of conception, while other people don’t feel pregnant for weeks after a positive pregnancy test. Pregnancy symptoms vary between people and even between pregnancies."
        ));
        list.add(new NotificationDataModel(
                "Can you feel pregnant before you miss your period?",
                "Yes, you can feel pregnant before you miss your period. Some people say they’ve felt pregnancy symptoms within a week of conception (about one week before a missed period)."
        ));
        list.add(new NotificationDataModel(
                "Could I have the symptoms of early pregnancy and not be pregnant?",
                "Many of the symptoms of early pregnancy overlap with other medical conditions, as well as your typical menstrual cycle. Premenstrual symptoms can be very similar to pregnancy symptoms. This can make it difficult to tell the difference. You can also miss a period and not be pregnant. This can happen when you lose or gain a lot of weight or are stressed. Breastfeeding can also cause your period to stop."
        ));
        list.add(new NotificationDataModel(
                "What is a menstrual period?",
                "When puberty begins, your brain signals your body to produce hormones. Some of these hormones prepare your body each month for a possible pregnancy. This is called the menstrual cycle. Hormones cause the lining of the uterus to become thicker with extra blood and tissue. One of your ovaries then releases an egg. This is called ovulation. The egg moves down one of the two fallopian tubes toward the uterus.\n" +
                        "\n" +
                        "If the egg is not fertilized with a man's sperm, pregnancy does not occur. The lining of the uterus breaks down and flows out of the body through your vagina. The release of blood and tissue from the lining of your uterus is your menstrual period (also called your period)"
        ));
        list.add(new NotificationDataModel(
                "Does having your period smell?",
                "It shouldn’t! Menstrual odor happens when menstrual fluid comes in contact with air. When menstrual fluid is absorbed within the vagina, like through a tampon, it is not exposed to the air, so there shouldn’t be an odor. If you’re feeling worried, just be sure to change your pads and tampons frequently to help keep odor at bay."
        ));
        list.add(new NotificationDataModel(
                "What does a period feel like?",
                "The actual flow of your period doesn’t feel like much when it’s happening. Chances are, you won’t even feel it coming out. When you actually start your period, you may feel some dampness in your private area — this may be caused by a few spots of blood on your underwear."
        ));
        list.add(new NotificationDataModel(
                "Why do you poop so much on your period?",
                "Dealing with period blood is bad enough, but to add insult to injury, it feels like you’re also running to the bathroom every six seconds on your period, right? If you’ve ever wondered if you could just be imagining the fact that you have to poop more on your period, let me assure you that you’re not imagining things. Your menstrual cycle really gets things flowing in your body, including making your stool flow a little more smoothly than usual. The stool is looser, so you’re more likely to have a bowel movement when you’re on your period."
        ));
        list.add(new NotificationDataModel("When will I stop having my period for good?",
                "Women get periods until menopause, which is when menstruation and the ability to have children stops. In most women, it usually happens in their late 40s or early 50s. But menopause can happen earlier or later. Some women may stop menstruation by the time they're 35 years old, and others may not stop until their late 50s."
        ));
        list.add(new NotificationDataModel(
                "What is puberty?",
                "Between the ages of 8-15 (usually), all girls go through that life stage known as puberty. Basically, it starts with a rapid growth spurt - so you grow a few inches, your breasts bud, and then gasp - hair in new places! Finally you may notice a sticky white discharge on your underwear. It’s ok! This is just your body prepping for its first period. Once that happens, you’ve officially joined the club."
        ));
        // The same title and body are added again further down, so the returned list holds this
        // entry twice.
        list.add(new NotificationDataModel(
                "How to reduce period pain?",
                "Menstrual cramps and discomfort are one of the common symptoms experienced during periods. This is due to the shedding of the inner uterine lining. To reduce period pain all you have to do is keep a tab on your diet. It is advised to eat healthy and drink lots of fluids during periods. Also, restrict the intake of foods such as tea, coffee, chocolates, salty foods and red meat which can increase the risk of stomach woes. Taking a pain reliever is not a good idea every time you have period pain. Hence, it is advised to use a heating pad which improves blood flow and helps ease the pain. You can also take a warm water bath to reduce pain during menstruation."
        ));
        list.add(new NotificationDataModel(
                "Is white discharge a sign of period coming?",
                "A white discharge that you may see before your periods might be due to the cells that are filled with fluid and are shed from the vagina. This happens during the luteal phase in which the hormone progesterone peaks in the body. This causes the discharge to be thick and white. However, when the hormone estrogen peaks in the body it can lead to clear or watery discharge. Hence, it is quite common to experience white discharge before periods. But if a thick white discharge is accompanied with itching, foul odor, redness, swelling or pain, then it is wise to consult a doctor as it could be a sign of an infection."
        ));
        list.add(new NotificationDataModel(
                "What happens at 4 DPO?",
                "4 DPO is a very early stage in your cycle’s luteal phase, or time after an egg is released. If the egg released during ovulation is fertilized, it’s an early step toward becoming pregnant.\n" +
                        "\n" +
                        "If the egg was fertilized by a sperm cell when you ovulated, the fertilized egg will transform into a zygote. Eventually, the zygote will travel down the fallopian tubes, making its way to becoming a morula or a blastocyst. This is the beginning stage for an embryo. When an embryo implants in your uterine lining, you’re considered pregnant.\n" +
                        "\n" +
                        "But all this takes time. At 4 DPO, fertilization, if it occurred, has only just occurred, and the fertilized egg is just starting its journey toward the uterus.\n" +
                        "\n" +
                        "It’s normal for women to have a heightened awareness of any bodily changes when they’re actively trying to conceive. Some women may experience symptoms this early on, but don’t worry if you aren’t exactly feeling pregnant at 4 DPO — because technically, you’re not."
        ));
        list.add(new NotificationDataModel(
                "Can I have pregnancy symptoms at 4 DPO?",
                "Some women may start to experience mild symptoms at 4 DPO but it’s more likely that you’ll need to wait a few weeks.\n" +
                        "The earliest symptoms of pregnancy you may start to notice include:\n" +
                        "Cramps. The earlier days of pregnancy may include abdominal cramping. However, this is also a sign that you may be starting your menstrual period.\n" +
                        "Spotting. This may be implantation bleeding and typically happens around 6 to 12 days after the egg gets fertilized. (The egg needs time to travel to the uterus before it can implant.) You may want to talk to your doctor if you begin spotting at 4 DPO since it’s not likely caused by implantation bleeding.\n" +
                        "Nausea. This is a common sign in pregnancy and is caused by rising hormone levels. At 4 DPO, you may not experience nausea quite yet.\n" +
                        "Tender breasts. Your breasts may become sensitive due to hormonal changes. This is also a sign that you may be starting your menstrual period.\n" +
                        "A missed period is the most telltale sign of pregnancy, but if you’re 4 DPO, you likely have around 9 to 12 days before you’ll experience this sign."
        ));
        list.add(new NotificationDataModel(
                "Why is ovulation important? ",
                " A problem with ovulation is a common cause for infertility. For a couple who is trying to achieve pregnancy, knowing when the woman is about to ovulate can be particularly helpful in planning when to have sex. If a woman is trying to find the reason she is not getting pregnant, it is helpful to know if she is ovulating. Having regular menstrual periods between 21 and 35 days in length accompanied by menstrual cramps is a good indication of ovulation. There are several ways to test for ovulation, including: the basal body temperature (BBT) chart, urine test kits to measure LH levels, blood tests to measure levels of certain hormones and transvaginal ultrasound. "
        ));
        list.add(new NotificationDataModel(
                "What day should I start testing ovulation?",
                "The best time to start testing ovulation is a few days before you’re scheduled to ovulate. Ovulation occurs midway through your menstrual cycle, give or take a few days.Your most fertile days of the month are 1 to 2 days before and after your ovaries release an egg. Sperm can live in the body for up to 5 days. So, conception can occur if you have sex 5 days before ovulation, and up to 1 day after ovulation.\n" +
                        "Predicting ovulation is easier when you have a regular menstrual cycle. With a 28-day cycle, you’ll likely ovulate on or around day 14, so you’ll want to start testing around day 10 or 11.If you have a short cycle, you can assume that ovulation will most likely occur within 4 days of your cycle’s midpoint. So, you should start using an ovulation test kit 4 to 6 days prior to your cycle’s midpoint."
        ));
        list.add(new NotificationDataModel(
                "What are the differences between ovulation and fertile days?",
                "'Ovulation' is the process of an egg being released from an ovary within the woman's reproductive system and this happens 12-16 days before the next period starts. A woman is at her most fertile on the day of ovulation and the day before.\n" +
                        "\n" +
                        "The 'fertile days' are all the days during a woman's menstrual cycle when she has the ability to become pregnant if she has unprotected sex. Due to the fact that sperm can survive for several days in a woman's body during her fertile time, a woman will have typically 6 fertile days each cycle, the day of ovulation and the 5 days before that.\n"
        ));
        list.add(new NotificationDataModel(
                "Why do I need to know my cycle length?",
                "The timing of ovulation varies according to your cycle length, so to find out when you’re most fertile, you need to know your own body and cycle. You can work out the length of your cycle by counting from the first day of your period (Day 1) to the day before your next period starts. Ideally you’ll have this information before you start using an ovulation test.\n" +
                        "\n" +
                        "Cycle lengths differ from woman to woman and cycle to cycle but are usually between 23 and 35 days long."
        ));
        list.add(new NotificationDataModel(
                "How to do yoga for irregular periods safely to avoid injuries?",
                "Here are some things to keep in mind while doing yoga for irregular periods:\n" +
                        "\n" +
                        "To avoid injuries, learn the asanas of yoga for irregular periods from an experienced trainer. Or you can join an online yoga class. This helps in preventing injuries and stress. This also applies to pranayama for irregular periods.\n" +
                        "If at any time during your practice of yoga for irregular periods you feel pain or dizziness, stop practicing immediately.\n" +
                        "Don’t practice yoga for irregular periods if you have a fever, flu, or cold. \n" +
                        "Never practice yoga to cure irregular periods without consulting your doctor if you suffer from heart disease, injury, spondylitis, high blood pressure, etc."
        ));
        list.add(new NotificationDataModel(
                "Should you practise yoga during periods?",
                "It is entirely the woman's decision if she wants to practise yoga when she is menstruating. Most contemporary yoga methods acknowledge a woman's right to make a choice for herself about what kind of practice to do during menstruation. Practising asanas like tadasan, pawan muktasana, dhanurasana help to alleviate menstruation-related cramps."
        ));
        list.add(new NotificationDataModel(
                "Managing Your Period During Exercise",
                "It’s really down to personal preference, but internal menstrual products such as menstrual cups and tampons are usually preferred during exercise. This is mostly because pads have a tendency to move around, bunch up and become sweaty and uncomfortable. If you do wear a pad during exercise, it’s essential to change it immediately after finishing your workout to prevent it from becoming a breeding ground for bacteria."
        ));
        list.add(new NotificationDataModel(
                "Which Foods to Eat and Avoid During Your Period",
                "It’s hard to predict exactly how you’ll feel during your period. While some people barely have any symptoms, others struggle to get out of bed thanks to cramping, headaches, pain, and nausea. Today, Flo reveals the top foods to eat during your period to alleviate swelling, bloating, mood swings, and much more."
        ));
        list.add(new NotificationDataModel(
                "Chances of Getting Pregnant by Age",
                "Your age plays a role in your fertility. Women are born with a fixed number of eggs and your total number of eggs declines with age. The term “ovarian reserve” refers to your egg supply.\n" +
                        "\n" +
                        "Women in their 20s have peak fertility. Their fertility starts a slow decline around age 32, with a more rapid decline around age 37.\n" +
                        "\n" +
                        "A healthy woman in her 20s has a 25% chance of conceiving naturally each month.\n" +
                        "A healthy woman in her 30s has a 20% chance of conceiving naturally each month.\n" +
                        "A healthy woman in her 40s has a 5% chance of conceiving naturally each month."
        ));

        list.add(new NotificationDataModel(
                "How to reduce period pain?",
                "Menstrual cramps and discomfort are one of the common symptoms experienced during periods. This is due to the shedding of the inner uterine lining. To reduce period pain all you have to do is keep a tab on your diet. It is advised to eat healthy and drink lots of fluids during periods. Also, restrict the intake of foods such as tea, coffee, chocolates, salty foods and red meat which can increase the risk of stomach woes. Taking a pain reliever is not a good idea every time you have period pain. Hence, it is advised to use a heating pad which improves blood flow and helps ease the pain. You can also take a warm water bath to reduce pain during menstruation."
        ));

        list.add(new NotificationDataModel(
                "Getting Pregnant with Irregular Periods",
                "If you have irregular periods, it’s important to discover what is causing them. Too-short or too-long of cycles can be caused by anovulation (not ovulating), thyroid conditions (hyperthyroidism, hypothyroidism), being underweight or overweight, extreme stress, and being near puberty or menopause. We have blood tests to help us find the cause."
        ));
        list.add(new NotificationDataModel(
                "What is menstruation?",
                "Menstruation is the monthly shedding of the lining of your uterus. Menstruation is also known by the terms menses, menstrual period, cycle or period. The menstrual blood — which is partly blood and partly tissue from the inside of your uterus — flows from your uterus through your cervix and out of your body through your vagina."
        ));
        list.add(new NotificationDataModel(
                "What are irregular periods?",
                "You have irregular periods if the length of your menstrual cycle (the gap between your periods starting) keeps changing.\n" +
                        "Your periods may come early or late.The average menstrual cycle lasts 28 days, although it's normal for it to be a bit shorter or longer than this."
        ));
        list.add(new NotificationDataModel(
                "What causes PMS mood swings?",
                "As with most menstrual-related conditions, you can probably guess what’s at the heart of your changing temperament: hormones. “Mood swings are common whenever hormones change,” says Dr. Brennan. “It turns out that hormones have an effect on our brain chemistry, increasing some neurotransmitters and decreasing others.” That’s why PMS mood swings always seem to hit around the same point in your cycle. The sudden dip in hormones that happens before your period can cause you to be irritable for seemingly no reason at all. "
        ));

        return list;
    }

    /**
     * Checks the first size slots of array and throws NullPointerException naming the first null
     * slot, for example "at index 2"; a size of 0 checks nothing, and a size above array.length
     * throws ArrayIndexOutOfBoundsException unless a null is found first.
     */
    public static void requireNonNullElements(int size, Object[] array) {
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    /**
     * Abstract hook left to subclasses; nothing in this class calls it.
     */
    public abstract void onStatusChanged(int status);

    /**
     * Abstract hook left to subclasses; nothing in this class calls it.
     */
    public abstract void applyTypeface(Typeface typeface, boolean printing);

    // True when current equals value, or is value (trimmed) wrapped in one outer pair of parentheses.
    public static boolean matchesWrapped(String current, String value) {
        // Exact equality is tested first, so an empty current matches an empty value; a null
        // current throws NullPointerException here.
        if (current.equals(value))
            return true;

        // An empty current cannot be wrapped, and the loop below reads charAt(0), which would
        // throw on an empty string.
        if (current.length() == 0)
            return false;


        // depth counts opening parentheses not yet closed; index is the next character to read.
        int depth = 0;
        int index = 0;

        int next;
        char c;
        int position;

        do {
            next = index + 1;
            c = current.charAt(index);
            position = index++;

            // The first character has to open the outer pair.
            if (position == 0 && c != '(')
                return false;

            if (c == '(') {
                depth++;
            } else if (c == ')') {
                // The outer pair may close only at the last character: "(a)(b)" returns to depth 0
                // at position 2 and is rejected, while "((a))" first reaches 0 at its end and
                // passes.
                if (--depth == 0 && position != current.length() - 1) {
                    return false;
                }
            }
        } while (next < current.length());

        // A nonzero depth means an opening parenthesis was never closed, as in "((a)".
        if (depth == 0) {
            // Drops the outer pair and trims the inside with Kotlin's trim, which removes leading
            // and trailing whitespace. Example: current "( x )" and value "x": the inside " x "
            // trims to "x", so the result is true; "()" matches only an empty value.
            String substr = current.substring(1, current.length() - 1);
            // Intrinsics.areEqual gives false for a null value instead of throwing.
            return kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) substr).toString(), value);

        } else {
            return false;
        }
    }
    // Other names under which callers reach the helpers above.

    /** A new random id, as generateUuid. */
    public static String currentDate() {
        return generateUuid();
    }

    /** The due date 280 days after the given last-period start, as getDueDate. */
    public static long dueDateOf(long date) {
        return getDueDate(date);
    }

    /**
     * True for daysBetween values of 11 and above, that is days 10 or more calendar days apart.
     */
    public static boolean isAtLeastElevenDays(long daysBetween) {
        return isAtleastEleven(daysBetween);
    }

    // The cycle settings of app.util2.AppUtils, for callers that reach both halves through this class.

    public static long getLastPeriodStart() {
        // The qualified name is needed: inside this class the simple name AppUtils refers to this
        // class itself, so an unqualified call would call this same method again.
        return app.util2.AppUtils.getLastPeriodStart();
    }

    public static boolean isPregnancyMode() {
        return app.util2.AppUtils.isPregnancyMode();
    }

    public static void setPregnancyMode(boolean enabled) {
        app.util2.AppUtils.setPregnancyMode(enabled);
    }

    public static boolean isMatrixEnabled() {
        return app.util2.AppUtils.isMatrixEnabled();
    }

    public static int getPeriodLength() {
        return app.util2.AppUtils.getPeriodLength();
    }

    public static int getCycleLength() {
        return app.util2.AppUtils.getCycleLength();
    }

    public static int getLutealPhaseLength() {
        return app.util2.AppUtils.getLutealPhaseLength();
    }

    /**
     * Reads and writes both go to app.util2.AppUtils and this class keeps no copy, so the values
     * seen here are the ones that class returns.
     */
    public static long getStartDate() {
        return app.util2.AppUtils.getStartDate();
    }

    public static void saveStartDate(long startDate) {
        app.util2.AppUtils.saveStartDate(startDate);
    }
}
