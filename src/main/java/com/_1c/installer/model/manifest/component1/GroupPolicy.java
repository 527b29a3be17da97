/*
 * Maps the XML text create to the only group policy constant, which an absent group element
 * defaults to.
 */
package com._1c.installer.model.manifest.component1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "GroupPolicy")
@XmlEnum
public enum GroupPolicy {
	@XmlEnumValue(value = "create")
	CREATE
}
