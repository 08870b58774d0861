/*
 * Serializes OvulationData to JSON text and parses it back through one shared static Gson.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.database.ovulation.OvulationData;

public class OvulationDataConverter {

    public static final Gson gson = new Gson();

    public static class ListConverter {

        public static String musicToStr(OvulationData data) {
            return gson.toJson(data);
        }

        public static OvulationData strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            // The TypeToken here resolves to OvulationData itself, so passing OvulationData.class
            // to fromJson would behave the same.
            Type listType = new TypeToken<OvulationData>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }

}
