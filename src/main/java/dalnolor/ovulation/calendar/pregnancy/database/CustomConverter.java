/*
 * Turns a Category into JSON text and back with one Gson instance shared by both static methods.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.entity.Category;

public class CustomConverter {
    public static final Gson gson = new Gson();

    public static class MusicListConverter {

        public static String musicToStr(Category data) {
            return gson.toJson(data);
        }

        /**
         * Null input returns null without calling Gson; text that is not valid JSON makes fromJson
         * throw JsonSyntaxException.
         */
        public static Category strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<Category>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
