/*
 * Converts a NotificationModel to a JSON string and back, using one Gson instance stored in a
 * static field of the outer class.
 */
package dalnolor.ovulation.calendar.pregnancy.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import dalnolor.ovulation.calendar.pregnancy.model.kegel.NotificationModel;

public class NotificationModelConverter {
    public static final Gson gson = new Gson();

    public static class ListConverter {

        public static String musicToStr(NotificationModel data) {
            return gson.toJson(data);
        }

        /**
         * Null text yields null without touching Gson; text that is not valid JSON throws
         * JsonSyntaxException.
         */
        public static NotificationModel strToMusic(String strToMusic) {
            if (strToMusic == null) return null;

            Type listType = new TypeToken<NotificationModel>() {
            }.getType();
            return gson.fromJson(strToMusic, listType);
        }
    }
}
