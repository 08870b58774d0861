/*
 * Shows one item passed as JSON in the intent extra "workOut": an image loaded from the server,
 * the item's cat_name, description and step texts, and a list built from its sub-items. onCreate
 * inflates the layout, checks each required view in turn, builds the binding from them and only
 * then sets the content view, so every later step reaches views through the binding. The item is
 * parsed once with Gson into workOutItem, which then feeds the image URL, the three texts and the
 * list adapter. A missing view makes onCreate throw a NullPointerException naming that view's
 * resource, and a missing item or sub-item list also makes it throw.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;

import app.calendar.ViewVisibilityAction;

import androidx.core.view.ViewCompat;


import app.util2.a_2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import edge.EdgeDisplay;

import e4.c_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import dalnolor.ovulation.calendar.pregnancy.R;
import java.util.WeakHashMap;

import app.ui.WindowInsetsHandler;
import app.ui.WorkOutClickListener;
import app.ui2.ContentAdapter;

import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.bannerAds.BannerAdView;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSelfCareItem;
import dalnolor.ovulation.calendar.pregnancy.model.weekInfo.PeriodSubDataItem;

public final class WorkOutActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate after every required view is found. Each later access checks it
     * again and throws UninitializedPropertyAccessException if it were still null.
     */
    public c_2 binding;
    /**
     * Parsed from the intent extra. It is null when the extra is absent, and the checkNotNull
     * calls below then throw NullPointerException.
     */
    public PeriodSelfCareItem workOutItem;
    public long openedAt;
    public static final int START_INDEX = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeDisplay.enable(this);
        // Inflated with no parent and without attaching, so nothing is on screen until its root is
        // handed to setContentView below.
        View activityWorkoutDetailHeader = getLayoutInflater().inflate(2131558456, null, false);

        // Each required view is looked up in turn; "key" names the first one missing.
        int key = 2131361962;
        // Each lookup here runs against the inflated tree before it is shown. A null at any level
        // skips the rest of the nesting and reaches the throw at the end, with key holding the id
        // of the lookup that failed.
        BannerAdView bannerAdView = (BannerAdView) a_2.f(activityWorkoutDetailHeader, 2131361962);
        if (bannerAdView != null) {
            key = 2131362255;
            AppCompatImageView appCompatImageView = (AppCompatImageView) a_2.f(activityWorkoutDetailHeader, 2131362255);

            if (appCompatImageView != null) {
                key = 2131362284;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) a_2.f(activityWorkoutDetailHeader, 2131362284);
                if (appCompatImageView2 != null) {
                    key = 2131362354;
                    RelativeLayout relativeLayout = (RelativeLayout) a_2.f(activityWorkoutDetailHeader, 2131362354);
                    if (relativeLayout != null) {
                        key = 2131362375;
                        LinearLayout linearLayout = (LinearLayout) a_2.f(activityWorkoutDetailHeader, 2131362375);
                        if (linearLayout != null) {
                            // The root must itself be a CoordinatorLayout, or this cast throws
                            // ClassCastException. It serves as both the binding's root and the
                            // activity's content view.
                            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) activityWorkoutDetailHeader;
                            key = 2131362600;
                            RelativeLayout relativeLayout2 = (RelativeLayout) a_2.f(activityWorkoutDetailHeader, 2131362600);
                            if (relativeLayout2 != null) {
                                key = 2131362621;
                                RecyclerView recyclerView = (RecyclerView) a_2.f(activityWorkoutDetailHeader, 2131362621);
                                if (recyclerView != null) {
                                    key = 2131362743;
                                    TextView textView = (TextView) a_2.f(activityWorkoutDetailHeader, 2131362743);
                                    if (textView != null) {
                                        key = 2131362762;
                                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) a_2.f(activityWorkoutDetailHeader, 2131362762);
                                        if (collapsingToolbarLayout != null) {
                                            key = 2131362790;
                                            TextView textView2 = (TextView) a_2.f(activityWorkoutDetailHeader, 2131362790);
                                            if (textView2 != null) {
                                                key = 2131362810;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) a_2.f(activityWorkoutDetailHeader, 2131362810);
                                                if (appCompatTextView != null) {
                                                    key = 2131362812;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) a_2.f(activityWorkoutDetailHeader, 2131362812);
                                                    if (appCompatTextView2 != null) {
                                                        // Only the views passed here can be reached through
                                                        // the binding. The banner, the first RelativeLayout,
                                                        // the LinearLayout, the first TextView and the
                                                        // collapsing toolbar are checked for presence but
                                                        // are not passed in.
                                                        this.binding = new c_2(coordinatorLayout2, appCompatImageView, appCompatImageView2, relativeLayout2, recyclerView, textView2, appCompatTextView, appCompatTextView2);
                                                        // The content view is set only after every lookup
                                                        // has passed, which is why findViewById calls after
                                                        // this point search this tree.
                                                        setContentView(coordinatorLayout2);
                                                        // This lookup must come after setContentView,
                                                        // because findViewById searches the activity's
                                                        // current content view.
                                                        View activityMainMeasure = this.findViewById(2131362389);
                                                        WindowInsetsHandler insetsHandler = new WindowInsetsHandler(4);
                                                        ViewCompat.setOnApplyWindowInsetsListener(activityMainMeasure, insetsHandler);

                                                        // A null extra makes Gson's fromJson return null
                                                        // rather than throw, so the failure appears later,
                                                        // at the first checkNotNull on workOutItem.
                                                        String string = getIntent().getStringExtra("workOut");

                                                        this.workOutItem = new Gson().fromJson(string, PeriodSelfCareItem.class);

                                                        // The banner is loaded only when ads are enabled and
                                                        // a non-empty unit id is configured. In either other
                                                        // case, the RelativeLayout held by the binding is
                                                        // set to GONE (8), so it takes no space in the
                                                        // layout.
                                                        if (AdConfig.shouldShowAds(this)) {
                                                            if (AdConfig.bannerAdUnitId.length() > 0) {
                                                                // Found by the same id that was checked at the start
                                                                // of onCreate, so the lookup is known to succeed.
                                                                BannerAdView adView = (BannerAdView) this.findViewById(2131361962);
                                                                String bannerId = AdConfig.bannerAdUnitId;
                                                                ViewVisibilityAction adCallback = new ViewVisibilityAction(this, 3);
                                                                adView.getClass();
                                                                BannerAdView.loadBannerAd(this, bannerId, adCallback);
                                                            } else {
                                                                c_2 workOutDetailHeaderBinding3 = this.binding;
                                                                if (workOutDetailHeaderBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((RelativeLayout) workOutDetailHeaderBinding3.c).setVisibility(8);
                                                            }
                                                        } else {
                                                            c_2 workOutDetailHeaderBinding4 = this.binding;
                                                            if (workOutDetailHeaderBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            ((RelativeLayout) workOutDetailHeaderBinding4.c).setVisibility(8);
                                                        }

                                                        // Glide ties the request to this activity's
                                                        // lifecycle, so the load stops when the activity is
                                                        // destroyed.
                                                        RequestManager requestManager = Glide.with(this);
                                                        PeriodSelfCareItem selfCareItem = this.workOutItem;
                                                        Intrinsics.checkNotNull(selfCareItem);

                                                        // The URL is the server_url string, then "thumbs/",
                                                        // then the item's cat_thumb. For example, a
                                                        // cat_thumb of "a.jpg" ends the URL in
                                                        // "thumbs/a.jpg". No separator is inserted before
                                                        // "thumbs/", so any slash there has to come from
                                                        // server_url itself.
                                                        RequestBuilder thumbRequest = requestManager.load(getString(R.string.server_url) + "thumbs/" + selfCareItem.getCat_thumb());
                                                        c_2 workOutDetailHeaderBinding = this.binding;
                                                        if (workOutDetailHeaderBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // The image is loaded into the same image view that
                                                        // receives imageClickListener further down.
                                                        thumbRequest.into((AppCompatImageView) workOutDetailHeaderBinding.b);

                                                        c_2 workOutDetailHeaderBinding2 = this.binding;
                                                        if (workOutDetailHeaderBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        PeriodSelfCareItem item = this.workOutItem;
                                                        Intrinsics.checkNotNull(item);
                                                        // Each text is taken directly from the parsed item.
                                                        // A null string leaves its view showing empty text.
                                                        String cat_name = item.getCat_name();
                                                        ((AppCompatTextView) workOutDetailHeaderBinding2.g).setText(cat_name);

                                                        c_2 workOutDetailHeaderBinding5 = this.binding;
                                                        if (workOutDetailHeaderBinding5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        PeriodSelfCareItem descriptionItem = this.workOutItem;
                                                        Intrinsics.checkNotNull(descriptionItem);
                                                        String description = descriptionItem.getDescription();
                                                        ((TextView) workOutDetailHeaderBinding5.e).setText(description);

                                                        c_2 workOutDetailHeaderBinding6 = this.binding;
                                                        if (workOutDetailHeaderBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        PeriodSelfCareItem stepItem = this.workOutItem;
                                                        Intrinsics.checkNotNull(stepItem);
                                                        String step = stepItem.getStep();
                                                        ((AppCompatTextView) workOutDetailHeaderBinding6.f).setText(step);

                                                        c_2 workOutDetailHeaderBinding7 = this.binding;
                                                        if (workOutDetailHeaderBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        // Both click listeners are attached here in
                                                        // onCreate, before the screen can take input.
                                                        WorkOutClickListener backClickListener = new WorkOutClickListener(this, 0);
                                                        ((AppCompatImageView) workOutDetailHeaderBinding7.a).setOnClickListener(backClickListener);

                                                        c_2 workOutDetailHeaderBinding8 = this.binding;
                                                        if (workOutDetailHeaderBinding8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        WorkOutClickListener imageClickListener = new WorkOutClickListener(this, 1);
                                                        ((AppCompatImageView) workOutDetailHeaderBinding8.b).setOnClickListener(imageClickListener);

                                                        // getSub_data must return a list, because
                                                        // checkNotNullParameter throws on null before the
                                                        // adapter is created.
                                                        PeriodSelfCareItem subDataOwner = this.workOutItem;
                                                        Intrinsics.checkNotNull(subDataOwner);
                                                        ArrayList<PeriodSubDataItem> subDataItemList = subDataOwner.getSub_data();
                                                        Intrinsics.checkNotNullParameter(subDataItemList, "subDataItem");
                                                        // The adapter's fields are set directly instead of
                                                        // through a constructor, so context and items must
                                                        // be filled in before the adapter is attached to the
                                                        // RecyclerView below.
                                                        ContentAdapter contentAdapter = new ContentAdapter();
                                                        contentAdapter.context = this;
                                                        contentAdapter.items = subDataItemList;

                                                        c_2 workOutDetailHeaderBinding9 = this.binding;
                                                        if (workOutDetailHeaderBinding9 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        ((RecyclerView) workOutDetailHeaderBinding9.d).setAdapter(contentAdapter);
                                                        // Assigned before onCreate returns, so the listener
                                                        // is already in place when the list is first laid
                                                        // out and can receive touches.
                                                        contentAdapter.listener = new com.google.gson.internal.e_2(this, 20);
                                                        // Returning here skips the missing-view throw below,
                                                        // which is reached only when a lookup fails.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the failed lookup into its full resource name for the
        // message. An id that the resources do not know would itself throw
        // Resources.NotFoundException.
        String resourceName = activityWorkoutDetailHeader.getResources().getResourceName(key);
        String concat = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(concat);
    }
}
