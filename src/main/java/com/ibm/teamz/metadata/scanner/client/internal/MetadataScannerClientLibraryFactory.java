package com.ibm.teamz.metadata.scanner.client.internal;

import com.ibm.team.repository.client.util.ClientLibraryFactory;
import com.ibm.team.repository.client.util.IClientLibraryContext;

/**
 * 
 * <code>MetadataScannerClientLibraryFactory</code> is a factory used to create client
 * library instance. 
 *
 */
public class MetadataScannerClientLibraryFactory extends ClientLibraryFactory {

	/*
	 * Creates the metadata scanner client library for the given context.
	 */
	public Object createClientLibrary(IClientLibraryContext context) {
		// Builds a new library for the given context. A null context fails with
		// IllegalArgumentException.
		return new MetadataScannerClientLibrary(context);
	}

}
