package com._1c.installer.model.manifest.component1;

import javax.xml.bind.annotation.XmlType;

/**
 * One macos-application entry of the uri-schemes section. Its content is not read by the model.
 */
@XmlType(name = "ComponentMacosApplicationType")
public class ComponentMacosApplication {
}
