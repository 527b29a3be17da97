/*
 * Maps the XML text create-or-update to the only user policy constant, which an absent user
 * element defaults to.
 */
package com._1c.installer.model.manifest.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UserPolicy")
@XmlEnum
public enum UserPolicy {
	@XmlEnumValue(value = "create-or-update")
	CREATE_OR_UPDATE
}
