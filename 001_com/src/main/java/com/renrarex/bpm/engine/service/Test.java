/*
 * Declares an empty public class in the engine service package, with no members.
 */
package com.renrarex.bpm.engine.service;

public class Test {
}
