/*
 * Decides for one scanner registration whether it is kept; the test passes one to
 * MetadataScannerUtil.getDependencyTypes to leave scanners out.
 */
package com.ibm.team.enterprise.metadata.scanner.common;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;

/**
 * 
 * <code>IFileMetadataScannerFilter</code> selects dependency metadata scanners. 
 *
 */
public interface IFileMetadataScannerFilter {

	public boolean accept(IFileMetadataScanner scanner);
}
