/*
 * Converts a Weight to JSON text and back with a single static Gson instance.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.Weight;

public class WeightConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        public static String musicToStr(Weight data) {
            return gson.toJson(data);
        }

        /**
         * Null text returns null; otherwise the result is a new Weight rebuilt from the JSON, not
         * a shared instance.
         */
        public static Weight strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<Weight>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
