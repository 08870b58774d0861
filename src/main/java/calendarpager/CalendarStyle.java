package calendarpager;

/**
 * Look of the horizontal day strip, set up through CalendarPagerBuilder.style: the date formats
 * of the three text lines, whether day events are shown, the colours, and the pregnancy state
 * the days are coloured from. build() returns to the builder.
 */
public class CalendarStyle {

    public final CalendarPagerBuilder builder;

    /** SimpleDateFormat patterns of the top (month), middle (day) and bottom (weekday) lines. */
    public String monthFormat = "MMM";
    public String dayFormat = "dd";
    public String weekFormat = "EEE";
    public boolean showEvents;

    public boolean pregnancyMode;
    public long lastPeriodStart;
    public boolean bornBabyExists;
    public long bornBabyDate;

    /** Text of days outside the range. */
    public int outOfMonthColor = 0xFFCCCCCC;
    /** Weekday line of Saturdays and Sundays. */
    public int weekendColor = 0xFFCCCCCC;
    /** Line between two day cells. */
    public int dividerColor = 0xFFCCCCCC;
    /** Text of the selected (centred) day. */
    public int selectedTextColor = 0xFFFFFFFF;
    /** Background of the selected (centred) day. */
    public int highlightColor = 0xFFFFD54F;
    /** Mark under today's day number. */
    public int todayColor = 0xFFFFFFFF;

    public CalendarStyle(CalendarPagerBuilder builder) {
        this.builder = builder;
    }

    public CalendarPagerBuilder build() {
        return builder;
    }
}
