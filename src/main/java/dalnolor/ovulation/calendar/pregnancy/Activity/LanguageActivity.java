/*
 * Shows the language list, with seven entries and a flag for each, and highlights the language
 * saved in the "language_change" preferences. It also shows a native ad and preloads an
 * interstitial ad when ads are allowed. The row listener and the skip and back listeners are built
 * with this activity, and they reach the preferences through the public alias fields. When a_2.b
 * equals 10, the skip option is hidden and pressing back ends the whole app instead of returning
 * to the previous screen.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import ads.AdConfig;
import ads.InterstitialLoadCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ui.ViewVisibilityCallback;
import app.ui.LanguageClickListener;

import app.callbacks.SelfCareListener;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.adsUtlis.ads.nativeAds.NativeAdView;
import dalnolor.ovulation.calendar.pregnancy.model.LanguageModel;

import app.ui2.ContentAdapter;

public class LanguageActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ContentAdapter adapter;
    public ArrayList languageList;
    public SharedPreferences lang;
    public SharedPreferences.Editor editor;
    /** The same preferences and editor under the names the click handlers use. */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public ImageView back;

    @Override
    public final void onBackPressed() {
        // With a_2.b at 10, back closes every activity in the task and then ends the process.
        // Otherwise it takes the normal back step.
        if (a_2.b == 10) {
            finishAffinity();
            System.exit(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sp_language_screen);
        // Mode 0 is Context.MODE_PRIVATE. An empty result means no language has been saved yet,
        // and it is passed to a_2.o as it is.
        lang = getSharedPreferences("language_change", 0);
        String language = lang.getString("check_language", "");
        // The result of this read is discarded.
        lang.getBoolean("checkkk", false);
        a_2.o(this, language);

       RelativeLayout rlBannerSmall = findViewById(R.id.rl_banner_small);
        NativeAdView nativeAdView = findViewById(R.id.nativeAdView);
        if (AdConfig.canShowAds(this)) {
            if (!AdConfig.nativeAdId.isEmpty()) {
                // An ad that was already loaded is shown straight away. Otherwise a new request is
                // made, and the callback is given the container to change its visibility.
                if (AdConfig.preloadedNativeAd == null) {
                    nativeAdView.loadAd(
                            this,
                            AdConfig.nativeAdId,
                            new ViewVisibilityCallback(rlBannerSmall, 2));
                } else {
                    nativeAdView.populateNativeAd(this, AdConfig.preloadedNativeAd);
                }
            } else {
                rlBannerSmall.setVisibility(View.GONE);
            }
        } else {
            rlBannerSmall.setVisibility(View.GONE);
        }

        // A new interstitial is requested only when interstitials are not disabled, ads are
        // allowed and no interstitial is cached yet, so none is loaded twice. The result goes to
        // InterstitialLoadCallback.
        if (!AdConfig.interstitialDisabled) {
            String adUnitId = AdConfig.interstitialAdId;
            if (AdConfig.canShowAds(this)) {
                if (AdConfig.interstitialAd == null) {
                    InterstitialAd.load(
                            this, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
                }

            }
        }

        this.recyclerView = findViewById(R.id.recycler_view);
        this.back = findViewById(R.id.back);
        // Each entry holds a display name, a language code and a flag drawable.
        ArrayList arrayList = new ArrayList();
        this.languageList = arrayList;
        arrayList.add(new LanguageModel("English", "en", R.drawable.img_us));
        this.languageList.add(new LanguageModel("Hindi", "hi", R.drawable.img_india));
        this.languageList.add(new LanguageModel("Spanish", "es", R.drawable.img_spain));
        this.languageList.add(new LanguageModel("French", "fr", R.drawable.img_french));
        this.languageList.add(new LanguageModel("German", "de", R.drawable.img_gr));
        this.languageList.add(new LanguageModel("Portuguese", "pt", R.drawable.img_portu));
        this.languageList.add(new LanguageModel("Indonesian", "in", R.drawable.img_indu));
        // Uses the same a_2.b check as back, so this screen can't be skipped in that mode.
        if (a_2.b == 10) {
            findViewById(R.id.tvSkip).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tvSkip).setOnClickListener(new LanguageClickListener(this, 0));
        }

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reads the saved code again to choose the highlighted row. When nothing is saved, it
        // falls back to "en".
        this.lang = getSharedPreferences("language_change", 0);
        String language2 = this.lang.getString("check_language", "");
        this.editor = this.lang.edit();
        // The aliases point to the same preferences and editor objects, so writes through either
        // name land in one place.
        this.preferences = this.lang;
        this.preferencesEditor = this.editor;
        String str = "en";
        if (!language2.isEmpty()) {
            str = language2;
        }
        ContentAdapter contentAdapter = new ContentAdapter(str, this.languageList);
        this.adapter = contentAdapter;
        this.recyclerView.setAdapter(contentAdapter);
        // The listener is set after the adapter is attached to the list.
        this.adapter.listener = new SelfCareListener(this, 20);
        this.back.setOnClickListener(new LanguageClickListener(this, 1));
    }


}
