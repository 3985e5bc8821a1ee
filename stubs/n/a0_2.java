/* Stand-in: icon caches of Compose under an obfuscated name. */
package n;

public final class a0_2 {
    public static Z.e_2 d;
    public static Z.e_2 i;

    private a0_2() {}
}
