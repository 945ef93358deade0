/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.renrarex.bpm.designer.pdf;

public class Utility {
}
