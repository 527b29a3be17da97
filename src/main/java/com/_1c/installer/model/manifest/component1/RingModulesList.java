package com._1c.installer.model.manifest.component1;

import javax.xml.bind.annotation.XmlType;

/**
 * The ring-modules section. Its content is not read by the model.
 */
@XmlType(name = "RingModulesListType")
public class RingModulesList {
}
