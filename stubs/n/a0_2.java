/* Stand-in: icon caches of Compose and the app's file sharing, merged under an obfuscated name. */
package n;

public final class a0_2 {
    public static Z.e_2 d;
    public static Z.e_2 i;

    private a0_2() {}

    /** The app's share of a file, under this merged name. */
    public static void J(android.content.Context context, java.io.File file, String mimeType) {
        app.common.ApkSigner.shareFile(context, file, mimeType);
    }
}
