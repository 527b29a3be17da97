/*
 * Holds the services and the optional deployment info read from a chassis-app element, with
 * services emitted first as propOrder sets.
 */
package com._1c.installer.model.manifest.component1;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ChassisAppType", propOrder = {
		"services",
		"deploymentInfo"
})
public class ChassisApp {
	@XmlElement(name = "deployment-info")
	private DeploymentInfo deploymentInfo;
	@XmlElement(name = "service")
	private List<Service> services;

	@Nonnull
	public List<Service> getServices() {
		// A missing service list is replaced once by the shared immutable empty list, so adding
		// through the returned list throws UnsupportedOperationException.
		if (services == null) {
			services = Collections.emptyList();
		}
		return services;
	}

	@Nullable
	public DeploymentInfo getDeploymentInfo() {
		return deploymentInfo;
	}
}
