package com._1c.installer.model.manifest.common;

/**
 * A link read from a manifest's links section; each kind of link has its own class.
 */
public interface ILink {
}
