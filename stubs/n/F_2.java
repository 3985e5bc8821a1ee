/* Stand-in: kotlin.ResultKt members (createFailure, throwOnFailure; handed on to the real ResultKt) and a Compose icon getter, merged under an obfuscated name. */
package n;

import kotlin.ResultKt;

public final class F_2 {
    private F_2() {}

    public static Object j(Throwable exception) { return ResultKt.createFailure(exception); }

    public static void B(Object result) { ResultKt.throwOnFailure(result); }

    /** The app's save to Download/Her, under this merged name. */
    public static String z(android.content.Context context, String fileName, byte[] data) {
        return app.common.Results.saveToDownloads(context, fileName, data);
    }

    private static Z.e_2 folder;

    /** The folder icon. */
    public static Z.e_2 u() {
        if (folder == null) folder = new icons.ImageVector("Filled.Folder");
        return folder;
    }
}
