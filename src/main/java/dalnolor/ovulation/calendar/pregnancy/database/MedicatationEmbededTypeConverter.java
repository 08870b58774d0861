/*
 * Maps a MedicatationEmbededType to a JSON string and back through one static Gson instance shared
 * by both directions.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.embededData.MedicatationEmbededType;

public class MedicatationEmbededTypeConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        public static String musicToStr(MedicatationEmbededType data) {
            return gson.toJson(data);
        }

        public static MedicatationEmbededType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            // The anonymous TypeToken subclass captures the target type; for this non-generic
            // class it resolves to the class itself.
            Type listType = new TypeToken<MedicatationEmbededType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
