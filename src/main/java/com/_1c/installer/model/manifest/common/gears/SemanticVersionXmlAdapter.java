/*
 * Converts a manifest version between its XML text and SemanticVersion by parsing on read and
 * writing the version's string form back.
 */
package com._1c.installer.model.manifest.common.gears;

import com._1c.chassis.gears.versions.SemanticVersion;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class SemanticVersionXmlAdapter extends XmlAdapter<String, SemanticVersion> {

	@Override
	public SemanticVersion unmarshal(String value) {
		return SemanticVersion.parse(value);
	}

	@Override
	public String marshal(SemanticVersion version) {
		// A null version writes as no value.
		return version == null ? null : version.toString();
	}
}
