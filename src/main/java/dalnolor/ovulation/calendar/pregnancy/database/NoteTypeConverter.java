/*
 * Turns a NoteType into JSON text and back through a single static Gson instance.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.NoteType;

public class NoteTypeConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        /**
         * Gson writes the object's non-transient fields found by reflection; a null argument gives
         * the text "null".
         */
        public static String musicToStr(NoteType data) {
            return gson.toJson(data);
        }

        public static NoteType strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<NoteType>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
