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
import kotlin.io.CloseableKt;
import androidx.compose.runtime.MutableState;

// One-argument callbacks; kind selects which one runs.
public final class ValueCallback implements Function1 {
    public final int kind;
    public final Object source;
    public final Object target;

    public ValueCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    /**
     * Unlike the generic constructor, this one puts the context in target and the state in source,
     * which is the order the kind 4 branch in f casts them back in.
     */
    public ValueCallback(Context context, MutableState mutableState) {
        this.kind = 4;
        this.target = context;
        this.source = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return storeText((String) obj);
            case 1:
                return clipItemText((Integer) obj);
            case 2:
                return matchesQuery((PackageManager) target, (ApplicationInfo) obj, (String) source);
            case 3:
                return padCell((List) source, (int[]) target, ((Integer) obj).intValue());
            case 4:
                return addImages((Context) target, (MutableState) source, (List) obj);
            default:
                // Every kind outside 0 to 4 lands here, so any new kind needs its own case above
                // this default.
                return createWebView((File) source, (String) target, (Context) obj);
        }
    }

    private final kotlin.Unit storeText(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        ((MutableState) source).setValue(Boolean.TRUE);
        ((MutableState) target).setValue(str);
        return Unit.INSTANCE;
    }

    private final String clipItemText(int i) {
        return ((ClipData) source).getItemAt(i).coerceToText((Context) target).toString();
    }

    private final Boolean matchesQuery(PackageManager packageManager, ApplicationInfo applicationInfo, String str) {
        boolean z;
        // A null or p0-rejected query matches every app, because control falls through to the true
        // result.
        if (str != null && !StringsKt.isBlank(str)) {
            Object objR = null;
            try {
                objR = packageManager.getApplicationLabel(applicationInfo).toString();
            } catch (Throwable th) {
                objR = ResultKt.createFailure(th);
            }
            // When the label lookup yields a kotlin.Result.Failure, the label counts as empty and only the
            // package name can still match.
            if (!StringsKt.contains((CharSequence) (objR instanceof kotlin.Result.Failure ? "" : objR), str, true)) {
                String str2 = applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(str2, "packageName");
                if (!StringsKt.contains(str2, str, true)) {
                    z = false;
                    return Boolean.valueOf(z);
                }
            }
        }
        z = true;
        return Boolean.valueOf(z);
    }

    private final String padCell(List list, int[] iArr, int i) {
        String str = (String) CollectionsKt.getOrNull(list, i);
        String strTakeFirst = StringsKt.take(str == null ? "" : str, 40);
        // The padding count never goes below zero. A column width of 10 with a 4-char cell gives
        // 6, and a 12-char cell gives 0.
        int i2 = iArr[i] - strTakeFirst.length();
        return strTakeFirst + StringsKt.repeat(" ", i2 < 0 ? 0 : i2);
    }

    // Reads each image, scales it to at most 1024px and keeps the newest four as JPEG data URLs.
    private static final kotlin.Unit addImages(Context context, MutableState mutableState, List list) {
        String dataUrlOrNull;
        Intrinsics.checkNotNullParameter(list, "uris");
        // An empty list leaves the state untouched.
        if (!list.isEmpty()) {
            Iterable<Uri> iterable = list;
            ArrayList arrayList = new ArrayList();
            for (Uri uri : iterable) {
                Intrinsics.checkNotNullParameter(context, "ctx");
                Intrinsics.checkNotNullParameter(uri, "uri");
                Object objR = null;
                try {
                    InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
                    if (inputStreamOpenInputStream == null) {
                        dataUrlOrNull = null;
                    } else {
                        byte[] byteArray;
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStreamOpenInputStream.available()));
                            ByteStreamsKt.copyTo(inputStreamOpenInputStream, byteArrayOutputStream, 8192);
                            byteArray = byteArrayOutputStream.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(inputStreamOpenInputStream, th2);
                            throw th2;
                        }
                        CloseableKt.closeFinally(inputStreamOpenInputStream, null);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // This pass only reads the dimensions. If the data cannot be decoded, iMax
                        // stays negative, f stays 1, and the later decode returns null, so that
                        // URI is skipped.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                        int iMax = Math.max(options.outWidth, options.outHeight);
                        float f = iMax > 1024 ? (float) 1024 / iMax : 1.0f;
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        // For example, a 4000px edge gives f 0.256, sampling 2 and f 0.512, so
                        // 2000px is scaled to 1024. A 1500px edge keeps sampling 1 and is scaled
                        // by about 0.683.
                        options2.inSampleSize = f < 0.5f ? 2 : 1;
                        // The sampled bitmap is already reduced by inSampleSize, so less scaling remains.
                        f *= options2.inSampleSize;
                        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options2);
                        dataUrlOrNull = null;
                        if (bitmapDecodeByteArray != null) {
                            if (f < 1.0f) {
                                int width = (int) (bitmapDecodeByteArray.getWidth() * f);
                                // This clamp keeps a very thin image from reaching
                                // createScaledBitmap with a zero size.
                                if (width < 1) {
                                    width = 1;
                                }
                                int height = (int) (bitmapDecodeByteArray.getHeight() * f);
                                if (height < 1) {
                                    height = 1;
                                }
                                bitmapDecodeByteArray = Bitmap.createScaledBitmap(bitmapDecodeByteArray, width, height, true);
                                Intrinsics.checkNotNullExpressionValue(bitmapDecodeByteArray, "createScaledBitmap(...)");
                            }
                            ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                            bitmapDecodeByteArray.compress(Bitmap.CompressFormat.JPEG, 82, byteArrayOutputStream2);
                            // Flag 2 is Base64.NO_WRAP, which keeps the data URL free of line
                            // breaks.
                            dataUrlOrNull = "data:image/jpeg;base64," + Base64.encodeToString(byteArrayOutputStream2.toByteArray(), 2);
                        }
                    }
                    objR = dataUrlOrNull;
                } catch (Throwable th4) {
                    // A failure on one URI only drops that image, and the remaining URIs are still
                    // processed.
                    objR = ResultKt.createFailure(th4);
                }
                if (objR instanceof kotlin.Result.Failure) {
                    objR = null;
                }
                String str = (String) objR;
                if (str != null) {
                    arrayList.add(str);
                }
            }
            mutableState.setValue(CollectionsKt.takeLast(CollectionsKt.plus((Collection) mutableState.getValue(), arrayList), 4));
        }
        return Unit.INSTANCE;
    }

    private static final WebView createWebView(File file, String str, Context context) {
        Intrinsics.checkNotNullParameter(context, "c");
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // The page may load local files, but scripts in file URLs get no cross-file or universal
        // access.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // -1 is opaque white as an ARGB int.
        webView.setBackgroundColor(-1);
        webView.setWebViewClient(new ExternalLinkWebViewClient(context));
        webView.loadDataWithBaseURL("file://" + file.getAbsolutePath() + "/", str, "text/html", "utf-8", null);
        return webView;
    }
}
