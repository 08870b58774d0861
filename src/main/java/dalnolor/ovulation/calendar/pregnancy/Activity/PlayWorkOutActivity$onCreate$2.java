/*
 * Captures the generic type ArrayList of PeriodSubDataItem so Gson can parse a JSON array into
 * that list.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSubDataItem;

public final class PlayWorkOutActivity$onCreate$2 extends TypeToken<ArrayList<PeriodSubDataItem>> {
}
