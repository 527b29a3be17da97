package com._1c.installer.model.manifest.component1;

import javax.xml.bind.annotation.XmlType;

/**
 * One uri-scheme entry of the uri-schemes section. Its content is not read by the model.
 */
@XmlType(name = "ComponentUriSchemeType")
public class ComponentUriScheme {
}
