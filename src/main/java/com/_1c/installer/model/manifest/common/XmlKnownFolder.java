package com._1c.installer.model.manifest.common;

import javax.annotation.Nonnull;

/**
 * Known folder of a shortcut, with its XML spelling; read and written through
 * KnownFolderXmlAdapter.
 */
public enum XmlKnownFolder {
	DESKTOP("desktop"),
	PROGRAMS("programs");

	private final String value;

	XmlKnownFolder(String value) {
		this.value = value;
	}

	@Nonnull
	public String value() {
		return value;
	}

	/**
	 * Matches the XML spelling exactly and case-sensitively. Unknown text, including null, throws
	 * IllegalArgumentException carrying that value.
	 */
	public static XmlKnownFolder fromValue(String value) {
		for (XmlKnownFolder folder : values()) {
			if (folder.value.equals(value)) {
				return folder;
			}
		}

		throw new IllegalArgumentException(value);
	}
}
