package app.task;

import android.app.Activity;

/** Arguments of CalendarDataTask: the MainActivity and whether this is the first load. */
public class TaskArgs {
    public final Activity activity;
    public final boolean initialLoad;
    public final int kind;

    public TaskArgs(Activity activity, boolean initialLoad, int kind) {
        this.activity = activity;
        this.initialLoad = initialLoad;
        this.kind = kind;
    }
}
