/*
 * Stand-in: the Filled Material icons the app shows. As in Compose, each is kept in a static field
 * once built; the app builds some of them itself from their path data, the others are placeholders
 * that keep only their name.
 */
package icons;

public final class Icons {
    /**
     * These public fields have no getters and stay null until the app assigns them.
     */
    public static ImageVector arrowBack;
    public static ImageVector code;
    public static ImageVector description;
    public static ImageVector fileDownload;
    public static ImageVector folderZip;
    public static ImageVector image;
    public static ImageVector language;
    public static ImageVector openInBrowser;
    private static ImageVector add;
    private static ImageVector android;
    private static ImageVector chat;
    private static ImageVector close;
    private static ImageVector delete;
    private static ImageVector edit;
    private static ImageVector folder;
    private static ImageVector moreVert;
    private static ImageVector refresh;

    private Icons() {}

    /**
     * Compose builds each icon's path data on first use; these getters make a vector that has only
     * a name.
     */
    public static ImageVector getAdd() {
        if (add == null) add = new ImageVector("Filled.Add");
        return add;
    }

    public static ImageVector getAndroid() {
        if (android == null) android = new ImageVector("Filled.Android");
        return android;
    }

    public static ImageVector getChat() {
        if (chat == null) chat = new ImageVector("Filled.Chat");
        return chat;
    }

    public static ImageVector getClose() {
        if (close == null) close = new ImageVector("Filled.Close");
        return close;
    }

    public static ImageVector getDelete() {
        if (delete == null) delete = new ImageVector("Filled.Delete");
        return delete;
    }

    public static ImageVector getEdit() {
        if (edit == null) edit = new ImageVector("Filled.Edit");
        return edit;
    }

    public static ImageVector getFolder() {
        if (folder == null) folder = new ImageVector("Filled.Folder");
        return folder;
    }

    public static ImageVector getLanguage() {
        if (language == null) language = new ImageVector("Filled.Language");
        return language;
    }

    public static ImageVector getMoreVert() {
        if (moreVert == null) moreVert = new ImageVector("Filled.MoreVert");
        return moreVert;
    }

    public static ImageVector getRefresh() {
        if (refresh == null) refresh = new ImageVector("Filled.Refresh");
        return refresh;
    }
}
