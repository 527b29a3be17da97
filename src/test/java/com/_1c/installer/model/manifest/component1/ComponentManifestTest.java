/*
 * Tests the ComponentManifest JAXB model by unmarshalling small XML bodies wrapped in a fixed
 * component-manifest root element. The tests then check getters, defaults for absent parts,
 * shortcut equality, link order, removal of repeated installer features, chassis-app services, the
 * order of elements on write-back, and failure on bad adapted values. Both read overloads share
 * the wrapper: one builds a fresh context for each call, and the other takes a prepared
 * unmarshaller so a test can install its own event handler. No state is shared between tests.
 */
package com._1c.installer.model.manifest.component1;

import com._1c.installer.model.manifest.common.UserPolicy;
import com._1c.installer.model.manifest.common.XmlKnownFolder;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ComponentManifestTest {
	/**
	 * A fully populated shortcut reused by several tests, which make variants of it with
	 * String.replace; that only works while the word desktop appears exactly once in it.
	 */
	private static final String SHORTCUT = "<shortcut id='app'><shortcut-known-folder>desktop</shortcut-known-folder>"
			+ "<shortcut-path>Sample</shortcut-path><target>bin/app</target><description>App</description>"
			+ "<icon>app.ico</icon><args>-v</args><working-directory>bin</working-directory>"
			+ "<run-as-admin>true</run-as-admin><executable>true</executable></shortcut>";

	private static ComponentManifest read(String body) throws JAXBException {
		return read(JAXBContext.newInstance(ComponentManifest.class).createUnmarshaller(), body);
	}

	private static ComponentManifest read(Unmarshaller unmarshaller, String body) throws JAXBException {
		// The root always carries the same version and build-time attributes, which readsHeader
		// reads back as schema version and build time.
		String xml = "<component-manifest version='1' build-time='2026-08-01'>" + body + "</component-manifest>";
		return (ComponentManifest) unmarshaller.unmarshal(new StringReader(xml));
	}

	private static String write(ComponentManifest manifest) throws JAXBException {
		StringWriter out = new StringWriter();
		// No formatting property is set, so the output is unindented text that
		// writesBackWhatWasRead can scan with indexOf.
		JAXBContext.newInstance(ComponentManifest.class).createMarshaller().marshal(manifest, out);
		return out.toString();
	}

	@Test
	public void readsHeader() throws Exception {
		ComponentManifest manifest = read("<requirements/><id>server</id><version>1.2.3-rc.1</version>"
				+ "<size>1024</size><inclusion-type>optional</inclusion-type><package-type>unpacked</package-type>"
				+ "<os>macos</os><arch>arm64</arch>");
		assertEquals("1", manifest.getSchemaVersion());
		assertEquals("2026-08-01", manifest.getBuildTime());
		assertEquals("server", manifest.getId());
		// A version with a pre-release suffix, 1.2.3-rc.1, prints back unchanged after parsing.
		assertEquals("1.2.3-rc.1", manifest.getVersion().toString());
		// The size text 1024 is read as a plain decimal count of bytes.
		assertEquals(1024L, manifest.getSize().getBytes());
		assertEquals(InclusionType.OPTIONAL, manifest.getInclusionType());
		assertEquals(PackageType.UNPACKED, manifest.getPackageType());
		assertEquals(ComponentOsType.MACOS, manifest.getOs());
		assertEquals(ComponentArch.ARM64, manifest.getArch());
		// An empty requirements element still yields an object.
		assertNotNull(manifest.getRequirements());
	}

	@Test
	public void absentPartsGetDefaults() throws Exception {
		// An empty body leaves every optional part absent and shows what each getter returns then.
		ComponentManifest manifest = read("");
		assertEquals(PackageType.PACKED, manifest.getPackageType());
		assertEquals(UserPolicy.CREATE_OR_UPDATE, manifest.getUser());
		assertEquals(GroupPolicy.CREATE, manifest.getGroup());
		// Each pair of calls must return one and the same reference for these sections.
		assertSame(manifest.getDependencyList(), manifest.getDependencyList());
		assertSame(manifest.getArtifacts(), manifest.getArtifacts());
		assertSame(manifest.getRingModulesList(), manifest.getRingModulesList());
		assertSame(manifest.getEnv(), manifest.getEnv());
		assertTrue(manifest.getShortcuts().isEmpty());
		assertTrue(manifest.getUriSchemes().isEmpty());
		assertTrue(manifest.getMacosApplications().isEmpty());
		assertTrue(manifest.getLinks().isEmpty());
		assertTrue(manifest.getInstallerFeatures().isEmpty());
		// Unlike the list getters above, the chassis-app getter returns null when the section is
		// absent.
		assertNull(manifest.getChassisApp());
	}

	@Test
	public void readsShortcuts() throws Exception {
		ComponentShortcut shortcut = read("<shortcuts>" + SHORTCUT + "</shortcuts>").getShortcuts().get(0);
		assertEquals("app", shortcut.getId());
		assertSame(XmlKnownFolder.DESKTOP, shortcut.getKnownFolder());
		assertEquals("Sample", shortcut.getPath());
		assertEquals("bin/app", shortcut.getTarget());
		assertEquals("App", shortcut.getDescription());
		assertEquals("app.ico", shortcut.getIcon());
		assertEquals("-v", shortcut.getArgs());
		assertEquals("bin", shortcut.getWorkingDirectory());
		assertTrue(shortcut.isRunAsAdmin());
		assertTrue(shortcut.isExecutable());

		// A second read builds a separate object, so equality and the hash code must come from
		// field values, not identity.
		ComponentShortcut same = read("<shortcuts>" + SHORTCUT + "</shortcuts>").getShortcuts().get(0);
		assertEquals(shortcut, same);
		assertEquals(shortcut.hashCode(), same.hashCode());
		// Only the known folder differs here, so this inequality shows that the folder takes part
		// in equals.
		ComponentShortcut other = read("<shortcuts>" + SHORTCUT.replace("desktop", "programs") + "</shortcuts>")
				.getShortcuts().get(0);
		assertNotEquals(shortcut, other);
		assertTrue(shortcut.toString().contains("id='app'"));
	}

	@Test
	public void readsUriSchemes() throws Exception {
		ComponentManifest manifest = read("<uri-schemes><uri-scheme/><uri-scheme/><macos-application/></uri-schemes>");
		assertEquals(2, manifest.getUriSchemes().size());
		assertEquals(1, manifest.getMacosApplications().size());
	}

	@Test
	public void readsLinksInDocumentOrder() throws Exception {
		// The three link kinds come back in the order they were written, so all kinds share one
		// list rather than one list per kind.
		ComponentManifest manifest = read("<links><web/><application/><document/></links>");
		assertEquals(Arrays.asList(WebLink.class, ApplicationLink.class, DocumentLink.class),
				manifest.getLinks().stream().map(Object::getClass).toList());
	}

	@Test
	public void installerFeaturesKeepReadOrderWithoutRepeats() throws Exception {
		// zeta appears twice; the result keeps first-seen order and drops the repeat, giving zeta,
		// alpha, mid, b, which is neither sorted nor duplicated.
		ComponentManifest manifest = read("<installer-features><installer-feature>zeta</installer-feature>"
				+ "<installer-feature>alpha</installer-feature><installer-feature>mid</installer-feature>"
				+ "<installer-feature>zeta</installer-feature><installer-feature>b</installer-feature>"
				+ "</installer-features>");
		// The collection is copied into a List so that equals compares against the expected List
		// by order.
		assertEquals(Arrays.asList("zeta", "alpha", "mid", "b"), List.copyOf(manifest.getInstallerFeatures()));
	}

	@Test
	public void readsChassisApp() throws Exception {
		ChassisApp app = read("<chassis-app><service><executable>bin/server</executable><java-opt>-Xmx1g</java-opt>"
				+ "<java-opt>-Da=b</java-opt><description>Server</description><stopped>true</stopped></service>"
				+ "<service><executable>bin/agent</executable><use-default-user>false</use-default-user></service>"
				+ "<deployment-info><host-and-port-path>server/address</host-and-port-path>"
				+ "<default-host>localhost</default-host><default-port>1540</default-port></deployment-info>"
				+ "</chassis-app>").getChassisApp();
		Service server = app.getServices().get(0);
		assertEquals("bin/server", server.getExecutable());
		assertEquals(Arrays.asList("-Xmx1g", "-Da=b"), server.getJavaOpts());
		assertEquals("Server", server.getDescription());
		assertTrue(server.isStopped());
		// use-default-user was not given for this service, so it reads as true; the agent below
		// sets it to false explicitly.
		assertTrue(server.isUseDefaultUser());
		Service agent = app.getServices().get(1);
		// An absent java-opt gives null here, not an empty list as the manifest-level list getters
		// do.
		assertNull(agent.getJavaOpts());
		assertFalse(agent.isStopped());
		assertFalse(agent.isUseDefaultUser());
		assertEquals("server/address", app.getDeploymentInfo().getHostPortPath());
		assertEquals("localhost", app.getDeploymentInfo().getDefaultHost());
		// The port text 1540 is read as an int.
		assertEquals(1540, app.getDeploymentInfo().getDefaultPort());
	}

	@Test
	public void writesBackWhatWasRead() throws Exception {
		// The header elements are given out of schema order (arch first, id late) to show that
		// writing follows the model's own element order, not the input's.
		ComponentManifest manifest = read("<arch>x86</arch><os>windows</os><package-type>packed</package-type>"
				+ "<inclusion-type>required</inclusion-type><size>2048</size><version>3.0.0</version><id>db</id>"
				+ "<requirements/><installer-features><installer-feature>db</installer-feature></installer-features>"
				+ "<links><document/></links><shortcuts>" + SHORTCUT + "</shortcuts>");
		String written = write(manifest);
		// Starting at -1 lets the first element be found at index 0; a missing element gives
		// indexOf -1, which fails the check below.
		int last = -1;
		// user and group are absent from the input but expected in the output, so their defaults
		// are written out.
		for (String element : Arrays.asList("<requirements/>", "<id>db</id>", "<version>3.0.0</version>",
				"<size>2048</size>", "<inclusion-type>", "<package-type>", "<os>", "<arch>", "<shortcuts>",
				"<shortcut-known-folder>desktop</shortcut-known-folder>", "<user>", "<group>", "<links>",
				"<installer-features>")) {
			int at = written.indexOf(element);
			assertTrue(element + " in order in " + written, at > last);
			last = at;
		}

		ComponentManifest again = (ComponentManifest) JAXBContext.newInstance(ComponentManifest.class)
				.createUnmarshaller().unmarshal(new StringReader(written));
		assertEquals(manifest.getShortcuts(), again.getShortcuts());
		// Writing the re-read manifest must give the identical string, so a second round trip
		// changes nothing.
		assertEquals(written, write(again));
	}

	@Test
	public void badAdaptedValuesReachCaller() throws Exception {
		Unmarshaller unmarshaller = JAXBContext.newInstance(ComponentManifest.class).createUnmarshaller();
		// A handler returning false ends the read at the first event JAXB reports, such as an
		// adapter throwing, and the call then fails with UnmarshalException.
		unmarshaller.setEventHandler(event -> false);
		// attic is not a known folder, so XmlKnownFolder.fromValue throws; ten fails
		// Long.parseLong in the size adapter.
		for (String body : Arrays.asList("<shortcuts>" + SHORTCUT.replace("desktop", "attic") + "</shortcuts>",
				"<size>ten</size>")) {
			try {
				read(unmarshaller, body);
				// This is reached only if the bad body was read without an exception.
				fail(body);
			} catch (UnmarshalException expected) {
				// the adapter's exception stopped the read
			}
		}
	}
}
