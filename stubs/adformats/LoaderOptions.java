// Stand-in for the ads and media SDK internals that the vendored app/ads code names (no registry
// serves them under these names): the members that code calls.
package adformats;

/** Options for an ad loader. */
public class LoaderOptions {
}
