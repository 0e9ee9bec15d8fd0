package com.ibm.teamz.metadata.scanner.client;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * 
 * <code>IMetadataScannerClientLibrary</code> is a client library used to retrieve 
 * file dependency metadata scanner information. 
 *
 */
public interface IMetadataScannerClientLibrary {
	
	/**
	 * Return all the information of dependency metadata scanners
	 * that are registered in the repository.
	 * 
	 * This method returns an array of <code>IFileMetadataScanner</code>
	 * instances, or an empty array if no scanners are registered.
	 * 
	 * @throws TeamRepositoryException Unable to access the repository
	 */
	public IFileMetadataScanner[] getAllMetadataScanners()
	throws TeamRepositoryException;
	
    /**
	 * Return the dependency metadata scanner that matches the given ID
	 * that is registered in the repository.
	 * 
	 * @throws TeamRepositoryException Unable to access the repository
	 */
	public IFileMetadataScanner getMetadataScanner(String id)
	throws TeamRepositoryException;	
	
	/**
	 * Return the information of dependency metadata scanners 
	 * that are registered in the repository and match the given IDs.
	 * 
	 * This method returns an array of <code>IFileMetadataScanner</code>
	 * instances.
	 * 
	 * @throws TeamRepositoryException Unable to access the repository
	 */
	public IFileMetadataScanner[] getMetadataScanner(String[] id)
	throws TeamRepositoryException;
	
	/**
	 * Return the dependency metadata scanners for the given categories
	 * that are registered in the repository.
	 * 
	 * This method returns an array of scanners matching the categories.
	 * @param category names
	 * @throws TeamRepositoryException Unable to access the repository
	 */
	public IFileMetadataScanner[] getMetadataScannerByCategories(String[] category)
	throws TeamRepositoryException;

	/**
	 * Return the information of the dependency metadata scanner 
	 * that is registered in the repository as default.
	 * 
	 * @throws TeamRepositoryException Unable to access the repository
	 */
	public IFileMetadataScanner getDefaultMetadataScanner()
	throws TeamRepositoryException;

}
