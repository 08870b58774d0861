/*
 * Serializable type with no state beyond its serialVersionUID; MonthAdapter keeps one instance.
 */
package app.calendarview;

import java.io.Serializable;

public final class SerialConstants implements Serializable {

    private static final long serialVersionUID = 3942549765282708376L;
}
