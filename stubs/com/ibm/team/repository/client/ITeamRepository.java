// Stand-in for the team repository client's ITeamRepository.
package com.ibm.team.repository.client;

public interface ITeamRepository {

	/** The client library registered for the given interface, or null. */
	public Object getClientLibrary(Class interfaceClass);
}
