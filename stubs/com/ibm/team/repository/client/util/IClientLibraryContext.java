// Stand-in for the team repository client's IClientLibraryContext.
package com.ibm.team.repository.client.util;

public interface IClientLibraryContext {

	/** The server's service of the given interface, or null. */
	public Object getServiceInterface(Class serviceInterface);
}
