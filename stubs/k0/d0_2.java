/* Stand-in: ClipboardManager under an obfuscated name. */
package k0;

public interface d0_2 {}
