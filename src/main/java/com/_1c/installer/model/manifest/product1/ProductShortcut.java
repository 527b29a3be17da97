/*
 * A JAXB-bound value object for one shortcut entry in a product manifest. Unmarshalling fills the
 * private fields from the shortcut element's id attribute and its child elements, and the getters
 * expose those values through IShortcut. Equality, hashing and toString all cover the same ten
 * fields, so entries read from identical XML compare equal.
 */
package com._1c.installer.model.manifest.product1;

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
 * propOrder fixes the order of the child elements when marshalling, and each name must match a
 * mapped field. The id field is absent because it is bound as an attribute, not an element.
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
public class ProductShortcut implements IShortcut {

	@XmlAttribute(name = "id", required = true)
	private String id;

	// The adapter converts between the element's XML form and the XmlKnownFolder value held here.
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

	// Both flags are primitives, so they read as false when their elements are absent.
	@XmlElement(name = "run-as-admin")
	private boolean runAsAdmin;

	@XmlElement(name = "executable")
	private boolean executable;

	@Nonnull
	@Override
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
		if (this == o) return true;
		// Comparing exact classes means a subclass instance never equals a ProductShortcut.
		if (o == null || getClass() != o.getClass()) return false;
		ProductShortcut that = (ProductShortcut) o;
		// knownFolder is compared by reference. The string fields go through Objects.equals, so
		// two nulls count as equal.
		return runAsAdmin == that.runAsAdmin && executable == that.executable && Objects.equals(id, that.id) && knownFolder == that.knownFolder && Objects.equals(path, that.path) && Objects.equals(target, that.target) && Objects.equals(description, that.description) && Objects.equals(icon, that.icon) && Objects.equals(args, that.args) && Objects.equals(workingDirectory, that.workingDirectory);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, which keeps the two consistent.
		return Objects.hash(id, knownFolder, path, target, description, icon, args, workingDirectory, runAsAdmin, executable);
	}

	@Override
	public String toString() {
		// String fields are wrapped in quotes, so a null prints as 'null'.
		return "ProductShortcut{" +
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
