/*
 * Shows one article in a WebView. The intent's "viewFile" extra is loaded as a URL with JavaScript
 * on, the "title" extra fills the header, and a back icon tap goes to ClickDispatcher code 12.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import app.calendar.ClickDispatcher;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class NewsViewActivity extends AppCompatActivity {
    public TextView articleTitle;
    public ImageView backButton;
    public String viewFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131558439);
        this.backButton = (ImageView) findViewById(2131362255);
        this.articleTitle = (TextView) findViewById(2131362743);
        this.viewFile = getIntent().getStringExtra("viewFile");
        String stringExtra = getIntent().getStringExtra("title");
        this.articleTitle.setText(stringExtra);
        // Selecting the title lets a marquee, if the layout sets one, scroll long titles.
        this.articleTitle.setSelected(true);
        WebView webView = (WebView) findViewById(2131362864);
        // JavaScript is turned on before loadUrl so the loaded page's scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings();
        webView.loadUrl(this.viewFile);
        this.backButton.setOnClickListener(new ClickDispatcher(this, 12));
    }
}
