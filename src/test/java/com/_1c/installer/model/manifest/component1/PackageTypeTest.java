/*
 * Checks that PackageType converts to and from its XML spelling, matches case-sensitively, and
 * rejects null with IllegalArgumentException.
 */
package com._1c.installer.model.manifest.component1;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class PackageTypeTest {
	@Test
	public void convertsXmlSpelling() {
		assertEquals("unpacked", PackageType.UNPACKED.value());
		assertEquals(PackageType.PACKED, PackageType.fromValue("packed"));
		// Packed differs from packed only in case, yet it is rejected.
		assertThrows(IllegalArgumentException.class, () -> PackageType.fromValue("Packed"));
		assertThrows(IllegalArgumentException.class, () -> PackageType.fromValue(null));
	}
}
