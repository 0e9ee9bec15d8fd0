/*
 * Gathers the dependency type names declared by file metadata scanners, where each scanner holds
 * its types as one comma-separated string. The repository overload reads the scanner IDs listed in
 * a language definition, fetches those scanners in one call through the repository's
 * IMetadataScannerClientLibrary, and drops any that the filter rejects. It then passes each
 * remaining scanner to the list-filling overload, which every public overload uses to split, trim
 * and append the types.
 */
package com.ibm.teamz.metadata.scanner.client;

import com.ibm.team.enterprise.metadata.scanner.IFileMetadataScanner;
import com.ibm.team.enterprise.metadata.scanner.common.IFileMetadataScannerFilter;
import com.ibm.team.repository.client.ITeamRepository;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.teamz.internal.langdef.common.helper.StringHelperUtil;
import com.ibm.teamz.langdef.common.model.ILanguageDefinition;
import com.ibm.teamz.langdef.common.model.IStringHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 
 * <code>MetadataScannerUtil</code> is a utility class. 
 *
 */
public class MetadataScannerUtil {
	
	/**
	 * The returned List of types are all trimmed; when bSkipDuplicates is true,
	 * duplicate types are skipped.
	 */
	public static final List<String> getDependencyTypes(ITeamRepository rpt, ILanguageDefinition langdef, IFileMetadataScannerFilter filter, boolean bSkipDuplicates){
		final List<String> types = new ArrayList<String>();
		// With no repository nothing is looked up and an empty list is returned; when a repository
		// is given, langdef must be non-null because its scanner entries are read next.
		if( rpt != null ) {
			final IMetadataScannerClientLibrary scannerLibrary = (IMetadataScannerClientLibrary)rpt.getClientLibrary(IMetadataScannerClientLibrary.class);
			final List<?> toplevelScannerEntries = langdef.getSourceCodeDataScanners();
			final List<String> toplevelScannerIds = new ArrayList<String>();
			for( Object scannerEntry : toplevelScannerEntries ) {
				// Each entry is cast to IStringHelper, so an entry of any other type ends the call
				// with a ClassCastException.
				toplevelScannerIds.add(StringHelperUtil.toString((IStringHelper)scannerEntry));
			}
			final String[] scannerIds = new String[toplevelScannerIds.size()];
			toplevelScannerIds.toArray(scannerIds);
			try {
				final IFileMetadataScanner[] availableScanners = scannerLibrary.getMetadataScanner(scannerIds);
				for( IFileMetadataScanner scn : availableScanners ) {
					// A null filter keeps every scanner.
					if( filter!=null && filter.accept(scn)==false )
						continue;
					getDependencyTypes(scn,types,bSkipDuplicates);
				}
			} catch (TeamRepositoryException e) {
				// return the types collected so far
			}
		}
		return types;
	}
	public static final List<String> getDependencyTypes(IFileMetadataScanner scn){
		final List<String> types = new ArrayList<String>();
		getDependencyTypes(scn,types,false);
		return types;
	}
	public static final void getDependencyTypes(IFileMetadataScanner scn, List<String> types, boolean bSkipDuplicates ){
		if( types == null )
			types = new ArrayList<String>();
		final String depTypes = scn.getDependencyTypes();
		if( depTypes != null ) {
			// StringTokenizer skips empty fields, so for "COPY, MACLIB,,COPY" the trimmed tokens
			// are COPY, MACLIB, COPY, and with bSkipDuplicates the list gets only COPY and MACLIB.
			final StringTokenizer st = new StringTokenizer(depTypes,",");
			while( st.hasMoreTokens() ) {
				final String tok = st.nextToken().trim();
				if( bSkipDuplicates ){
					if( types.contains(tok) == false )
						types.add(tok);
				} else {
					types.add(tok);
				}
			}
		}
	}
}
