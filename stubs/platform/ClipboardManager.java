/* Stand-in: ClipboardManager of Compose UI. */
package platform;

public interface ClipboardManager {}
