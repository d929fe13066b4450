/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.garvivex.cos.jpush;

public class TagAliasOperatorHelper {
}
