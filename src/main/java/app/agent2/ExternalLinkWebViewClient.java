/*
 * WebView client that keeps file: and about: pages in the WebView and hands every other navigation
 * URL to SystemActions.openLink, claiming the URL so the WebView does not load it.
 */
package app.agent2;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.tools.SystemActions;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

public final class ExternalLinkWebViewClient extends WebViewClient {
    public final Context context;

    public ExternalLinkWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url;
        String link = (request == null || (url = request.getUrl()) == null) ? null : url.toString();
        // Local pages stay in the WebView; everything else opens outside it.
        if (link == null || StringsKt.startsWith(link, "file:", false) || StringsKt.startsWith(link, "about:", false)) {
            return false;
        }
        try {
            SystemActions.openLink(this.context, link);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // True is returned even if openLink threw; that failure is caught above and the WebView
        // still skips the load.
        return true;
    }
}
