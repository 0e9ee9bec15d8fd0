/*
 * Holds one scanner registration: the constructor stores the eight strings as given, and each
 * getter returns its field unchanged. The comma-separated dependency types and categories are
 * neither split nor trimmed, so ' A , B,,A' comes back exactly like that. No field is checked for
 * null.
 */
package com.ibm.teamz.metadata.scanner.client;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;

/**
 * 
 * <code>FileMetadataScannerInfo</code> holds the information of one dependency
 * metadata scanner as the repository returns it. 
 *
 */
public class FileMetadataScannerInfo implements IFileMetadataScanner {

	private final String name;
	private final String label;
	private final String className;
	private final String type;
	private final String excludeFiles;
	private final String namespace;
	private final String dependencyTypes;
	private final String categories;

	/**
	 * The arguments follow the getter order of IFileMetadataScanner. All eight are String, so
	 * swapping two still compiles but silently mislabels the values.
	 */
	public FileMetadataScannerInfo(String name, String label, String className, String type,
			String excludeFiles, String namespace, String dependencyTypes, String categories) {
		this.name = name;
		this.label = label;
		this.className = className;
		this.type = type;
		this.excludeFiles = excludeFiles;
		this.namespace = namespace;
		this.dependencyTypes = dependencyTypes;
		this.categories = categories;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public String getClassName() {
		return className;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public String getExcludeFiles() {
		return excludeFiles;
	}

	@Override
	public String getNamespace() {
		return namespace;
	}

	@Override
	public String getDependencyTypes() {
		return dependencyTypes;
	}

	@Override
	public String getCategories() {
		return categories;
	}
}
