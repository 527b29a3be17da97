package com._1c.installer.model.manifest.component1;

import com.e1c.annotations.Nullable;

import java.util.List;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ServiceType")
public class Service {
	@XmlElement(name = "executable", required = true)
	private String executable;
	@XmlElement(name = "java-opt")
	private List<String> javaOpts;
	@XmlElement(name = "description")
	private String description;
	@XmlElement(name = "stopped", defaultValue = "false")
	private boolean stopped;
	/**
	 * The field initialiser gives the default true when the element is missing; JAXB's defaultValue
	 * only applies to an element that is present but empty.
	 */
	@XmlElement(name = "use-default-user", defaultValue = "true")
	private boolean useDefaultUser = true;

	@Nonnull
	public String getExecutable() {
		return executable;
	}

	/**
	 * Null, not an empty list, when there is no java-opt element.
	 */
	@Nullable
	public List<String> getJavaOpts() {
		return javaOpts;
	}

	@Nullable
	public String getDescription() {
		return description;
	}

	public boolean isStopped() {
		return stopped;
	}

	public boolean isUseDefaultUser() {
		return useDefaultUser;
	}
}
