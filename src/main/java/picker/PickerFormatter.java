package picker;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * Label formatter of the weight and temperature number pickers (kind 28). It changes only the shown
 * label; the picker's raw value is what the screens save.
 */
public final class PickerFormatter implements NumberPicker.Formatter {
    public final int kind;

    public PickerFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String format(int value) {
        return String.valueOf(value);
    }
}
