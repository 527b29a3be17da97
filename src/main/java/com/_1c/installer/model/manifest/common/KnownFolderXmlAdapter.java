package com._1c.installer.model.manifest.common;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class KnownFolderXmlAdapter extends XmlAdapter<String, XmlKnownFolder> {

	@Override
	public XmlKnownFolder unmarshal(String value) {
		return XmlKnownFolder.fromValue(value);
	}

	@Override
	public String marshal(XmlKnownFolder folder) {
		// JAXB hands a shortcut's missing folder to the adapter too.
		return folder == null ? null : folder.value();
	}
}
