package com._1c.installer.model.manifest.component1;

import javax.xml.bind.annotation.XmlType;

/**
 * The artifacts section. Its content is not read by the model.
 */
@XmlType(name = "ArtifactsType")
public class Artifacts {
}
