/*
 * Checks the metadata scanner client library against a three-scanner registration set. Each call
 * to repository() builds a fresh LocalTeamRepository around a MetadataScannerService parsed from
 * REGISTRATIONS, so no state carries over between tests. The tests cover lookup of all scanners,
 * by one ID, by a list of IDs, by category and of the default scanner, and the dependency types
 * that MetadataScannerUtil collects from them.
 */
package com.ibm.teamz.metadata.scanner.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;
import com.ibm.team.enterprise.metadata.scanner.common.IFileMetadataScannerFilter;
import com.ibm.team.enterprise.metadata.scanner.common.service.MetadataScannerService;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.client.LocalTeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.teamz.langdef.common.model.ILanguageDefinition;
import com.ibm.teamz.langdef.common.model.IStringHelper;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Every test loads the library through plugin.xml, as the host does. */
public class MetadataScannerClientLibraryTest {

	/**
	 * Single quotes keep the JSON readable here; repository() turns them into double quotes before
	 * parsing. Scanner a's dependency types ' A , B,,A' contain spaces, an empty item and a
	 * duplicate, to exercise splitting. Scanners b and c leave out most fields.
	 */
	private static final String REGISTRATIONS = "{'default': 'b', 'scanners': ["
			+ "{'name': 'a', 'label': 'L', 'classname': 'c.A', 'type': 't', 'excludeFiles': 'x',"
			+ " 'namespace': 'n', 'dependencyTypes': ' A , B,,A', 'categories': 'p, q'},"
			+ "{'name': 'b', 'dependencyTypes': 'C', 'categories': 'q'},"
			+ "{'name': 'c', 'dependencyTypes': 'b, A', 'categories': 'r'}]}";

	private static ITeamRepository repository() throws Exception {
		return new LocalTeamRepository(new MetadataScannerService(new StringReader(REGISTRATIONS.replace('\'', '"'))));
	}

	private static IMetadataScannerClientLibrary library() throws Exception {
		return (IMetadataScannerClientLibrary) repository().getClientLibrary(IMetadataScannerClientLibrary.class);
	}

	private static List<String> names(IFileMetadataScanner[] scanners) {
		List<String> names = new ArrayList<String>();
		for (IFileMetadataScanner scanner : scanners)
			names.add(scanner.getName());
		return names;
	}

	@Test
	public void listsAllScannersWithTheirValues() throws Exception {
		IFileMetadataScanner[] all = library().getAllMetadataScanners();
		assertEquals(Arrays.asList("a", "b", "c"), names(all));
		IFileMetadataScanner a = all[0];
		assertEquals(Arrays.asList("a", "L", "c.A", "t", "x", "n", " A , B,,A", "p, q"),
				Arrays.asList(a.getName(), a.getLabel(), a.getClassName(), a.getType(), a.getExcludeFiles(),
						a.getNamespace(), a.getDependencyTypes(), a.getCategories()));
	}

	@Test
	public void getsOneScannerById() throws Exception {
		assertEquals("C", library().getMetadataScanner("b").getDependencyTypes());
		try {
			// An unregistered ID must raise TeamRepositoryException; fail() is reached only if no
			// exception was thrown.
			library().getMetadataScanner("z");
			fail();
		} catch (TeamRepositoryException expected) {
		}
	}

	@Test
	public void getsScannersByIdsInTheirOrder() throws Exception {
		// 'z' is not registered and is dropped, and the result keeps the requested order c, a
		// instead of the registration order.
		assertEquals(Arrays.asList("c", "a"), names(library().getMetadataScanner(new String[] { "c", "z", "a" })));
	}

	@Test
	public void getsScannersByCategories() throws Exception {
		// Category q matches scanner a through its 'p, q' list once items are trimmed, and matches
		// b directly; c's category r does not match.
		assertEquals(Arrays.asList("a", "b"), names(library().getMetadataScannerByCategories(new String[] { "q" })));
	}

	@Test
	public void getsTheDefaultScanner() throws Exception {
		assertEquals("b", library().getDefaultMetadataScanner().getName());
	}

	@Test
	public void collectsTheDependencyTypesOfALanguageDefinition() throws Exception {
		// The language definition names scanners c, b, a in that order; notB removes b, leaving c
		// with 'b, A' and a with ' A , B,,A'.
		ILanguageDefinition langdef = () -> Arrays.<IStringHelper>asList(() -> "c", () -> "b", () -> "a");
		IFileMetadataScannerFilter notB = scanner -> !scanner.getName().equals("b");
		// With true, duplicates are removed and first occurrences keep their order: b, A, B. With
		// false, all items are kept: c gives b, A, then a gives A, B, A, with spaces trimmed and
		// the empty item dropped. Here 'b' is a dependency type string, not scanner b.
		assertEquals(Arrays.asList("b", "A", "B"), MetadataScannerUtil.getDependencyTypes(repository(), langdef, notB, true));
		assertEquals(Arrays.asList("b", "A", "A", "B", "A"),
				MetadataScannerUtil.getDependencyTypes(repository(), langdef, notB, false));
		// A null repository, or a repository serving no MetadataScannerService, gives an empty
		// list instead of an exception, even with a null filter.
		assertEquals(Collections.emptyList(), MetadataScannerUtil.getDependencyTypes(null, langdef, null, true));
		assertEquals(Collections.emptyList(),
				MetadataScannerUtil.getDependencyTypes(new LocalTeamRepository(), langdef, null, true));
	}

	@Test
	public void splitsOneScannersDependencyTypes() throws Exception {
		// For a single scanner, items are trimmed and the empty one is dropped, but the duplicate
		// A is kept.
		assertEquals(Arrays.asList("A", "B", "A"), MetadataScannerUtil.getDependencyTypes(library().getMetadataScanner("a")));
	}
}
