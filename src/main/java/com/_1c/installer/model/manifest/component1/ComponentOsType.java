/*
 * Lists the three operating systems a component manifest may target, each bound to its exact
 * lowercase XML spelling.
 */
package com._1c.installer.model.manifest.component1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ComponentOsType")
@XmlEnum
public enum ComponentOsType {
	@XmlEnumValue(value = "windows")
	WINDOWS,
	@XmlEnumValue(value = "linux")
	LINUX,
	@XmlEnumValue(value = "macos")
	MACOS
}
