package com.calvito.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the batch queue processes, read from a properties file on the class path.
 */
public class AppProperties {

	private Properties properties = new Properties();

	public AppProperties(String resource) throws IOException {
		try (InputStream in = AppProperties.class.getClassLoader().getResourceAsStream(resource)) {
			properties.load(in);
		}
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}
}
