package com.renrarex.bpm.engine.service.xpdl;

import java.io.Serializable;

/**
 * Serializable value object carrying one package: its name, description, creation date and the
 * XPDL definition, every field held as a String.
 */
public final class PackageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The name of the package (Package@Name) */
	private String name;

	/** A short description of the package */
	private String dscr;

	/** The date the package was created */
	private String created;

	/** The XPDL of the package */
	private String definition;

	/**
	 * The fields are set only here and there are no setters, so an instance never changes after
	 * construction.
	 */
	public PackageInfo(String name, String dscr, String created, String definition) {
		this.name = name;
		this.dscr = dscr;
		this.created = created;
		this.definition = definition;
	}

	public String getName() {
		return name;
	}

	public String getDscr() {
		return dscr;
	}

	public String getCreated() {
		return created;
	}

	public String getDefinition() {
		return definition;
	}
}
