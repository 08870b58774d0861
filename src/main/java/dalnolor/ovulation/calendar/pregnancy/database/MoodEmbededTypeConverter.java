/*
 * Converts a MoodEmbededType to JSON and back with a static Gson instance, which Gson allows to be
 * shared across threads.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.embededData.MoodEmbededType;

public class MoodEmbededTypeConverter {
    public static final Gson gson = new Gson();
    public static class ListConverter {
        public static String musicToStr(MoodEmbededType data) {
            return gson.toJson(data);
        }
        /**
         * Gives null for null input; otherwise Gson builds a new object from the text.
         */
        public static MoodEmbededType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;
            Type listType = new TypeToken<MoodEmbededType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
