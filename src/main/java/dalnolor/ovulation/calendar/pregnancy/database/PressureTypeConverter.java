/*
 * Converts a PressureType to a JSON string and back through one static Gson instance.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.PressureType;

public class PressureTypeConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {
        /**
         * A null argument is not rejected: Gson writes it as the text "null", which strToMusic
         * reads back as null.
         */
        public static String musicToStr(PressureType data) {
            return gson.toJson(data);
        }

        public static PressureType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<PressureType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
