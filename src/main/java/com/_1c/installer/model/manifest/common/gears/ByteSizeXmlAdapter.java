package com._1c.installer.model.manifest.common.gears;

import com._1c.chassis.gears.bytesize.ByteSize;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * A size is written as a plain decimal count of bytes.
 */
public class ByteSizeXmlAdapter extends XmlAdapter<String, ByteSize> {

	@Override
	public ByteSize unmarshal(String value) {
		return ByteSize.ofBytes(Long.parseLong(value));
	}

	@Override
	public String marshal(ByteSize size) {
		return size == null ? null : Long.toString(size.getBytes());
	}
}
