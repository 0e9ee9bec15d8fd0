// Stand-in for the language definition model's IStringHelper.
package com.ibm.teamz.langdef.common.model;

public interface IStringHelper {

	public String getValue();
}
