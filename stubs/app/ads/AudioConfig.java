// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package app.ads;

/** The configuration of an audio sink. */
public class AudioConfig {
}
