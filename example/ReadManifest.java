/*
 * Loads a component manifest XML file through JAXB and prints its header fields, shortcuts,
 * uri-scheme counts, link kinds, installer features, and any chassis-app services and deployment
 * info. It then marshals the same object back to standard output as indented XML. One JAXBContext
 * built for ComponentManifest serves both the unmarshaller and the marshaller, so the echoed XML
 * shows how the model writes back what it read, including values it fills in for absent parts.
 */
import com._1c.installer.model.manifest.component1.ComponentManifest;
import com._1c.installer.model.manifest.component1.ComponentShortcut;
import com._1c.installer.model.manifest.component1.DeploymentInfo;
import com._1c.installer.model.manifest.component1.Service;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Reads the component manifest named as the argument, prints what it holds and writes it back out.
 */
public class ReadManifest {
	public static void main(String[] args) throws Exception {
		JAXBContext context = JAXBContext.newInstance(ComponentManifest.class);
		// The path comes only from args[0], so running with no argument fails here with
		// ArrayIndexOutOfBoundsException before anything is printed.
		ComponentManifest manifest = (ComponentManifest) context.createUnmarshaller().unmarshal(new File(args[0]));

		System.out.println("schema " + manifest.getSchemaVersion() + ", built " + manifest.getBuildTime());
		System.out.println("component " + manifest.getId() + " " + manifest.getVersion() + ", " + manifest.getSize()
				+ ", " + manifest.getInclusionType() + ", " + manifest.getPackageType()
				+ ", " + manifest.getOs() + "/" + manifest.getArch());
		// The list getters used here give an empty collection when their section is absent, so
		// these loops need no null check; getChassisApp, guarded below, returns null instead.
		for (ComponentShortcut shortcut : manifest.getShortcuts()) {
			System.out.println("shortcut " + shortcut);
		}
		System.out.println("uri schemes " + manifest.getUriSchemes().size()
				+ ", macOS applications " + manifest.getMacosApplications().size());
		// Link classes hold no readable content, so only their kind is printed, in document order.
		manifest.getLinks().forEach(link -> System.out.println("link " + link.getClass().getSimpleName()));
		System.out.println("installer features " + manifest.getInstallerFeatures());
		if (manifest.getChassisApp() != null) {
			for (Service service : manifest.getChassisApp().getServices()) {
				System.out.println("service " + service.getExecutable() + " " + service.getJavaOpts()
						+ ", stopped " + service.isStopped() + ", default user " + service.isUseDefaultUser());
			}
			DeploymentInfo info = manifest.getChassisApp().getDeploymentInfo();
			if (info != null) {
				System.out.println("deployment " + info.getHostPortPath() + " " + info.getDefaultHost() + ":" + info.getDefaultPort());
			}
		}

		Marshaller marshaller = context.createMarshaller();
		// Without this property JAXB writes the whole document on one line.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(manifest, System.out);
		System.out.println();
	}
}
