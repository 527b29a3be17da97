/*
 * Maps the root component-manifest element to fields that JAXB fills directly, and adapters turn
 * the version and size text into SemanticVersion and ByteSize. Callers read only through getters:
 * required values come back as read, while optional parts become defaults, empty lists or lazily
 * created holders that are then stored. Links are read by element name into different classes, and
 * repeated installer features are collapsed while keeping read order.
 */
package com._1c.installer.model.manifest.component1;

import com._1c.chassis.gears.bytesize.ByteSize;
import com._1c.chassis.gears.versions.SemanticVersion;
import com._1c.installer.model.manifest.common.ILink;
import com._1c.installer.model.manifest.common.UserPolicy;
import com._1c.installer.model.manifest.common.gears.ByteSizeXmlAdapter;
import com._1c.installer.model.manifest.common.gears.SemanticVersionXmlAdapter;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Every mapped element field must appear in propOrder or JAXB rejects the class when building its
 * context; the two attribute fields, schemaVersion and buildTime, are not listed because
 * attributes are unordered.
 */
@XmlRootElement(name = "component-manifest")
@XmlType(name = "componentManifestType", propOrder = {
		"requirements",
		"id",
		"version",
		"size",
		"inclusionType",
		"packageType",
		"os",
		"arch",
		"dependencyList",
		"artifacts",
		"shortcuts",
		"uriSchemes",
		"ringModulesList",
		"env",
		"user",
		"group",
		"chassisApp",
		"links",
		"installerFeatures"
})
public class ComponentManifest  {
	public static final String SCHEMA_VERSION = "1";

	@XmlElement(name = "requirements", required = true)
	private Requirements requirements;
	@XmlElement(name = "id", required = true)
	private String id;
	@XmlJavaTypeAdapter(SemanticVersionXmlAdapter.class)
	@XmlElement(name = "version", required = true)
	private SemanticVersion version;
	@XmlJavaTypeAdapter(ByteSizeXmlAdapter.class)
	@XmlElement(name = "size", required = true)
	private ByteSize size;
	@XmlElement(name = "inclusion-type", required = true)
	@XmlSchemaType(name = "string")
	private InclusionType inclusionType;
	@XmlElement(name = "package-type", required = true)
	@XmlSchemaType(name = "string")
	private PackageType packageType;
	@XmlElement(name = "os", required = true)
	@XmlSchemaType(name = "string")
	private ComponentOsType os;
	@XmlElement(name = "arch", required = true)
	@XmlSchemaType(name = "string")
	private ComponentArch arch;
	@XmlElement(name = "dependencies")
	private DependencyList dependencyList;
	@XmlElement(name = "artifacts")
	private Artifacts artifacts;
	@XmlElementWrapper(name = "shortcuts")
	@XmlElements(@XmlElement(name = "shortcut", type = ComponentShortcut.class))
	private List<ComponentShortcut> shortcuts;
	@XmlElement(name = "uri-schemes")
	private ComponentUriSchemes uriSchemes;
	@XmlElement(name = "ring-modules")
	private RingModulesList ringModulesList;
	@XmlElement(name = "env")
	private Env env;
	// The initialisers supply the defaults when the user or group element is absent altogether,
	// since defaultValue only acts on an element that is present but empty.
	@XmlElement(name = "user", defaultValue = "create-or-update")
	@XmlSchemaType(name = "string")
	private UserPolicy user = UserPolicy.CREATE_OR_UPDATE;
	@XmlElement(name = "group", defaultValue = "create")
	@XmlSchemaType(name = "string")
	private GroupPolicy group = GroupPolicy.CREATE;
	@XmlElement(name = "chassis-app")
	private ChassisApp chassisApp;
	// The version attribute is the manifest schema version, separate from the version child
	// element that holds the component's SemanticVersion.
	@XmlAttribute(name = "version", required = true)
	private String schemaVersion;
	@XmlAttribute(name = "build-time", required = true)
	private String buildTime;
	// Each child of links becomes an ApplicationLink, DocumentLink or WebLink according to its
	// element name, all kept in one list in document order.
	@XmlElementWrapper(name = "links")
	@XmlElements({ @XmlElement(name = "application", type = ApplicationLink.class),
				   @XmlElement(name = "document", type = DocumentLink.class),
				   @XmlElement(name = "web", type = WebLink.class),
				 })
	private List<ILink> links;

	// Repeated installer-feature entries collapse into one. JAXB fills the field with an instance of
	// its declared class, so a LinkedHashSet keeps the order in which the features were read.
	@XmlElementWrapper(name = "installer-features")
	@XmlElement(name = "installer-feature")
	private LinkedHashSet<String> installerFeatures;

	@Nonnull
	public String getId() {
		return id;
	}

	@Nonnull
	public SemanticVersion getVersion() {
		return version;
	}

	@Nonnull
	public ByteSize getSize() {
		return size;
	}

	@Nonnull
	public InclusionType getInclusionType() {
		return inclusionType;
	}

	@Nonnull
	public PackageType getPackageType() {
		// An absent package-type element reads as PACKED.
		return packageType == null ? PackageType.PACKED : packageType;
	}

	@Nonnull
	public ComponentOsType getOs() {
		return os;
	}

	@Nonnull
	public ComponentArch getArch() {
		return arch;
	}

	@Nonnull
	public DependencyList getDependencyList() {
		// A missing optional section gets an empty holder created and stored on the first call, so
		// later calls return that same object and edits made to it persist in the manifest.
		if (dependencyList == null) {
			dependencyList = new DependencyList();
		}
		return dependencyList;
	}

	@Nonnull
	public Artifacts getArtifacts() {
		if (artifacts == null) {
			artifacts = new Artifacts();
		}
		return artifacts;
	}

	@Nonnull
	public List<ComponentShortcut> getShortcuts() {
		// A list read from XML is returned live, while an absent one yields an immutable empty
		// list.
		return shortcuts != null ? shortcuts : Collections.emptyList();
	}

	@Nonnull
	public List<ComponentUriScheme> getUriSchemes() {
		// URI schemes and macOS applications both come from the single uri-schemes element;
		// without it each getter returns an empty list.
		return uriSchemes != null ? uriSchemes.getUriSchemes() : Collections.emptyList();
	}

	@Nonnull
	public List<ComponentMacosApplication> getMacosApplications() {
		return uriSchemes != null ? uriSchemes.getMacosApplications() : Collections.emptyList();
	}

	@Nonnull
	public RingModulesList getRingModulesList() {
		if (ringModulesList == null) {
			ringModulesList = new RingModulesList();
		}
		return ringModulesList;
	}

	@Nonnull
	public Env getEnv() {
		if (env == null) {
			env = new Env();
		}
		return env;
	}

	@Nonnull
	public UserPolicy getUser() {
		return user;
	}

	@Nonnull
	public GroupPolicy getGroup() {
		return group;
	}

	@Nullable
	public ChassisApp getChassisApp() {
		return chassisApp;
	}

	@Nonnull
	public String getSchemaVersion() {
		return schemaVersion;
	}

	@Nonnull
	public String getBuildTime() {
		return buildTime;
	}

	@Nonnull
	public Requirements getRequirements() {
		return requirements;
	}
	
	@Nonnull
	public List<ILink> getLinks() {
		// Unlike getShortcuts, this returns an immutable copy, so callers cannot alter the stored
		// links.
		return links == null? ImmutableList.of() : ImmutableList.copyOf(links);
	}

	@Nonnull
	public Set<String> getInstallerFeatures() {
		// ImmutableSet.copyOf keeps the LinkedHashSet's iteration order, so features come back in
		// first-read order as an unmodifiable set.
		return installerFeatures == null ? Collections.emptySet() : ImmutableSet.copyOf(installerFeatures);
	}
}
