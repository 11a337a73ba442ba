/*
 * Empty subclass of KeyboardCommon that adds no fields or methods.
 */
package com.syvemex.Proxy;

public class KeyboardClient extends KeyboardCommon
{
	
}
