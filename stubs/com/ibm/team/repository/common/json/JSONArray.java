// Stand-in for the team repository platform's JSONArray; Jackson does the parsing.
package com.ibm.team.repository.common.json;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

public class JSONArray extends ArrayList<Object> {

	private static final long serialVersionUID = 1L;

	public static JSONArray parse(Reader reader) throws IOException {
		return JSONObject.MAPPER.readValue(reader, JSONArray.class);
	}
}
