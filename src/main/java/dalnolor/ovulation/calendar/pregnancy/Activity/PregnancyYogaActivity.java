/*
 * Shows one pregnancy yoga workout: a title, a banner image and a web page for an entry chosen
 * from a list passed in the intent. onCreate inflates the layout and checks the required child
 * views one by one, keeping four of them in a BindingHolder, and throws if any is absent. The
 * workout list arrives as JSON in the workOut extra and its index in pos. Both the banner URL and
 * the page URL are built from the server_url string, a fixed path and the item's thumb or link.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import androidx.core.view.ViewCompat;

import app.util2.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import binding.BindingHolder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edge.EdgeDisplay;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.WindowInsetsHandler;
import app.calendar.ActionClickListener;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSubDataItem;

public final class PregnancyYogaActivity extends AppCompatActivity {
    /**
     * Its slots hold, in order, the back button, banner image, title text and web view; code
     * reading them casts them back to those types.
     */
    public BindingHolder binding;
    public int workoutPosition;
    /**
     * Raw list of PeriodSubDataItem parsed from the intent; workoutPosition indexes into it.
     */
    public ArrayList workoutItems;
    public static final int DEFAULT_INDEX = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeDisplay.enable(PregnancyYogaActivity.this);
        View root = getLayoutInflater().inflate(R.layout.activity_pregnancy_yoga, null, false);
        // id of the required view that is looked up next, reported if it is missing
        int missingId = R.id.back_image;
        AppCompatImageView backImage = (AppCompatImageView) AppUtils.findChildViewById(root, R.id.back_image);
        if (backImage != null) {
            missingId = R.id.banner_image;
            AppCompatImageView bannerImage = (AppCompatImageView) AppUtils.findChildViewById(root, R.id.banner_image);
            if (bannerImage != null) {
                missingId = R.id.content_layout;
                // content_layout, toolbar_layout and toolbar_title are only checked for presence
                // and are not kept.
                if (AppUtils.findChildViewById(root, R.id.content_layout) != null) {
                    // Assumes the inflated root is a CoordinatorLayout; any other root type throws
                    // ClassCastException here.
                    CoordinatorLayout rootLayout = (CoordinatorLayout) root;
                    missingId = R.id.title_text;
                    TextView titleText = (TextView) AppUtils.findChildViewById(root, R.id.title_text);
                    if (titleText != null) {
                        missingId = R.id.toolbar_layout;
                        if (AppUtils.findChildViewById(root, R.id.toolbar_layout) != null) {
                            missingId = R.id.toolbar_title;
                            if (AppUtils.findChildViewById(root, R.id.toolbar_title) != null) {
                                missingId = R.id.web_view;
                                WebView webView = (WebView) AppUtils.findChildViewById(root, R.id.web_view);
                                if (webView != null) {
                                    BindingHolder holder = new BindingHolder();
                                    holder.first = backImage;
                                    holder.second = bannerImage;
                                    holder.third = titleText;
                                    holder.fourth = webView;
                                    this.binding = holder;
                                    // setContentView must come before findViewById(R.id.main),
                                    // which searches the attached content view.
                                    setContentView(rootLayout);

                                    View mainView = findViewById(R.id.main);
                                    ViewCompat.setOnApplyWindowInsetsListener(mainView, new WindowInsetsHandler(3));

                                    Gson gson = new Gson();
                                    String str = getIntent().getStringExtra("workOut");
                                    // The extra must hold a JSON array of items. pos defaults to
                                    // 0, and an index outside the list throws
                                    // IndexOutOfBoundsException on the first get below.
                                    this.workoutItems = gson.fromJson(str, new TypeToken<ArrayList<PeriodSubDataItem>>() {}.getType());
                                    this.workoutPosition = getIntent().getIntExtra("pos", DEFAULT_INDEX);

                                    Glide.with(PregnancyYogaActivity.this)
                                            .load(getString(R.string.server_url) + "period_tracker_demo/"+((PeriodSubDataItem) workoutItems.get(workoutPosition)).getThumb())
                                            .into((AppCompatImageView) binding.second);

                                    ((TextView) binding.third).setText(((PeriodSubDataItem) workoutItems.get(workoutPosition)).getTitle());
                                    ((TextView) binding.third).setSelected(true);
                                    ((AppCompatImageView) binding.first).setOnClickListener(new ActionClickListener(PregnancyYogaActivity.this, 7));
                                    ((WebView) binding.fourth).getSettings().setJavaScriptEnabled(true);
                                    ((WebView) binding.fourth).loadUrl(getString(R.string.server_url) + "period_tracker_demo/"+((PeriodSubDataItem) workoutItems.get(workoutPosition)).getLink());
                                    // Returning here skips the exception, which is reached only
                                    // when a required view lookup fails.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
