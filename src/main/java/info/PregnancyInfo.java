package info;

/**
 * The pregnancy state the horizontal day strip colours its days from: pregnancy mode and the
 * last-period start (pregnancy window up to the due date), and a recorded birth.
 */
public class PregnancyInfo {
    public boolean pregnancyMode;
    public long lastPeriodStart;
    public boolean bornBabyExists;
    public long bornBabyDate;
}
