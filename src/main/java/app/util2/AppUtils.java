/*
 * Static helpers in three main groups, with a few smaller ones beside them. readAllBytes reads a
 * stream into a list of growing chunks, and joinChunks merges those chunks into one array of the
 * exact length read. The three RecyclerView helpers turn the first and last visible views into
 * scrollbar extent, offset and range, counted either in items or in estimated pixels. The
 * preference accessors read and write the private "rima_userPref" file through
 * MyApplication.instance, which must be set before any of them is called. The smaller helpers
 * convert durations, search child views, look up a declared field and adjust a font's weight.
 */
package app.util2;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import kotlin.time.DurationUnit;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import app.network.CallbackAdapter;

import androidx.recyclerview.widget.OrientationHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.UUID;

import dalnolor.ovulation.calendar.pregnancy.adsUtlis.application.MyApplication;

import androidx.recyclerview.widget.RecyclerView;


public abstract class AppUtils {
    /**
     * Removes chunks in order until totalLength bytes are copied, so the deque must hold at least
     * that many bytes or remove throws. The first chunk is returned as is when it is exactly
     * totalLength long. A longer first chunk is truncated by copyOf and the loop is skipped,
     * because remaining is negative. For example, chunks of 128 and 512 with totalLength 300 give
     * copyOf(first, 300), then 172 bytes from the second chunk.
     */
    public static byte[] joinChunks(ArrayDeque chunks, int totalLength) {
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        int offset = first.length;
        while (remaining > 0) {
            byte[] next = (byte[]) chunks.remove();
            int min = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, offset, min);
            remaining -= min;
            offset += min;
        }
        return result;
    }

    /**
     * In item mode this counts the visible items inclusively, e.g. positions 3 and 7 give 5. In
     * pixel mode it is the distance from startView's decorated start to endView's decorated end,
     * capped at the layout's total space.
     */
    public static int getSpanCount(RecyclerView.State state, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager layoutManager, boolean usePixels) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (usePixels) {
            int end = helper.getDecoratedEnd(endView);
            int start = helper.getDecoratedStart(startView);
            return Math.min(helper.getTotalSpace(), end - start);
        }
        return Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1;
    }

    /**
     * Returns the scroll offset as the number of items before the first visible one, or after the
     * last one when fromEnd is set. In pixel mode that count is multiplied by the average visible
     * item size, and the part of startView scrolled past the padding is added. For example,
     * positions 10 to 14 spanning 500 px average 100 px; with 10 items before, start padding 0 and
     * a decorated start of -30, the result is 1000 + 30 = 1030.
     */
    public static int getScrollAmount(RecyclerView.State state, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager layoutManager, boolean usePixels, boolean fromEnd) {
        int itemsBefore;
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.getPosition(startView), layoutManager.getPosition(endView));
        int maxPosition = Math.max(layoutManager.getPosition(startView), layoutManager.getPosition(endView));
        if (fromEnd) {
            itemsBefore = Math.max(0, (state.getItemCount() - maxPosition) - 1);
        } else {
            itemsBefore = Math.max(0, minPosition);
        }
        if (!usePixels) {
            return itemsBefore;
        }
        float abs = Math.abs(helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView));
        return Math.round(itemsBefore * (abs / (Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1))
                + (helper.getStartAfterPadding() - helper.getDecoratedStart(startView)));
    }

    /**
     * Pixel mode estimates the full content length as the average visible item size times the item
     * count; e.g. 500 px across 5 visible items with 40 items gives 4000.
     */
    public static int getScrollRange(RecyclerView.State state, OrientationHelper helper, View startView, View endView, RecyclerView.LayoutManager layoutManager, boolean usePixels) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startView == null || endView == null) {
            return 0;
        }
        if (!usePixels) {
            return state.getItemCount();
        }
        float extent = helper.getDecoratedEnd(endView) - helper.getDecoratedStart(startView);
        return (int) ((extent / (Math.abs(layoutManager.getPosition(startView) - layoutManager.getPosition(endView)) + 1)) * state.getItemCount());
    }

    /**
     * Conversion goes through java.util.concurrent.TimeUnit.convert, which truncates toward zero
     * and saturates at Long.MIN_VALUE or Long.MAX_VALUE on overflow, e.g. 90 seconds to minutes
     * gives 1.
     */
    public static final long convertDuration(long duration, DurationUnit sourceUnit, DurationUnit targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return kotlin.time.DurationUnitKt.toTimeUnit(targetUnit).convert(duration, kotlin.time.DurationUnitKt.toTimeUnit(sourceUnit));
    }

    /**
     * Only descendants are searched, never the view itself, and a non-group view gives null.
     * Children are tried in index order, so the first child whose subtree (including that child)
     * has the id wins.
     */
    public static View findChildViewById(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = viewGroup.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; every accessor in this class opens the same "rima_userPref"
     * file.
     */
    public static boolean getUserBoolean(String key, boolean defaultValue) {
        return MyApplication.instance.getSharedPreferences("rima_userPref", 0).getBoolean(key, defaultValue);
    }

    public static int getCycleLength() {
        // The default of 28 days applies until a cycle length is stored; the luteal phase and
        // period length below default to 14 and 5.
        return MyApplication.instance.getApplicationContext().getSharedPreferences("rima_userPref", 0).getInt("rima_CYCLE_LENGTH", 28);
    }

    public static CallbackAdapter reflectField(Class type, String fieldName) {
        try {
            // getDeclaredField finds only fields declared by type itself, not inherited ones. A
            // missing field becomes an unchecked AssertionError, so callers need no checked
            // exception handling.
            Field declaredField = type.getDeclaredField(fieldName);
            return new CallbackAdapter(declaredField);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    public static long getLastPeriodStart() {
        // When nothing is stored, the current time is returned, so the value changes from call to
        // call until setLastPeriodStart runs.
        long currentTimeMillis = System.currentTimeMillis();
        return MyApplication.instance.getApplicationContext().getSharedPreferences("rima_userPref", 0).getLong("rima_LAST_MENSTRUL_PERIOD", currentTimeMillis);
    }

    public static int getLutealPhaseLength() {
        return MyApplication.instance.getApplicationContext().getSharedPreferences("rima_userPref", 0).getInt("rima_LUTEAL_PHASE", 14);
    }

    public static int getPeriodLength() {
        return MyApplication.instance.getApplicationContext().getSharedPreferences("rima_userPref", 0).getInt("rima_PERIOD_LENGTH", 5);
    }

    public static boolean isPregnancyMode() {
        return getUserBoolean("rima_PREGNANCY_MODE", false);
    }

    public static boolean isMatrixEnabled() {
        return getUserBoolean("rima_IS_MATRIX", true);
    }

    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        // Returns null whenever no new typeface is needed: below API 31, when the adjustment is
        // undefined (Integer.MAX_VALUE) or zero, or when typeface is null. The weight is clamped
        // to 1..1000, e.g. 400 + 300 gives 700.
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = configuration.fontWeightAdjustment;
            if (adjustment == Integer.MAX_VALUE || adjustment == 0 || typeface == null) {
                return null;
            }
            return Typeface.create(typeface, androidx.core.math.MathUtils.clamp(typeface.getWeight() + adjustment, 1, 1000), typeface.isItalic());
        }
        return null;
    }

    public static void putUserBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = MyApplication.instance.getSharedPreferences("rima_userPref", 0).edit();
        edit.putBoolean(key, value);
        // apply writes to disk in the background, while the in-memory value is visible to the next
        // read at once.
        edit.apply();
    }

    /**
     * The value comes before the key here, unlike putUserBoolean.
     */
    public static void putUserInt(int value, String key) {
        SharedPreferences.Editor edit = MyApplication.instance.getApplicationContext().getSharedPreferences("rima_userPref", 0).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static void setLastPeriodStart(long value) {
        SharedPreferences.Editor edit = MyApplication.instance.getApplicationContext().getSharedPreferences("rima_userPref", 0).edit();
        edit.putLong("rima_LAST_MENSTRUL_PERIOD", value);
        edit.apply();
    }

    /** The stored start of the last menstrual period, as getLastPeriodStart. */
    public static long getStartDate() {
        return getLastPeriodStart();
    }

    /** Stores the start of the last menstrual period, as setLastPeriodStart. */
    public static void saveStartDate(long startDate) {
        setLastPeriodStart(startDate);
    }

    public static void setPregnancyMode(boolean enabled) {
        putUserBoolean("rima_PREGNANCY_MODE", enabled);
    }

    public static byte[] readAllBytes(InputStream input) throws IOException {
        int nextSize;
        ArrayDeque chunks = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // 2147483639 is Integer.MAX_VALUE - 8, the largest array length allowed here; the last
        // chunk is shortened so total never passes it.
        while (total < 2147483639) {
            int size = Math.min(chunkSize, 2147483639 - total);
            byte[] chunk = new byte[size];
            // The chunk is queued before reading, so at end of stream the last chunk may be empty
            // or partly filled, and joinChunks copies only total bytes.
            chunks.add(chunk);
            int filled = 0;
            while (filled < size) {
                int read = input.read(chunk, filled, size - filled);
                if (read == -1) {
                    return joinChunks(chunks, total);
                }
                filled += read;
                total += read;
            }
            long current = chunkSize;
            // Chunks grow fourfold below 4096 bytes and twofold after that, giving 128, 512, 2048,
            // 8192, 16384 and so on. The product is formed in long and clamped to the int range so
            // doubling cannot wrap.
            int factor = chunkSize < 4096 ? 4 : 2;
            Long grown = Long.valueOf(current * factor);
            if (grown.longValue() > 2147483647L) {
                nextSize = Integer.MAX_VALUE;
            } else if (grown.longValue() < -2147483648L) {
                nextSize = Integer.MIN_VALUE;
            } else {
                nextSize = (int) grown.longValue();
            }
            chunkSize = nextSize;
        }
        // Reaching the cap ends the loop, so one more byte being readable means the stream cannot
        // fit in a single array.
        if (input.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(chunks, 2147483639);
    }
}
