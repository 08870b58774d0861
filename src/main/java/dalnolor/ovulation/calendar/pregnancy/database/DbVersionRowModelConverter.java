/*
 * Serializes a DbVersionRowModel to a JSON string and parses it back, both through the static Gson
 * held by the outer class.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.database.dbVerson.DbVersionRowModel;

public class DbVersionRowModelConverter {

    public static final Gson gson = new Gson();

    public static class ListConverter {

        public static String musicToStr(DbVersionRowModel data) {
            return gson.toJson(data);
        }

        /**
         * Returns null for null input; Gson does not set fields that are absent from the JSON
         * text.
         */
        public static DbVersionRowModel strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<DbVersionRowModel>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }

}
