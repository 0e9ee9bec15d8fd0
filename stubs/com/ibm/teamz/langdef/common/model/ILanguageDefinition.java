// Stand-in for the language definition model's ILanguageDefinition.
package com.ibm.teamz.langdef.common.model;

import java.util.List;

public interface ILanguageDefinition {

	/** The IDs of the top-level scanners, as IStringHelper items. */
	public List getSourceCodeDataScanners();
}
