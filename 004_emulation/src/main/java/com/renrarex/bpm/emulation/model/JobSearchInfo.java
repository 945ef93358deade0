/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.renrarex.bpm.emulation.model;

public class JobSearchInfo
{
}
