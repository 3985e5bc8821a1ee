/*
 * Runs one-argument callbacks by kind, each casting its two stored objects as its branch expects.
 * The branches store picked text, read a clip item as text, test an app against a query, pad a
 * table cell, turn picked images into JPEG data URLs, and build a WebView for HTML. The
 * constructor chosen fixes which object lands in source and which in target. invoke casts them
 * back unchecked, so a wrong pairing fails with a ClassCastException only when the callback runs.
 */
package app.ui.chat;

import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.agent2.ExternalLinkWebViewClient;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.io.CloseableKt;
import androidx.compose.runtime.MutableState;

// One-argument callbacks; kind selects which one runs.
public final class ValueCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 4 name a branch, and any other value builds a WebView.
     */
    public final int kind;
    /**
     * source and target have no fixed type. Each branch casts them; kind 3, for example, needs a
     * List row in source and an int array of widths in target.
     */
    public final Object source;
    public final Object target;

    public ValueCallback(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * Unlike the generic constructor, this one puts the context in target and the state in source,
     * which is the order the kind 4 branch in invoke casts them back in.
     */
    public ValueCallback(Context context, MutableState images) {
        this.kind = 4;
        this.target = context;
        this.source = images;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                return storeText((String) value);
            case 1:
                return clipItemText((Integer) value);
            case 2:
                return matchesQuery((PackageManager) target, (ApplicationInfo) value, (String) source);
            case 3:
                // The value arrives as a boxed Integer column index and is unboxed here, so a null
                // value throws.
                return padCell((List) source, (int[]) target, ((Integer) value).intValue());
            case 4:
                return addImages((Context) target, (MutableState) source, (List) value);
            default:
                // In the default branch the value is the Context, source is the File used as the
                // base directory and target is the HTML text.
                return createWebView((File) source, (String) target, (Context) value);
        }
    }

    /**
     * Kind 0 raises the Boolean flag in source, then writes the text into target. A null text
     * throws in checkNotNullParameter before either state changes.
     */
    private final kotlin.Unit storeText(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        ((MutableState) source).setValue(Boolean.TRUE);
        ((MutableState) target).setValue(text);
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 takes the item at index of the ClipData in source and coerces it to text with the
     * Context in target. An index outside the clip's items throws.
     */
    private final String clipItemText(int index) {
        return ((ClipData) source).getItemAt(index).coerceToText((Context) target).toString();
    }

    /**
     * Kind 2 makes a case-insensitive substring test of the query, against the app's label first
     * and then its package name. For example, the query cam matches an app labelled Camera even
     * when its package name lacks cam.
     */
    private final Boolean matchesQuery(PackageManager packageManager, ApplicationInfo applicationInfo, String query) {
        // A null or blank query matches every app, because control falls through to the true
        // result.
        if (query != null && !StringsKt.isBlank(query)) {
            Object label = null;
            try {
                // A failing label lookup is caught and kept as a Result failure instead of ending
                // the test.
                label = packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (Throwable e) {
                label = ResultKt.createFailure(e);
            }
            // When the label lookup yields a kotlin.Result.Failure, the label counts as empty and only the
            // package name can still match.
            if (!StringsKt.contains((CharSequence) (label instanceof kotlin.Result.Failure ? "" : label), query, true)) {
                String packageName = applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                if (!StringsKt.contains(packageName, query, true)) {
                    return Boolean.FALSE;
                }
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Kind 3 cuts the cell at column to 40 characters and right-pads it with spaces to
     * widths[column]. For width 10 and cell abc it returns abc plus 7 spaces, and a cell as wide
     * or wider gets no padding. column must be a valid index of widths.
     */
    private final String padCell(List row, int[] widths, int column) {
        // A column past the end of a short row reads as null and is shown as an empty cell, so
        // that cell is pure padding.
        String cell = (String) CollectionsKt.getOrNull(row, column);
        String shown = StringsKt.take(cell == null ? "" : cell, 40);
        int padding = widths[column] - shown.length();
        return shown + StringsKt.repeat(" ", padding < 0 ? 0 : padding);
    }

    // Reads each image, scales it to at most 1024px and keeps the newest four as JPEG data URLs.
    private static final kotlin.Unit addImages(Context context, MutableState images, List uris) {
        String dataUrl;
        Intrinsics.checkNotNullParameter(uris, "uris");
        // An empty list leaves the state untouched, so cancelling the picker adds nothing.
        if (!uris.isEmpty()) {
            Iterable<Uri> iterable = uris;
            ArrayList dataUrls = new ArrayList();
            for (Uri uri : iterable) {
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(uri, "uri");
                // result ends as a data URL or null. Any exception from reading or decoding one
                // URI is caught for that URI alone, so one bad file does not stop the rest.
                Object result = null;
                try {
                    InputStream input = context.getContentResolver().openInputStream(uri);
                    // openInputStream can return null; that URI then yields no data URL.
                    if (input == null) {
                        dataUrl = null;
                    } else {
                        byte[] bytes;
                        try {
                            // The buffer starts at the larger of the default buffer size and the
                            // byte count the stream reports as available.
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(ConstantsKt.DEFAULT_BUFFER_SIZE, input.available()));
                            ByteStreamsKt.copyTo(input, buffer, ConstantsKt.DEFAULT_BUFFER_SIZE);
                            bytes = buffer.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(bytes, "toByteArray(...)");
                        } catch (Throwable e) {
                            // On a read failure the stream is closed with the error attached, and
                            // the error is rethrown to the per-URI catch below.
                            CloseableKt.closeFinally(input, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(input, null);
                        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                        // This pass only reads the dimensions. If the data cannot be decoded,
                        // longestEdge stays negative, scale stays 1, and the later decode returns
                        // null, so that URI is skipped.
                        boundsOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, boundsOptions);
                        // A 3000x4000 image gives longestEdge 4000. An image no larger than 1024
                        // keeps scale 1 and is only re-encoded.
                        int longestEdge = Math.max(boundsOptions.outWidth, boundsOptions.outHeight);
                        float scale = longestEdge > 1024 ? (float) 1024 / longestEdge : 1.0f;
                        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                        // For example, a 4000px edge gives scale 0.256, sampling 2 and scale 0.512,
                        // so 2000px is scaled to 1024. A 1500px edge keeps sampling 1 and is scaled
                        // by about 0.683.
                        decodeOptions.inSampleSize = scale < 0.5f ? 2 : 1;
                        // The sampled bitmap is already reduced by inSampleSize, so less scaling remains.
                        scale *= decodeOptions.inSampleSize;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
                        dataUrl = null;
                        if (bitmap != null) {
                            if (scale < 1.0f) {
                                // Continuing the 3000x4000 example, the sampled bitmap is about
                                // 1500x2000, and scale 0.512 gives about 768x1024.
                                int width = (int) (bitmap.getWidth() * scale);
                                // Clamping to 1 keeps a very thin image from scaling to a
                                // zero-pixel side, which createScaledBitmap rejects with an
                                // exception.
                                if (width < 1) {
                                    width = 1;
                                }
                                int height = (int) (bitmap.getHeight() * scale);
                                if (height < 1) {
                                    height = 1;
                                }
                                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
                            }
                            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                            // Every output is JPEG at quality 82 whatever the input format, so
                            // transparency is not kept.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 82, jpeg);
                            // Base64.NO_WRAP keeps the data URL free of line breaks.
                            dataUrl = "data:image/jpeg;base64," + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP);
                        }
                    }
                    result = dataUrl;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // Failures become null here and are dropped, so dataUrls holds only the images
                // that succeeded, in picking order.
                if (result instanceof kotlin.Result.Failure) {
                    result = null;
                }
                String url = (String) result;
                if (url != null) {
                    dataUrls.add(url);
                }
            }
            // Appends the new URLs to the current list and keeps the last four. With 3 stored and
            // 2 new, the oldest stored one is dropped. The state must already hold a Collection.
            images.setValue(CollectionsKt.takeLast(CollectionsKt.plus((Collection) images.getValue(), dataUrls), 4));
        }
        return Unit.INSTANCE;
    }

    /**
     * The default kind builds a WebView that renders the HTML as if it were served from inside the
     * file's path, treated as a directory through the trailing slash. Relative references in the
     * HTML therefore resolve under that path.
     */
    private static final WebView createWebView(File file, String html, Context context) {
        Intrinsics.checkNotNullParameter(context, "c");
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // File access is on so the file: base can load local resources, while pages from file URLs
        // get no access to other file URLs or origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // A wide viewport with overview mode lays the page out at its own viewport width and
        // starts zoomed out to fit. Pinch zoom works with no on-screen zoom buttons.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setBackgroundColor(-1);
        // Link handling goes through ExternalLinkWebViewClient, built with the same context.
        webView.setWebViewClient(new ExternalLinkWebViewClient(context));
        webView.loadDataWithBaseURL("file://" + file.getAbsolutePath() + "/", html, "text/html", "utf-8", null);
        return webView;
    }
}
