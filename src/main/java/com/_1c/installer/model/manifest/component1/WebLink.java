package com._1c.installer.model.manifest.component1;

import com._1c.installer.model.manifest.common.ILink;

import javax.xml.bind.annotation.XmlType;

/**
 * A web entry of the links section. Its content is not read by the model.
 */
@XmlType(name = "WebLinkType")
public class WebLink implements ILink {
}
