/*
 * Maps a SymptonsEmbededType to JSON text and back with one static Gson instance, which Gson
 * allows to be shared across threads.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.embededData.SymptonsEmbededType;

public class SymptonsEmbededTypeConverter {
    public static final Gson gson = new Gson();
    public static class ListConverter {
        public static String musicToStr(SymptonsEmbededType data) {
            return gson.toJson(data);
        }
        /**
         * Null input returns null; any other text goes to Gson, which throws JsonSyntaxException
         * if it is not valid JSON.
         */
        public static SymptonsEmbededType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;
            Type listType = new TypeToken<SymptonsEmbededType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
