package app.common;

/** Icons: the download one (built by its user) and more. */
public final class IconCache {
    public static Z.e_2 fileDownloadIcon;
    private static Z.e_2 more;

    private IconCache() {}

    public static Z.e_2 moreIcon() {
        if (more == null) more = new icons.ImageVector("Filled.MoreVert");
        return more;
    }
}
