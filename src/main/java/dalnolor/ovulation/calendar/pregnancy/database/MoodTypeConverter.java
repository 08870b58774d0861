/*
 * Serializes a MoodType into a JSON string and parses such strings back, both through one shared
 * Gson.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.MoodType;

public class MoodTypeConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        public static String musicToStr(MoodType data) {
            return gson.toJson(data);
        }

        /**
         * Null text maps to null; a round trip through musicToStr and this method gives a new
         * object rebuilt from the JSON, not the instance that was serialized.
         */
        public static MoodType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<MoodType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
