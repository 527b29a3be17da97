// Stand-in for the maker's chassis library, which no registry serves: a count of bytes.
package com._1c.chassis.gears.bytesize;

import javax.annotation.Nonnull;

public final class ByteSize {
	private final long bytes;

	private ByteSize(long bytes) {
		this.bytes = bytes;
	}

	@Nonnull
	public static ByteSize ofBytes(long bytes) {
		return new ByteSize(bytes);
	}

	public long getBytes() {
		return bytes;
	}

	@Override
	public String toString() {
		return bytes + " B";
	}
}
