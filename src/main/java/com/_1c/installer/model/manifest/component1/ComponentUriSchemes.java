/*
 * Holds the uri-schemes section as two lists that JAXB fills from repeated uri-scheme and
 * macos-application elements, and writes them back in the order propOrder gives. The getters turn
 * an absent list into an empty one, so callers can count or iterate without null checks.
 */
package com._1c.installer.model.manifest.component1;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The uri-schemes section: its uri-scheme and macos-application entries.
 */
@XmlType(name = "ComponentUriSchemesType", propOrder = {
		"uriSchemes",
		"macosApplications"
})
public class ComponentUriSchemes {
	@XmlElement(name = "uri-scheme")
	private List<ComponentUriScheme> uriSchemes;
	@XmlElement(name = "macos-application")
	private List<ComponentMacosApplication> macosApplications;

	@Nonnull
	public List<ComponentUriScheme> getUriSchemes() {
		// The field stays null when no uri-scheme element was read, and the empty list returned
		// then is immutable, so adding to it throws.
		return uriSchemes != null ? uriSchemes : Collections.emptyList();
	}

	@Nonnull
	public List<ComponentMacosApplication> getMacosApplications() {
		return macosApplications != null ? macosApplications : Collections.emptyList();
	}
}
