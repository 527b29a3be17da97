/*
 * Carries the host-and-port path, default host and default port from a deployment-info element,
 * read by JAXB into the private fields.
 */
package com._1c.installer.model.manifest.component1;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DeploymentInfoType")
public class DeploymentInfo {

	@XmlElement(name = "host-and-port-path", required = true)
	private String hostAndPortPath;

	@XmlElement(name = "default-host", required = true)
	private String defaultHost;

	/**
	 * An absent default-port leaves this int at 0, since a primitive cannot hold null.
	 */
	@XmlElement(name = "default-port", required = true)
	private int defaultPort;

	@Nonnull
	public String getHostPortPath() {
		return hostAndPortPath;
	}

	@Nonnull
	public String getDefaultHost() {
		return defaultHost;
	}

	public int getDefaultPort() {
		return defaultPort;
	}
}
