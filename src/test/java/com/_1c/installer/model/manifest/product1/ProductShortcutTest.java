/*
 * Reads a single product shortcut element through JAXB and checks its fields, the defaults for
 * absent elements, equality and hash code based on values, and its toString form.
 */
package com._1c.installer.model.manifest.product1;

import com._1c.installer.model.manifest.common.XmlKnownFolder;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ProductShortcutTest {
	/**
	 * Unmarshalling with a declared type binds the shortcut element to ProductShortcut without
	 * needing it registered as a root element, and getValue unwraps the resulting JAXBElement.
	 */
	private static ProductShortcut read(String xml) throws Exception {
		return JAXBContext.newInstance(ProductShortcut.class).createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(xml)), ProductShortcut.class).getValue();
	}

	@Test
	public void readsShortcut() throws Exception {
		String xml = "<shortcut id='site'><shortcut-known-folder>programs</shortcut-known-folder>"
				+ "<target>bin/site</target><run-as-admin>true</run-as-admin></shortcut>";
		ProductShortcut shortcut = read(xml);
		assertEquals("site", shortcut.getId());
		assertSame(XmlKnownFolder.PROGRAMS, shortcut.getKnownFolder());
		assertEquals("bin/site", shortcut.getTarget());
		// shortcut-path and executable are absent in this XML, so they read as null and false.
		assertNull(shortcut.getPath());
		assertTrue(shortcut.isRunAsAdmin());
		assertFalse(shortcut.isExecutable());

		ProductShortcut same = read(xml);
		assertEquals(shortcut, same);
		assertEquals(shortcut.hashCode(), same.hashCode());
		// Changing only the target breaks equality, so the target takes part in equals.
		assertNotEquals(shortcut, read(xml.replace("bin/site", "bin/other")));
		// toString shows the target quoted in single quotes.
		assertTrue(shortcut.toString().contains("target='bin/site'"));
	}
}
