// Stand-in for the server's metadata scanner service: it answers from a registrations file.
package com.ibm.team.enterprise.metadata.scanner.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

public class MetadataScannerService implements IMetadataScannerService {

	private final JSONArray scanners;
	private final String defaultName;

	/**
	 * Reads {"default": name, "scanners": [scanner objects]}. A scanner's ID is its name.
	 */
	public MetadataScannerService(Reader registrations) throws IOException {
		JSONObject root = JSONObject.parse(registrations);
		scanners = (JSONArray) root.get("scanners");
		defaultName = (String) root.get("default");
	}

	private JSONObject find(String name) {
		for (Object scanner : scanners) {
			if (((JSONObject) scanner).get("name").equals(name))
				return (JSONObject) scanner;
		}
		return null;
	}

	private static String write(Object value) throws TeamRepositoryException {
		try {
			return JSONObject.MAPPER.writeValueAsString(value);
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getMessage(), e);
		}
	}

	@Override
	public String getAllMetadataScannerInfos() throws TeamRepositoryException {
		return write(scanners);
	}

	@Override
	public String getMetadataScannerInfo(String id) throws TeamRepositoryException {
		JSONObject scanner = find(id);
		if (scanner == null)
			throw new TeamRepositoryException("No metadata scanner is registered as " + id);
		return write(scanner);
	}

	/** Unknown IDs are left out. */
	@Override
	public String getMetadataScannerInfos(String[] ids) throws TeamRepositoryException {
		JSONArray found = new JSONArray();
		for (String id : ids) {
			JSONObject scanner = find(id);
			if (scanner != null)
				found.add(scanner);
		}
		return write(found);
	}

	@Override
	public String getMetadataScannerInfoByCategories(String[] categories) throws TeamRepositoryException {
		List<String> wanted = Arrays.asList(categories);
		JSONArray found = new JSONArray();
		for (Object scanner : scanners) {
			String own = (String) ((JSONObject) scanner).get("categories");
			for (String category : own == null ? new String[0] : own.split(",")) {
				if (wanted.contains(category.trim())) {
					found.add(scanner);
					break;
				}
			}
		}
		return write(found);
	}

	@Override
	public String getDefaultMetadataScannerInfo() throws TeamRepositoryException {
		return getMetadataScannerInfo(defaultName);
	}
}
