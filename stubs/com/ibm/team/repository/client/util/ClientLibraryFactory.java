// Stand-in for the team repository client's ClientLibraryFactory.
package com.ibm.team.repository.client.util;

public abstract class ClientLibraryFactory {

	public abstract Object createClientLibrary(IClientLibraryContext context);
}
