package zalvonia.android.carloanemi;

import compat.TooltipUtils;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import appbase.HostActivity;

import carloan.listeners.PageFinishedClient;

import java.util.Objects;

import widgets.ToolbarActionBar;

public class WebViewActivity extends HostActivity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		{
			// Turn on display option bit 2, keeping the other options
			ToolbarActionBar toolbar = (ToolbarActionBar)getSupportActionBar().delegate;
			toolbar.setDisplayOptions(toolbar.displayOptions & ~2 | 2);
		}
		
		// All three extras are expected. A missing section throws at the equals check below.
		String urlKey = getIntent().getStringExtra("url");
		String section = getIntent().getStringExtra("section");
		String mtitle = getIntent().getStringExtra("title");
		ToolbarActionBar titleBar = getSupportActionBar().delegate;
		titleBar.titleSet = true;
		titleBar.title = mtitle;
		// The toolbar is only updated while display option bit 8 is set
		if ((titleBar.displayOptions & 8) != 0)
		{
			Toolbar toolbarView = titleBar.toolbar;
			toolbarView.setTitle(mtitle);
			if (titleBar.titleSet)
			{
				TooltipUtils.setAccessibilityPaneTitle(toolbarView.getRootView(), mtitle);
			}
		}
		// show progress dialog
	 	final ProgressDialog progressDialog = new ProgressDialog(this);
	 	progressDialog.setMessage(getString(R.string.loading));
	 	progressDialog.show();
	 	progressDialog.getWindow().getDecorView().setBackgroundResource(android.R.color.background_light);
    	// Full dim hides the page behind the dialog while it loads.
    	progressDialog.getWindow().setDimAmount(1.0f);

		WebView webView = (WebView) findViewById(R.id.webview);
		// The branches differ only in the last PageFinishedClient argument, 0 or 1. The match on
		// "true" is case-sensitive.
		if (section.equals("true"))
		{
			// We Enable JavaScript
            webView.getSettings().setJavaScriptEnabled(true);
            
            // We set the client of the webview
            webView.setWebViewClient(new PageFinishedClient(webView, progressDialog, 0));

            // We load your url
            webView.loadUrl(urlKey);
		}
		else
		{
			// We Enable JavaScript
            webView.getSettings().setJavaScriptEnabled(true);
            
            // We set the client of the webview
            webView.setWebViewClient(new PageFinishedClient(webView, progressDialog, 1));

            // We load your url
            webView.loadUrl(urlKey);

		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

}
