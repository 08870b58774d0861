/*
 * Converts a DoctorType to and from JSON text with a single static Gson instance.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.DoctorType;

public class DoctorTypeConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        /**
         * A null argument yields the string "null", which strToMusic passes to Gson and gets back
         * as null.
         */
        public static String musicToStr(DoctorType data) {
            return gson.toJson(data);
        }

        public static DoctorType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<DoctorType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
