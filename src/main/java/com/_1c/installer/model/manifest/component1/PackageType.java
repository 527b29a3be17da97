/*
 * Maps the packed and unpacked package-type text to constants, both for JAXB and for direct
 * lookup.
 */
package com._1c.installer.model.manifest.component1;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PackageType")
@XmlEnum
public enum PackageType {
	@XmlEnumValue(value = "packed")
	PACKED("packed"),
	@XmlEnumValue(value = "unpacked")
	UNPACKED("unpacked");

	private final String value;

	PackageType(String value) {
		this.value = value;
	}

	@Nonnull
	public String value() {
		return value;
	}

	/**
	 * Linear, case-sensitive search over the constants: fromValue("packed") gives PACKED, while
	 * "Packed" or null matches nothing and throws IllegalArgumentException carrying the input.
	 */
	public static PackageType fromValue(String value) {
		for (PackageType type : values()) {
			if (type.value.equals(value)) {
				return type;
			}
		}

		throw new IllegalArgumentException(value);
	}
}
