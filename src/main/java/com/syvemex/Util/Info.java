/*
 * Contract for types that return a String from getInfo.
 */
package com.syvemex.Util;

public interface Info {

	public String getInfo();

}
