package app.events;

/**
 * Another name under which callers reach the date helpers of util.AppUtils (and its cycle-setting delegates); the methods are inherited.
 */
public abstract class AdEventCallback extends util.AppUtils {
}
