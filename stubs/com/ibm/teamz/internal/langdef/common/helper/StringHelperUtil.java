// Stand-in for the language definition model's StringHelperUtil.
package com.ibm.teamz.internal.langdef.common.helper;

import com.ibm.teamz.langdef.common.model.IStringHelper;

public class StringHelperUtil {

	public static String toString(IStringHelper helper) {
		return helper.getValue();
	}
}
