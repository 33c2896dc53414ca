/*
 * Reads the opening link's url, title and showTitle query values: the title view gets the title
 * and shows only when showTitle is exactly true, and the WebView loads url. startWebIntent builds
 * such a link for this package with the title always shown.
 */
package com.jalrabex.task.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.task.R;

/**
 * The app's one web screen: it opens every activity://&lt;pkg&gt;/web?url=..&amp;title=..&amp;showTitle=..
 * link, showing the page of url under its title when showTitle is true.
 */
public class Web extends AppCompatActivity {

    public static Intent startWebIntent(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true",
                context.getPackageName(), url, title)));
        intent.setPackage(context.getPackageName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // The intent must carry data; every query read below uses it.
        Uri data = getIntent().getData();
        TextView title = findViewById(R.id.web_title);
        title.setText(data.getQueryParameter("title"));
        title.setVisibility("true".equals(data.getQueryParameter("showTitle")) ? View.VISIBLE : View.GONE);
        WebView webView = findViewById(R.id.web_page);
        webView.loadUrl(data.getQueryParameter("url"));
    }
}
