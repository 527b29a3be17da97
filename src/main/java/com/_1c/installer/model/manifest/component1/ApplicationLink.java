package com._1c.installer.model.manifest.component1;

import com._1c.installer.model.manifest.common.ILink;

import javax.xml.bind.annotation.XmlType;

/**
 * An application entry of the links section. Its content is not read by the model.
 */
@XmlType(name = "ApplicationLinkType")
public class ApplicationLink implements ILink {
}
