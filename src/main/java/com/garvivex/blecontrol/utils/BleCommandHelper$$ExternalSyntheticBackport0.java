/*
 * Declares an empty final class with no fields or methods.
 */
package com.garvivex.blecontrol.utils;

public final class BleCommandHelper$$ExternalSyntheticBackport0 {}
