/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.sytevo.yaoyao;

public class DataBindingInfo {
}
