/*
 * Turns a MedicationType into JSON text and back using the outer class's static Gson instance.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.MedicationType;

public class MedicationTypeConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        public static String musicToStr(MedicationType data) {
            return gson.toJson(data);
        }

        /**
         * Null input returns null before Gson is called; text that is not valid JSON for this type
         * throws JsonSyntaxException.
         */
        public static MedicationType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<MedicationType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
