package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.util.Property;

/**
 * Collects the redefinable header attributes into a set titled "Redefinable Header". The
 * constructor creates each member and then calls init. init adds author, version, code page,
 * country key, responsibles and publication status, in that order. Code page and country key
 * default to the CODE_PAGE and COUNTRY_KEY properties, and the getters return the same instances
 * that sit in the set.
 */
public class WfRedefinableHeader
	extends WfAttributeSet
{
	WfNormalAttribute author, codePage, countryKey;
	WfPublicationStatus publicationStatus;
	WfResponsibles respoinsibles;
	WfVersion version;

	public WfRedefinableHeader()
	{
		super ("RedefinableHeader", "Redefinable Header", null);
		version = new WfVersion();
		author = new WfNormalAttribute ("Author");
		codePage = new WfNormalAttribute ("CodePage", Property.getProperty("CODE_PAGE"));
		countryKey = new WfNormalAttribute ("CountryKey", Property.getProperty("COUNTRY_KEY"));
		respoinsibles = new WfResponsibles();
		publicationStatus = new WfPublicationStatus();
		// Must run after the fields are assigned; called earlier, init would add null members.
		init();
	}

	public WfPublicationStatus getPublicationStatus()
	{
		return this.publicationStatus;
	}

	public WfVersion getVersion()
	{
		return this.version;
	}

	void init()
	{

		addAttribute(this.author);
		addAttribute(this.version);
		addAttribute(codePage);
		addAttribute(countryKey);
		addAttribute(this.respoinsibles);
		addAttribute(this.publicationStatus);
	}

}
