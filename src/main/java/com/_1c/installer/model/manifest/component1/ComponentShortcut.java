/*
 * Binds one shortcut element to the shortcut view: JAXB fills the id from an attribute and the
 * other values from child elements, and each getter returns its field unchanged. Equality, hash
 * code and text form all cover the same ten fields, so two shortcuts read from identical XML
 * compare equal and hash alike.
 */
package com._1c.installer.model.manifest.component1;

import com._1c.installer.model.manifest.common.IShortcut;
import com._1c.installer.model.manifest.common.KnownFolderXmlAdapter;
import com._1c.installer.model.manifest.common.XmlKnownFolder;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Only elements are ordered by propOrder; id is an attribute and so is left out of the list.
 */
@XmlType(name = "shortcut", propOrder = {
		"knownFolder",
		"path",
		"target",
		"description",
		"icon",
		"args",
		"workingDirectory",
		"runAsAdmin",
		"executable"
})
public class ComponentShortcut implements IShortcut {
	@XmlAttribute(name = "id", required = true)
	private String id;
	@XmlElement(name = "shortcut-known-folder")
	@XmlJavaTypeAdapter(KnownFolderXmlAdapter.class)
	private XmlKnownFolder knownFolder;
	@XmlElement(name = "shortcut-path")
	private String path;
	@XmlElement(name = "target")
	private String target;
	@XmlElement(name = "description")
	private String description;
	@XmlElement(name = "icon")
	private String icon;
	@XmlElement(name = "args")
	private String args;
	@XmlElement(name = "working-directory")
	private String workingDirectory;
	// A missing run-as-admin or executable element leaves these primitives false.
	@XmlElement(name = "run-as-admin")
	private boolean runAsAdmin;
	@XmlElement(name = "executable")
	private boolean executable;

	@Override
	@Nonnull
	public String getId() {
		return id;
	}

	@Nullable
	@Override
	public XmlKnownFolder getKnownFolder() {
		return knownFolder;
	}

	@Nullable
	@Override
	public String getPath() {
		return path;
	}

	@Nullable
	@Override
	public String getTarget() {
		return target;
	}

	@Nullable
	@Override
	public String getDescription() {
		return description;
	}

	@Nullable
	@Override
	public String getIcon() {
		return icon;
	}

	@Nullable
	@Override
	public String getArgs() {
		return args;
	}

	@Nullable
	@Override
	public String getWorkingDirectory() {
		return workingDirectory;
	}

	@Override
	public boolean isRunAsAdmin() {
		return runAsAdmin;
	}

	@Override
	public boolean isExecutable() {
		return executable;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing getClass rather than using instanceof means a subclass instance is never equal
		// to a plain ComponentShortcut, which keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		ComponentShortcut that = (ComponentShortcut) o;
		// Objects.equals treats two nulls as equal, so two shortcuts that both omit, for example,
		// the icon still match; knownFolder alone is compared by identity.
		return runAsAdmin == that.runAsAdmin
				&& executable == that.executable
				&& Objects.equals(id, that.id)
				&& knownFolder == that.knownFolder
				&& Objects.equals(path, that.path)
				&& Objects.equals(target, that.target)
				&& Objects.equals(description, that.description)
				&& Objects.equals(icon, that.icon)
				&& Objects.equals(args, that.args)
				&& Objects.equals(workingDirectory, that.workingDirectory);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields equals compares, so equal shortcuts always get equal hashes.
		return Objects.hash(id, knownFolder, path, target, description, icon, args, workingDirectory, runAsAdmin, executable);
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes while knownFolder and the flags are not; an
		// absent path prints as path='null'.
		return "ComponentShortcut{" +
				"id='" + id + '\'' +
				", knownFolder=" + knownFolder +
				", path='" + path + '\'' +
				", target='" + target + '\'' +
				", description='" + description + '\'' +
				", icon='" + icon + '\'' +
				", args='" + args + '\'' +
				", workingDirectory='" + workingDirectory + '\'' +
				", runAsAdmin=" + runAsAdmin +
				", executable=" + executable +
				'}';
	}
}
