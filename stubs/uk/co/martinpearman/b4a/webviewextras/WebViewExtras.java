// Stand-in for the WebViewExtras library, written from the app's calls.
package uk.co.martinpearman.b4a.webviewextras;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
    /** Gives the web view a chrome client, so that pages may show dialogs and progress. */
    public void addWebChromeClient(BA ba, WebView webView, String eventName) {
        webView.setWebChromeClient(new WebChromeClient());
    }

    public void clearCache(WebView webView, boolean includeDiskFiles) {
        webView.clearCache(includeDiskFiles);
    }

    public boolean pageUp(WebView webView, boolean top) {
        return webView.pageUp(top);
    }
}
