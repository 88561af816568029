/*
 * Reads string values by key from a named resource bundle under a fixed classpath folder.
 */
package br.org.selritec.volp.resources;

import java.util.ResourceBundle;

public class Resource {

	private final String RESOURCE_PACKAGE = "br/org/selritec/volp/resources/properties/";
	private ResourceBundle bundle;

	public Resource(String file) {
		bundle = ResourceBundle.getBundle(RESOURCE_PACKAGE + file);
	}

	public String getProperty(String prop) {
		// A missing key throws MissingResourceException rather than returning null.
		return bundle.getString(prop);
	}

}
