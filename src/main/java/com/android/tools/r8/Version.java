/*
 * Parses version strings of the form major.minor.patch with an optional '-' prerelease suffix,
 * treating the literal "main" as a development build with no numbers, and applies these parsers to
 * LABEL.
 */
package com.android.tools.r8;

import com.android.tools.r8.internal.Sl0;

public final class Version {

  public static final String LABEL = "8.5.35";

  public static int parseMajor(String versionString) {
    if (versionString.equals("main")) {
      return -1;
    }
    // For "8.5.35" the first '.' is at index 1, giving "8"; a string with no '.' makes the end
    // index -1 and substring throws.
    return Integer.parseInt(versionString.substring(0, versionString.indexOf('.')));
  }

  public static int parseMinor(String versionString) {
    if (versionString.equals("main")) {
      return -1;
    }
    int firstIndex = versionString.indexOf('.') + 1;
    int lastIndex = versionString.indexOf('.', firstIndex);
    // For "8.5.35" firstIndex is 2 and lastIndex is 3, giving 5; with only one '.', lastIndex is
    // -1 and substring throws.
    return Integer.parseInt(versionString.substring(firstIndex, lastIndex));
  }

  public static int parsePatch(String versionString) {
    if (versionString.equals("main")) {
      return -1;
    }
    int firstIndex = versionString.indexOf('.') + 1;
    int secondIndex = versionString.indexOf('.', firstIndex);
    int lastIndex = secondIndex + 1;

    int preReleaseIndex = versionString.indexOf('-', lastIndex);
    // For "8.5.35-dev" the '-' at index 6 ends the patch, giving 35; without a '-' the rest of the
    // string is used.
    int endIndex = preReleaseIndex == -1 ? versionString.length() : preReleaseIndex;
    return Integer.parseInt(versionString.substring(lastIndex, endIndex));
  }

  public static String parsePreRelease(String versionString) {
    // The main versionString will be "main", and will have no prerelease tag.
    if (versionString.equals("main")) {
      return null;
    }

    // Otherwise the prerelease tag is everything after the first '-'.
    int prereleaseIndex = versionString.indexOf('-') + 1;
    if (prereleaseIndex > 0) {
      return versionString.substring(prereleaseIndex);
    }
    // With no '-', prereleaseIndex is 0, so "8.5.35" yields the empty string rather than null.
    return "";
  }

  public static boolean isDevelopment(String version, boolean commitIsDefaultHead) {
    return version.equals("main") || version.endsWith("-dev") || commitIsDefaultHead;
  }

  public static String getVersionString() {
    return LABEL + " (" + Sl0.c.a() + ")";
  }

  public static int getMajorVersion() {
    return parseMajor(Version.LABEL);
  }

  public static int getMinorVersion() {
    return parseMinor(Version.LABEL);
  }

  public static int getPatchVersion() {
    return parsePatch(Version.LABEL);
  }

  public static String getPreReleaseString() {
    return parsePreRelease(Version.LABEL);
  }

  public static boolean isDevelopmentVersion() {
    return isDevelopment(Version.LABEL, Sl0.c.c());
  }

  public static boolean isSnapshot() {
    return false;
  }
}
