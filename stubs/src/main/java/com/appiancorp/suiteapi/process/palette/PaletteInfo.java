// Stand-in for the host's palette annotation.
package com.appiancorp.suiteapi.process.palette;

public @interface PaletteInfo {
	String paletteCategory();

	String palette();
}
