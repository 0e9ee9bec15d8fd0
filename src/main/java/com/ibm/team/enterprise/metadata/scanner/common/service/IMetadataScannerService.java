package com.ibm.team.enterprise.metadata.scanner.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * 
 * <code>IMetadataScannerService</code> is the server's service that answers
 * dependency metadata scanner registrations as JSON text: an array of scanner
 * objects, or one scanner object. 
 *
 */
public interface IMetadataScannerService {

	public String getAllMetadataScannerInfos() throws TeamRepositoryException;

	public String getMetadataScannerInfo(String id) throws TeamRepositoryException;

	public String getMetadataScannerInfos(String[] ids) throws TeamRepositoryException;

	public String getMetadataScannerInfoByCategories(String[] categories) throws TeamRepositoryException;

	public String getDefaultMetadataScannerInfo() throws TeamRepositoryException;
}
