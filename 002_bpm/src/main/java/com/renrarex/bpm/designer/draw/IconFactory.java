/*
 * Resolves classpath resource names for the designer's images and loads them through the shared
 * Iconkit singleton. Activity and tool icons are picked by two int codes: getIconFileName maps the
 * type code to a base name under PATH_OF_IMAGES and the format code to a suffix, and the getIcon
 * overloads load that name. Button, edit and plain images are built the same way from a folder
 * prefix and a base name supplied by the caller. Every loader except the Component-based getIcon
 * needs Iconkit.instance() to be set beforehand and throws JHotDrawRuntimeException otherwise. A
 * missing resource is reported on standard output and returned as null.
 */
package com.renrarex.bpm.designer.draw;

import com.renrarex.draw.framework.JHotDrawRuntimeException;
import com.renrarex.draw.util.Iconkit;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

/**
 * Holds only static final constants and static methods, so nothing here keeps state between calls.
 */
public class IconFactory {
	
	/**
	 * Format codes read by the suffix switch of every loader; each of 0..3 selects one suffix, and
	 * any other value leaves the name without a suffix or extension.
	 */
	public static final int NORMAL_ICON = 0;
	public static final int ROLL_OVER_ICON = 1;
	public static final int SELECTED_ICON = 2;
	public static final int SCREEN_ICON = 3;

	/**
	 * Suffixes are appended directly to a base name. ACTIVITY_START gives Start1.gif for
	 * NORMAL_ICON, Start3.gif for SELECTED_ICON and Start.gif for SCREEN_ICON. ROLL_OVER_ICON also
	 * maps to "1.gif" in every switch, so it loads the same file as NORMAL_ICON.
	 */
	private static final String SCREEN_ICON_NAME = ".gif";
	private static final String SELECTED_ICON_NAME = "3.gif";
	private static final String ROLL_OVER_ICON_NAME = "2.gif";
	private static final String NORMAL_ICON_NAME = "1.gif";

	/**
	 * Activity type codes passed to getIconFileName. Values must stay distinct from the GUI
	 * control and RENRAREX codes below, because all of them share one switch.
	 */
	public static final int ACTIVITY_START = 0;
	public static final int ACTIVITY_EXCEPTIONAL_END = 1;
	public static final int ACTIVITY_SITUALTIONAL_END = 2;
	public static final int ACTIVITY_ABSOLUTE_END = 3;

	public static final int ACTIVITY_SYNCHRONOUS_APPLICATION = 4;
	public static final int ACTIVITY_ASYNCHRONOUS_APPLICATION = 5;
	public static final int ACTIVITY_SYNCHRONOUS_APPLICATION_NONE = 6;
	public static final int ACTIVITY_ASYNCHRONOUS_APPLICATION_NONE = 7;

	public static final int ACTIVITY_SCRIPTLET = 8;
	public static final int ACTIVITY_TRANSACTIONAL_SCRIPTLET = 9;

	public static final int ACTIVITY_RELAY_ROUTER = 10;
	public static final int ACTIVITY_SELECT_ROUTER = 11;
	public static final int ACTIVITY_MULTICAST_ROUTER = 12;
	public static final int ACTIVITY_SWITCH_ROUTER = 13;

	public static final int ACTIVITY_WHILE_LOOP = 14;
	public static final int ACTIVITY_REPEAT_UNTIL_LOOP = 15;

	public static final int ACTIVITY_SYNCHRONOUS_SUBFLOW = 16;
	public static final int ACTIVITY_ASYNCHRONOUS_SUBFLOW = 17;

	public static final int ACTIVITY_RENDEZVOUS = 18;
	public static final int ACTIVITY_AND_JOINER = 19;

	public static final int ACTIVITY_STATIC_SLEEP = 20;
	public static final int ACTIVITY_DYNAMIC_SLEEP = 21;

	public static final int ACTIVITY_GENERIC = 22;

	// GUI logical control
	public static final int SELECT = 25;
	public static final int NOTE = 26;
	public static final int TRANSITION_GENERIC = 27;
	public static final int TRANSITION_EXCEPTION = 28;
	public static final int ANCHOR_CONNECTION = 29;
	public static final int LOCK = 30;

	// RENRAREX
	public static final int ACTIVITY_RENRAREX_ONE_CONVERSION = 31;
	public static final int ACTIVITY_RENRAREX_MULTI_CONVERSION = 32;
	public static final int ACTIVITY_RENRAREX_MERGENCE = 33;
	/**
	 * These two are numbered 23 and 24, which fills the gap between ACTIVITY_GENERIC at 22 and
	 * SELECT at 25. The type codes therefore run 0..33 with no value used twice.
	 */
	public static final int ACTIVITY_INFORMANT = 23;
	public static final int ACTIVITY_MUTANT_GENERIC = 24;

	/**
	 * Base names that getIconFileName joins to PATH_OF_IMAGES. Each must match a resource file
	 * exactly, spelling and case included, once the format suffix is added.
	 */
	private static final String START_ICON = "Start";
	private static final String EXCEPTIONAL_END_ICON = "Exeptional-END";
	private static final String SITUALTIONAL_END_ICON = "Situaltional-END";
	private static final String ABSOLUTE_END_ICON = "Absolute-END";

	private static final String SYNCHRONOUS_APPLICATION_ICON = "Synchronous-Application";
	private static final String ASYNCHRONOUS_APPLICATION_ICON = "Asynchronous-Application";
	private static final String SYNCHRONOUS_APPLICATION_NONE_ICON = "Synchronous-ApplicationNon";
	private static final String ASYNCHRONOUS_APPLICATION_NONE_ICON = "Asynchronous-ApplicationNon";

	private static final String SCRIPTLET_ICON = "Scriptlet";
	private static final String TRANSACTIONAL_SCRIPTLET_ICON = "Transactional-Scriptlet";

	private static final String RELAY_ROUTER_ICON = "Relay-Router";
	private static final String SELECT_ROUTER_ICON = "Select-Router";
	private static final String MULTICAST_ROUTER_ICON = "Multicast-Router";
	private static final String SWITCH_ROUTER_ICON = "Switch-Router";

	private static final String WHILE_LOOP_ICON = "While-Loop";
	private static final String REPEAT_UNTIL_LOOP_ICON = "Repeat-Until-Loop";

	private static final String SYNCHRONOUS_SUBFLOW_ICON = "Synchronous-Subflow";
	private static final String ASYNCHRONOUS_SUBFLOWRT_ICON = "Asynchronous-Subflow";

	private static final String RENDEZVOUS_ICON = "Rendezvous";
	/**
	 * Because the two names are shared, ACTIVITY_AND_JOINER and ACTIVITY_RENDEZVOUS load the same
	 * image files.
	 */
	private static final String AND_JOINER_ICON = RENDEZVOUS_ICON;

	private static final String STATIC_SLEEP_ICON = "Static-Sleep";
	private static final String DYNAMIC_SLEEP_ICON = "Dynamic-Sleep";

	private static final String GENERIC_ICON = "Generic";

	// GUI logical control
	private static final String SELECT_ICON = "Select";
	private static final String NOTE_ICON = "Note";

	public static final String TRANSITION_GENERIC_ICON = "General-Transition";
	public static final String TRANSITION_EXCEPTION_ICON = "Exception-Transition";
	public static final String ANCHOR_CONNECTION_ICON = "Line";
	public static final String LOCK_ICON = "Lock";

	// RENRAREX
	public static final String RENRAREX_ONE_CONVERSION_ICON = "One-Conversion";
	public static final String RENRAREX_MULTI_CONVERSION_ICON = "Multi-Conversion";
	public static final String RENRAREX_MERGENCE_ICON = "Mergence";
	private static final String INFORMANT_ICON = "Informant";
	private static final String MUTANT_GENERIC_ICON = "Mutant-Generic";
	
	/**
	 * Full resource path, which getSplashImage uses as it stands. The names below are instead
	 * relative to a folder prefix.
	 */
	public static final String SPLASH_IMAGE_PATH = "/com/renrarex/bpm/designer/draw/images/design_process.gif";
	/**
	 * These file names already carry their extension, so they fit getImage, which adds no suffix.
	 * For example, getImage(ICON_PACKAGE) loads
	 * "/com/renrarex/bpm/designer/draw/images/package.gif".
	 */
	public static final String LOGO_ICON = "logo_icon.jpg";
	public static final String ICON_PACKAGE = "package.gif";
	public static final String ICON_PROCESS = "version.gif";
	public static final String ICON_DATAFIELD = "datafield.gif";
	public static final String ICON_PARTICIPANT = "participant.gif";
	public static final String ICON_APPLICATION = "parameter.gif";
	public static final String ICON_ATTRIBUTE = "attribute.gif";
	public static final String ICON_SCRIPT = "script.gif";
	public static final String ICON_DUMP_PROCESS = "process.gif";
	public static final String ICON_BUTTON_WRITE = "write.gif";
	
	/**
	 * Base names without an extension; the format switch in getEditIcon completes them. For
	 * example, EDIT_UNDO with NORMAL_ICON gives
	 * "/com/renrarex/bpm/designer/draw/images/edit/undo1.gif".
	 */
	public static final String EDIT_UNDO 	= "undo";
	public static final String EDIT_REDO 	= "redo";
	public static final String EDIT_CUT 	= "cut";
	public static final String EDIT_COPY 	= "copy";
	public static final String EDIT_PASTE 	= "paste";
	public static final String EDIT_DELETE 	= "delete";
	public static final String EDIT_SELECTALL 	= "selectall";
	public static final String EDIT_TOP 		= "tops";
	public static final String EDIT_BOTTOM = "bottoms";
	public static final String EDIT_RIGHT = "rights";
	public static final String EDIT_LEFT = "lefts";
	public static final String EDIT_MIDDLE = "middles";
	public static final String EDIT_CENTER = "centers";
	public static final String EDIT_LINE = "line";
	
	/**
	 * getButtonImage completes these names the same way. For example, BUTTON_ADD with
	 * SELECTED_ICON becomes ".../images/button/add3.gif".
	 */
	public static final String BUTTON_ADD = "add";
	public static final String BUTTON_DELETE = "view_delete";
	public static final String BUTTON_OK = "ok";
	public static final String BUTTON_CANCEL = "view_cancel";
	
	/**
	 * Skin images carry their extension too. When passed to getImage(String), they resolve under
	 * PATH_OF_IMAGES with no suffix added.
	 */
	public static final String SKIN_BACK_TILE	= "tile.gif";
	public static final String SKIN_BACK_REMAIN_IMAGE = "back_remain_title.gif";
	public static final String SKIN_BACK_LEFT_IMAGE = "back_left_title.gif";
	public static final String SKIN_BACK_LINE = "back_line.gif";
	public static final String SKIN_BACK_IMAGE_01 ="back_image01.gif";
	public static final String SKIN_BACK_IMAGE_02 = "back_image02.gif";
	public static final String SKIN_BACK_IMAGE_03 = "back_image03.gif";
	public static final String SKIN_BACK_IMAGE_04 = "back_image04.gif";
	public static final String SKIN_BACK_IMAGE_05 = "back_image05.gif";
	public static final String SKIN_BACK_IMAGE_06 = "back_image06.gif";
	public static final String SKIN_BACK_IMAGE_07 = "back_image07.gif";
	public static final String SKIN_BACK_IMAGE_08 = "back_image08.gif";
	
	/**
	 * Loads an icon from the images folder itself: it adds the folder prefix, appends the format
	 * suffix and asks Iconkit for the resource. Being private, it is reached here only as the
	 * fallback inside getIcon(String, int).
	 */
	private static Image getActivityIcon(String string, int iconFormat) {
		Iconkit iconkit = Iconkit.instance();

		// Iconkit must be created before any image is requested. Otherwise this call fails with
		// the exception instead of returning null, and every loader except the Component overload
		// makes the same check.
		if (iconkit == null) {
			throw new JHotDrawRuntimeException("Iconkit instance isn't set");
		}

		string = "/com/renrarex/bpm/designer/draw/images/" + string;
		switch (iconFormat) {
		case NORMAL_ICON:
			string = string + NORMAL_ICON_NAME;
			break;
		case ROLL_OVER_ICON:
			string = string + NORMAL_ICON_NAME;
			break;
		case SELECTED_ICON:
			string = string + SELECTED_ICON_NAME;
			break;
		case SCREEN_ICON:
			string = string + SCREEN_ICON_NAME;
			break;
		default:
			// other formats get no suffix
			break;
		}

		// A missing image is printed with its full path and still returned as null, so callers
		// must handle a null result.
		Image image = iconkit.loadImageResource(string);
		if (image == null) {
			System.out.println("not found image(getActivityIcon()) - " + string);
		}
		return image;
	}

	/**
	 * Same steps as getActivityIcon but under PATH_OF_BUTTON_IMAGES; on a miss it prints only the
	 * bare path.
	 */
	public static Image getButtonImage(String string, int iconFormat) {
		Iconkit iconkit = Iconkit.instance();

		if (iconkit == null) {
			throw new JHotDrawRuntimeException("Iconkit instance isn't set");
		}

		string = PATH_OF_BUTTON_IMAGES + string;
		switch (iconFormat) {
		case NORMAL_ICON:
			string = string + NORMAL_ICON_NAME;
			break;
		case ROLL_OVER_ICON:
			string = string + NORMAL_ICON_NAME;
			break;
		case SELECTED_ICON:
			string = string + SELECTED_ICON_NAME;
			break;
		case SCREEN_ICON:
			string = string + SCREEN_ICON_NAME;
			break;
		default:
			// other formats get no suffix
			break;
		}

		Image image = iconkit.loadImageResource(string);
		if (image == null) {
			System.out.println(string);
		}
		return image;
	}
	/**
	 * Same steps under the edit folder; the literal prefix equals PATH_OF_EDIT_IMAGES.
	 */
	public static Image getEditIcon(String string, int iconFormat) {
		Iconkit iconkit = Iconkit.instance();

		if (iconkit == null) {
			throw new JHotDrawRuntimeException("Iconkit instance isn't set");
		}

		string = "/com/renrarex/bpm/designer/draw/images/edit/" + string;
		switch (iconFormat) {
		case NORMAL_ICON:
			string = string + NORMAL_ICON_NAME;
			break;
		case ROLL_OVER_ICON:
			string = string + NORMAL_ICON_NAME;
			break;
		case SELECTED_ICON:
			string = string + SELECTED_ICON_NAME;
			break;
		case SCREEN_ICON:
			string = string + SCREEN_ICON_NAME;
			break;
		default:
			// other formats get no suffix
			break;
		}

		Image image = iconkit.loadImageResource(string);
		if (image == null) {
			System.out.println("not found image(getEditIcon()) - " + string);
		}
		return image;
	}
	
	/**
	 * Loads by type and format without Iconkit. Toolkit.getImage treats the built name as a file
	 * name, and a MediaTracker bound to comp blocks the calling thread until image ID 0 finishes
	 * loading or fails.
	 */
	public static Image getIcon(Component comp, int activityType, int iconFormat) {
		String str = getIconFileName(activityType,iconFormat);
		java.awt.Image source = Toolkit.getDefaultToolkit().getImage(str);
		java.awt.MediaTracker tracker = new MediaTracker(comp);
		tracker.addImage(source,0);
		try{
			tracker.waitForID(0);
		}catch(InterruptedException ex){
			ex.printStackTrace();
		}
		return source;
	}

	/**
	 * Tries the edit folder first and falls back to the images folder, so a name present in both
	 * resolves to the edit version. A miss in the edit folder still prints its message even when
	 * the fallback then succeeds.
	 */
	public static Image getIcon(String string, int iconFormat) {
		Image _image = getEditIcon(string, iconFormat);
		if (_image == null) {
			_image = getActivityIcon(string, iconFormat);
		}
		return _image;
	}
	
	/**
	 * Classpath counterpart of the Component overload. It loads the same name from getIconFileName
	 * through Iconkit and, when the image is absent, prints both the type code and the path.
	 */
	public static Image getIcon(int activityType, int iconFormat) {
		Iconkit iconkit = Iconkit.instance();

		if (iconkit == null) {
			throw new JHotDrawRuntimeException("Iconkit instance isn't set");
		}
		String str = getIconFileName(activityType,iconFormat);
		java.awt.Image image = iconkit.loadImageResource(str);
		if (image == null) {
			System.out.println("not found icon(getIcon())- " +activityType+", "+ str);
		}
		return image;
	}
	/**
	 * Builds the classpath resource name of an activity or tool icon as PATH_OF_IMAGES + base name
	 * + format suffix. For example, ACTIVITY_START with SELECTED_ICON gives
	 * "/com/renrarex/bpm/designer/draw/images/Start3.gif", and with SCREEN_ICON it gives
	 * ".../images/Start.gif". An iconFormat outside 0..3 adds no suffix, so the name has no
	 * extension at all.
	 */
	public static String getIconFileName(int activityType, int iconFormat){
		String string = PATH_OF_IMAGES;

		switch (activityType) {
		case ACTIVITY_START:
			string = string + START_ICON;
			break;
		case ACTIVITY_EXCEPTIONAL_END:
			string = string + EXCEPTIONAL_END_ICON;
			break;
		case ACTIVITY_SITUALTIONAL_END:
			string = string + SITUALTIONAL_END_ICON;
			break;
		case ACTIVITY_ABSOLUTE_END:
			string = string + ABSOLUTE_END_ICON;
			break;
		case ACTIVITY_SYNCHRONOUS_APPLICATION:
			string = string + SYNCHRONOUS_APPLICATION_ICON;
			break;
		case ACTIVITY_ASYNCHRONOUS_APPLICATION:
			string = string + ASYNCHRONOUS_APPLICATION_ICON;
			break;
		case ACTIVITY_SYNCHRONOUS_APPLICATION_NONE:
			string = string + SYNCHRONOUS_APPLICATION_NONE_ICON;
			break;
		case ACTIVITY_ASYNCHRONOUS_APPLICATION_NONE:
			string = string + ASYNCHRONOUS_APPLICATION_NONE_ICON;
			break;
		case ACTIVITY_SCRIPTLET:
			string = string + SCRIPTLET_ICON;
			break;
		case ACTIVITY_TRANSACTIONAL_SCRIPTLET:
			string = string + TRANSACTIONAL_SCRIPTLET_ICON;
			break;
		case ACTIVITY_RELAY_ROUTER:
			string = string + RELAY_ROUTER_ICON;
			break;
		case ACTIVITY_SELECT_ROUTER:
			string = string + SELECT_ROUTER_ICON;
			break;
		case ACTIVITY_MULTICAST_ROUTER:
			string = string + MULTICAST_ROUTER_ICON;
			break;
		case ACTIVITY_SWITCH_ROUTER:
			string = string + SWITCH_ROUTER_ICON;
			break;
		case ACTIVITY_WHILE_LOOP:
			string = string + WHILE_LOOP_ICON;
			break;
		case ACTIVITY_REPEAT_UNTIL_LOOP:
			string = string + REPEAT_UNTIL_LOOP_ICON;
			break;
		case ACTIVITY_SYNCHRONOUS_SUBFLOW:
			string = string + SYNCHRONOUS_SUBFLOW_ICON;
			break;
		case ACTIVITY_ASYNCHRONOUS_SUBFLOW:
			string = string + ASYNCHRONOUS_SUBFLOWRT_ICON;
			break;
		case ACTIVITY_RENDEZVOUS:
			string = string + RENDEZVOUS_ICON;
			break;
		case ACTIVITY_AND_JOINER:
			string = string + AND_JOINER_ICON;
			break;
		case ACTIVITY_STATIC_SLEEP:
			string = string + STATIC_SLEEP_ICON;
			break;
		case ACTIVITY_DYNAMIC_SLEEP:
			string = string + DYNAMIC_SLEEP_ICON;
			break;
		case ACTIVITY_GENERIC:
			string = string + GENERIC_ICON;
			break;
		case ACTIVITY_INFORMANT:
			string = string + INFORMANT_ICON;
			break;
		case ACTIVITY_MUTANT_GENERIC:
			string = string + MUTANT_GENERIC_ICON;
			break;
		case NOTE:
			string = string + NOTE_ICON;
			break;
		case TRANSITION_GENERIC:
			string = string + TRANSITION_GENERIC_ICON;
			break;
		case TRANSITION_EXCEPTION:
			string = string + TRANSITION_EXCEPTION_ICON;
			break;
		case ANCHOR_CONNECTION:
			string = string + ANCHOR_CONNECTION_ICON;
			break;

		case ACTIVITY_RENRAREX_MERGENCE:
			string = string + RENRAREX_MERGENCE_ICON;
			break;
		case ACTIVITY_RENRAREX_MULTI_CONVERSION:
			string = string + RENRAREX_MULTI_CONVERSION_ICON;
			break;
		case ACTIVITY_RENRAREX_ONE_CONVERSION:
			string = string + RENRAREX_ONE_CONVERSION_ICON;
			break;
		default:
			// SELECT and any unknown type use the select icon
			string = string + SELECT_ICON;
			break;
		}

		switch (iconFormat) {
		case NORMAL_ICON:
			string = string + NORMAL_ICON_NAME;
			break;
		case ROLL_OVER_ICON:
			string = string + NORMAL_ICON_NAME;
			break;
		case SELECTED_ICON:
			string = string + SELECTED_ICON_NAME;
			break;
		case SCREEN_ICON:
			string = string + SCREEN_ICON_NAME;
			break;
		default:
			// other formats get no suffix
			break;
		}
		return string;
	}
	/**
	 * Shortcut for names relative to PATH_OF_IMAGES. The name must already include its extension,
	 * because no suffix is added.
	 */
	public static Image getImage(String str) {
		return getImage(PATH_OF_IMAGES, str);
	}
	public static Image getImage(String path, String str) {
		Iconkit iconkit = Iconkit.instance();

		if (iconkit == null) {
			throw new JHotDrawRuntimeException("Iconkit instance isn't set");
		}

		// Plain concatenation, so path needs a trailing "/" and str no leading one; PATH_OF_ICON +
		// "x.gif" gives ".../images/icon/x.gif".
		str = path + str;
		Image image = iconkit.loadImageResource(str);
		if (image == null) {
			System.out.println(str);
		}
		return image;
	}

	/**
	 * Loads the .jpg named by LOGO_ICON from the images folder, with the same Iconkit check and
	 * null reporting as the other loaders.
	 */
	public static Image getLogoIcon() {
		Iconkit iconkit = Iconkit.instance();

		if (iconkit == null) {
			throw new JHotDrawRuntimeException("Iconkit instance isn't set");
		}

		String str = PATH_OF_IMAGES + LOGO_ICON;
		Image image = iconkit.loadImageResource(str);
		if (image == null) {
			System.out.println(str);
		}
		return image;
	}

	/**
	 * Uses SPLASH_IMAGE_PATH unchanged, with no folder prefix and no format suffix.
	 */
	public static Image getSplashImage() {
		Iconkit iconkit = Iconkit.instance();

		if (iconkit == null) {
			throw new JHotDrawRuntimeException("Iconkit instance isn't set");
		}

		String str = SPLASH_IMAGE_PATH;
		Image image = iconkit.loadImageResource(str);
		if (image == null) {
			System.out.println(str);
		}
		return image;
	}
	/**
	 * These prefixes are compile-time constants, so the methods above can use them although they
	 * are declared last. Each ends with "/" so that a file name can be appended directly.
	 */
	public static final String PATH_OF_ICON = "/com/renrarex/bpm/designer/draw/images/icon/";
	public static final String PATH_OF_BUTTON_IMAGES = "/com/renrarex/bpm/designer/draw/images/button/";
	public static final String PATH_OF_EDIT_IMAGES = "/com/renrarex/bpm/designer/draw/images/edit/";
	public static final String PATH_OF_IMAGES = "/com/renrarex/bpm/designer/draw/images/";
}
