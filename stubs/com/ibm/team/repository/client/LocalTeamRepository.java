// Stand-in for the team repository client (the host): it serves the services it is given and
// creates the client libraries registered in /plugin.xml. Its main is the start.
package com.ibm.team.repository.client;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;
import com.ibm.team.enterprise.metadata.scanner.common.service.MetadataScannerService;
import com.ibm.team.repository.client.util.ClientLibraryFactory;
import com.ibm.team.repository.client.util.IClientLibraryContext;
import com.ibm.teamz.metadata.scanner.client.IMetadataScannerClientLibrary;
import com.ibm.teamz.metadata.scanner.client.MetadataScannerUtil;

import java.io.FileReader;
import java.io.InputStream;
import java.io.Reader;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LocalTeamRepository implements ITeamRepository, IClientLibraryContext {

	private final Object[] services;

	public LocalTeamRepository(Object... services) {
		this.services = services;
	}

	@Override
	public Object getServiceInterface(Class serviceInterface) {
		for (Object service : services) {
			if (serviceInterface.isInstance(service))
				return service;
		}
		return null;
	}

	@Override
	public Object getClientLibrary(Class interfaceClass) {
		try (InputStream in = LocalTeamRepository.class.getResourceAsStream("/plugin.xml")) {
			NodeList libraries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("library");
			for (int i = 0; i < libraries.getLength(); i++) {
				Element library = (Element) libraries.item(i);
				if (library.getAttribute("interface").equals(interfaceClass.getName())) {
					ClientLibraryFactory factory = (ClientLibraryFactory) Class
							.forName(library.getAttribute("class")).getDeclaredConstructor().newInstance();
					return factory.createClientLibrary(this);
				}
			}
			return null;
		} catch (Exception e) {
			throw new IllegalStateException("Unable to load the client library " + interfaceClass.getName(), e);
		}
	}

	/** args[0]: a registrations file, as MetadataScannerService reads it. */
	public static void main(String[] args) throws Exception {
		MetadataScannerService service;
		try (Reader reader = new FileReader(args[0])) {
			service = new MetadataScannerService(reader);
		}
		IMetadataScannerClientLibrary library = (IMetadataScannerClientLibrary) new LocalTeamRepository(service)
				.getClientLibrary(IMetadataScannerClientLibrary.class);
		for (IFileMetadataScanner scanner : library.getAllMetadataScanners()) {
			System.out.println(scanner.getName() + "\t" + scanner.getLabel() + "\t"
					+ MetadataScannerUtil.getDependencyTypes(scanner));
		}
		System.out.println("default: " + library.getDefaultMetadataScanner().getName());
	}
}
