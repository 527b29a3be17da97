// Stand-in for the maker's chassis library, which no registry serves: a semantic version whose
// parsing is handed to java-semver.
package com._1c.chassis.gears.versions;

import com.github.zafarkhaja.semver.Version;

import javax.annotation.Nonnull;

public final class SemanticVersion {
	private final Version version;

	private SemanticVersion(Version version) {
		this.version = version;
	}

	/**
	 * Bad text throws java-semver's ParseException.
	 */
	@Nonnull
	public static SemanticVersion parse(@Nonnull String text) {
		return new SemanticVersion(Version.parse(text));
	}

	@Override
	public String toString() {
		return version.toString();
	}
}
