/*
 * Lists the three CPU architectures a component manifest may name, each bound to its exact XML
 * spelling.
 */
package com._1c.installer.model.manifest.component1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ComponentArch")
@XmlEnum
public enum ComponentArch {
	@XmlEnumValue(value = "x86")
	X86,
	@XmlEnumValue(value = "x86_64")
	X86_64,
	@XmlEnumValue(value = "arm64")
	ARM64
}
