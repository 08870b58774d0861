/*
 * Builds the week page in code rather than from a layout: onCreateView makes a padded vertical
 * column inside a ScrollView, adds the title once, then calls addSection for each section in a
 * fixed order. addSection asks loadImage for the picture before it decides whether to add
 * anything. Every size goes through dp, which reads the fragment's resources, so the view can only
 * be built while the fragment is attached. No state is kept between calls, and each call builds
 * fresh views.
 */
package app.calendar;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.BabyDevelopment;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.BabyGrowing;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.BodyChanges;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.WeekInfo;

/**
 * One page of the pregnancy week-by-week pager (WeekPagerAdapter TYPE 1): the WeekInfo passed as
 * the Parcelable argument "weekInfo", shown as a scrolling column of sections: baby size, weight
 * and length, baby development, body changes, helpful tips and prenatal care tests. Texts may
 * hold HTML (WeekInfo.printHtmlString turns them into plain text); an image is a drawable name
 * or an asset path, and a section without text or image is left out.
 */
public class WeekInfoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        ScrollView scrollView = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        column.setPadding(padding, padding, padding, padding);
        // A ScrollView takes a single direct child, so every title and section goes into the
        // column, not into the scroll view.
        scrollView.addView(column);

        // A missing argument bundle or "weekInfo" entry gives a blank page (just the padded
        // column) instead of a crash.
        WeekInfo weekInfo = getArguments() == null ? null : (WeekInfo) getArguments().getParcelable("weekInfo");
        if (weekInfo == null) {
            return scrollView;
        }
        addTitle(column, "Week " + weekInfo.getWeekNumber());

        BabyGrowing growing = weekInfo.getBabyGrowingInfo();
        // This section passes no image, so it appears only when its text is non-empty.
        addSection(column, "Your baby's size", weekInfo.printHtmlString(growing.getBaySizeText()), null);
        addSection(column, "Weight", weekInfo.printHtmlString(growing.getBabyWeight()), growing.getWeightImage());
        addSection(column, "Length", weekInfo.printHtmlString(growing.getBabyLength()), growing.getLenthImage());

        BabyDevelopment development = weekInfo.getBabyDevelopmentInfo();
        addSection(column, "Baby development", weekInfo.printHtmlString(development.getBabyDevDes()), development.getBabyDevImg());

        BodyChanges bodyChanges = weekInfo.getBodyChangesInfo();
        addSection(column, "Changes in your body", weekInfo.printHtmlString(bodyChanges.getBodyChangeDes()), bodyChanges.getBodyChangeImg());

        addSection(column, "Helpful tips", weekInfo.printHtmlString(weekInfo.getHelpulFullFips()), null);
        addSection(column, "Prenatal care and tests", weekInfo.printHtmlString(weekInfo.getPrenatalCareTest()), null);
        return scrollView;
    }

    private void addTitle(LinearLayout column, String text) {
        TextView title = new TextView(column.getContext());
        title.setText(text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        column.addView(title);
    }

    private void addSection(LinearLayout column, String heading, String body, String image) {
        ImageView imageView = loadImage(column.getContext(), image);
        // The body must not be null, since isEmpty is called on it. A section with neither text
        // nor a loadable image adds nothing at all, not even its heading.
        if (body.isEmpty() && imageView == null) {
            return;
        }
        TextView headingView = new TextView(column.getContext());
        headingView.setText(heading);
        headingView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        headingView.setTypeface(Typeface.DEFAULT_BOLD);
        // The heading gets 16dp of space above it and 4dp below, which separates one section from
        // the previous one.
        headingView.setPadding(0, dp(16), 0, dp(4));
        column.addView(headingView);
        if (imageView != null) {
            // The image fills the column's width at a fixed 160dp height, and the FIT_CENTER set
            // in loadImage keeps its aspect ratio inside that box.
            column.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(160)));
        }
        if (!body.isEmpty()) {
            TextView bodyView = new TextView(column.getContext());
            bodyView.setText(body);
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            column.addView(bodyView);
        }
    }

    /**
     * The image named by a week entry: a drawable of the app, else a file under assets/; null
     * when neither exists.
     */
    private ImageView loadImage(Context context, String name) {
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The last extension is stripped, so "week5.png" looks up drawable "week5" and "a.b.png"
        // looks up "a.b". A name with no drawable gives id 0.
        String resourceName = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        int id = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        if (id != 0) {
            imageView.setImageResource(id);
            return imageView;
        }
        // The asset is opened by the full name, extension kept. The stream is closed by
        // try-with-resources, and a missing file returns null, leaving the section to its text.
        try (InputStream in = context.getAssets().open(name)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            return imageView;
        } catch (IOException e) {
            return null;
        }
    }

    private int dp(int value) {
        // Converts dp to pixels with the screen density and truncates the result: 16dp at density
        // 2.75 gives 44px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
