/*
 * Empty class with no fields or methods, extended by KeyboardClient.
 */
package com.syvemex.Proxy;

public class KeyboardCommon
{
	
}
