package com.ibm.team.enterprise.metadata.scanner;

/**
 * 
 * <code>IFileMetadataScanner</code> describes a file dependency metadata scanner
 * that is registered in the repository. 
 *
 */
public interface IFileMetadataScanner {

	public String getName();

	public String getLabel();

	public String getClassName();

	public String getType();

	public String getExcludeFiles();

	public String getNamespace();

	/**
	 * The dependency types as one comma-separated string.
	 */
	public String getDependencyTypes();

	/**
	 * The categories as one comma-separated string.
	 */
	public String getCategories();
}
