/*
 * Read-only view of one shortcut entry. It has a required id, optional folder, path, target,
 * display and launch strings, and two boolean launch flags.
 */
package com._1c.installer.model.manifest.common;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface IShortcut {

	@Nonnull
	String getId();

	@Nullable
	XmlKnownFolder getKnownFolder();

	@Nullable
	String getPath();

	@Nullable
	String getTarget();

	@Nullable
	String getDescription();

	@Nullable
	String getIcon();

	@Nullable
	String getArgs();

	@Nullable
	String getWorkingDirectory();

	boolean isRunAsAdmin();

	boolean isExecutable();

}
