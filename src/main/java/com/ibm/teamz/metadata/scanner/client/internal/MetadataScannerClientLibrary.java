/*
 * Fetches scanner descriptions from the repository's IMetadataScannerService as JSON text and
 * turns them into FileMetadataScannerInfo objects. Each public method looks up the service through
 * the stored context and makes one service call. It parses the reply as a JSONArray for the plural
 * lookups or a JSONObject for the single ones, then maps it through toFileMetadataScanners or
 * toFileMetadataScanner. Parse failures surface as a TeamRepositoryException wrapping the
 * IOException, so callers handle one exception type for both service and parse errors.
 */
package com.ibm.teamz.metadata.scanner.client.internal;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;
import com.ibm.team.enterprise.metadata.scanner.common.service.IMetadataScannerService;
import com.ibm.team.repository.client.util.IClientLibraryContext;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.teamz.metadata.scanner.client.FileMetadataScannerInfo;
import com.ibm.teamz.metadata.scanner.client.IMetadataScannerClientLibrary;

import java.io.IOException;
import java.io.StringReader;

/**
 * 
 * <code>MetadataScannerClientLibrary</code> is a client library used to retrieve 
 * file dependency metadata scanner information. 
 *
 */
public class MetadataScannerClientLibrary implements IMetadataScannerClientLibrary {

	/**
	 * Set once in the constructor and never null; every service lookup goes through it.
	 */
	private final IClientLibraryContext context;
	
	public MetadataScannerClientLibrary(IClientLibraryContext context) {
		if (context == null) {
			throw new IllegalArgumentException("context cannot be null"); //$NON-NLS-1$
		}
		this.context = context;
	}
	
	/**
	 * Looked up again on each call; a missing service becomes a TeamRepositoryException, the same
	 * failure type callers already handle for repository errors.
	 */
	private IMetadataScannerService getService() throws TeamRepositoryException {
		IMetadataScannerService s = (IMetadataScannerService)context.getServiceInterface(IMetadataScannerService.class);
		if( s == null )
			throw new TeamRepositoryException("Unable to get IMetadataParserService"); //$NON-NLS-1$
		return s;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.teamz.metadata.scanner.client.IMetadataScannerClientLibrary#getAllMetadataScanners()
	 */
	@Override
	public IFileMetadataScanner[] getAllMetadataScanners() throws TeamRepositoryException {
		String res = getService().getAllMetadataScannerInfos();
		try {
			// The reply must be a JSON array with one object per scanner; the array order carries
			// straight into the returned array.
			JSONArray array = JSONArray.parse(new StringReader(res));
			return toFileMetadataScanners(array);
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getLocalizedMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.teamz.metadata.scanner.client.IMetadataScannerClientLibrary#getMetadataScanner(java.lang.String)
	 */
	@Override
	public IFileMetadataScanner getMetadataScanner(String id)
			throws TeamRepositoryException {
		String res = getService().getMetadataScannerInfo(id);
		try {
			// The single-ID reply is parsed as one JSON object and mapped to one scanner.
			JSONObject map = JSONObject.parse(new StringReader(res));
			return toFileMetadataScanner(map);
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getLocalizedMessage(), e);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.teamz.metadata.scanner.client.IMetadataScannerClientLibrary#getMetadataScanner(java.lang.String[])
	 */
	@Override
	public IFileMetadataScanner[] getMetadataScanner(String[] id)
			throws TeamRepositoryException {
		// All IDs go to the service in a single call, and the reply array is mapped the same way
		// as in getAllMetadataScanners.
		String res = getService().getMetadataScannerInfos(id);
		try {
			JSONArray array = JSONArray.parse(new StringReader(res));
			return toFileMetadataScanners(array);
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getLocalizedMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.teamz.metadata.scanner.client.IMetadataScannerClientLibrary#getMetadataScannerByCategories(java.lang.String[])
	 */
	@Override
	public IFileMetadataScanner[] getMetadataScannerByCategories(String[] category)
			throws TeamRepositoryException {
		// The categories are also sent in one call, and the matching scanners come back as a JSON
		// array.
		String res = getService().getMetadataScannerInfoByCategories(category);
		try {
			JSONArray array = JSONArray.parse(new StringReader(res));
			return toFileMetadataScanners(array);
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getLocalizedMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.teamz.metadata.scanner.client.IMetadataScannerClientLibrary#getDefaultMetadataScanner()
	 */
	@Override
	public IFileMetadataScanner getDefaultMetadataScanner() throws TeamRepositoryException {
		// Handled like the single-ID lookup, where one JSON object becomes one scanner.
		String res = getService().getDefaultMetadataScannerInfo();
		try {
			JSONObject map = JSONObject.parse(new StringReader(res));
			return toFileMetadataScanner(map);
		} catch (IOException e) {
			throw new TeamRepositoryException(e.getLocalizedMessage(), e);
		}
	}
	
	private IFileMetadataScanner[] toFileMetadataScanners(JSONArray array){
		IFileMetadataScanner[] ret = new IFileMetadataScanner[array.size()];
		// The result is sized from the JSON array, so an empty array yields an empty result, not
		// null; each element must be a JSONObject or the cast throws ClassCastException.
		for(int i=0; i<ret.length;++i ){
			ret[i] = toFileMetadataScanner((JSONObject)array.get(i)); 
		}
		return ret;
	}
	
	/**
	 * Copies eight string fields by key into FileMetadataScannerInfo. Each value is cast to
	 * String, so a field holding a number or nested JSON throws ClassCastException. The
	 * dependencyTypes value is the comma-separated string that MetadataScannerUtil later splits
	 * into types.
	 */
	private IFileMetadataScanner toFileMetadataScanner(JSONObject map){
		String name = (String)map.get("name"); //$NON-NLS-1$
		String label = (String)map.get("label"); //$NON-NLS-1$
		String classname = (String)map.get("classname"); //$NON-NLS-1$
		String type = (String)map.get("type"); //$NON-NLS-1$
		String excludeFiles = (String) map.get("excludeFiles"); //$NON-NLS-1$
		String namespace = (String) map.get("namespace"); //$NON-NLS-1$
		String dependencyTypes = (String) map.get("dependencyTypes"); //$NON-NLS-1$
		String categories = (String) map.get("categories"); //$NON-NLS-1$
		return new FileMetadataScannerInfo(name, label, classname, type, excludeFiles, namespace, dependencyTypes, categories);
	}
	
}
