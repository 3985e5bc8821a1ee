/* Stand-in: Spacer, rememberScrollState, verticalScroll and icon getters and caches of Compose, merged under an obfuscated name. */
package n;

public final class F0 {
    public static Z.e_2 h;
    public static Z.e_2 g;
    public static Z.e_2 e;
    private static Z.e_2 apk;

    private F0() {}

    public static void b(D.s_2 composer, Object modifier) {
        common.JsonMaps.spacer(composer, modifier);
    }

    public static Object G(D.s_2 composer) {
        return common.JsonMaps.composedModifier(composer);
    }

    public static P.o_2 L(Object modifier, Object scrollState) {
        return common.JsonMaps.then(modifier, scrollState);
    }

    /** The .apk icon. */
    public static Z.e_2 u() {
        if (apk == null) apk = new icons.ImageVector("Filled.Android");
        return apk;
    }
}
