// Stand-in for the team repository platform's JSONObject; Jackson does the parsing.
package com.ibm.team.repository.common.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JSONObject extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	/** Reads JSON objects and arrays as JSONObject and JSONArray, nested ones too. */
	public static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new SimpleModule()
			.addAbstractTypeMapping(Map.class, JSONObject.class)
			.addAbstractTypeMapping(List.class, JSONArray.class));

	public static JSONObject parse(Reader reader) throws IOException {
		return MAPPER.readValue(reader, JSONObject.class);
	}
}
