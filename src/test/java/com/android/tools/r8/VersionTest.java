/*
 * Checks the fixed numbers of this release, and how version strings are parsed: "9.1.20-dev"
 * splits into 9, 1, 20 and "dev" and counts as development, while "main" gives -1 for each number,
 * a null pre-release part, and also counts as development.
 */
package com.android.tools.r8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionTest {

  @Test
  public void theReleasedVersion() {
    // The full string is the number followed by " (", and the string itself is shown if the check
    // fails.
    assertTrue(Version.getVersionString(), Version.getVersionString().startsWith("8.5.35 ("));
    assertEquals(8, Version.getMajorVersion());
    assertEquals(5, Version.getMinorVersion());
    assertEquals(35, Version.getPatchVersion());
    assertEquals("", Version.getPreReleaseString());
    assertFalse(Version.isDevelopmentVersion());
  }

  @Test
  public void parsesADevTagAndMain() {
    assertEquals(9, Version.parseMajor("9.1.20-dev"));
    assertEquals(1, Version.parseMinor("9.1.20-dev"));
    assertEquals(20, Version.parsePatch("9.1.20-dev"));
    assertEquals("dev", Version.parsePreRelease("9.1.20-dev"));
    assertTrue(Version.isDevelopment("9.1.20-dev", false));
    assertFalse(Version.isDevelopment("9.1.20", false));
    // "main" has no numeric parts, so each parse returns -1.
    assertEquals(-1, Version.parseMajor("main"));
    assertEquals(-1, Version.parseMinor("main"));
    assertEquals(-1, Version.parsePatch("main"));
    assertNull(Version.parsePreRelease("main"));
    assertTrue(Version.isDevelopment("main", false));
  }
}
