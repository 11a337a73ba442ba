/*
 * An empty class with no fields, methods or supertype other than Object.
 */
package com.syvemex.IC2;

public class WirelessChargerAdvanced {

}
