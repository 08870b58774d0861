/*
 * Turns a SymptonsType into a JSON string and back through the outer class's static Gson instance.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.SymptonsType;

public class SymptonsTypeConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        /**
         * Writes the non-transient fields that Gson finds by reflection.
         */
        public static String musicToStr(SymptonsType data) {
            return gson.toJson(data);
        }

        public static SymptonsType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            // The anonymous TypeToken captures SymptonsType as the target type for fromJson.
            Type listType = new TypeToken<SymptonsType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
