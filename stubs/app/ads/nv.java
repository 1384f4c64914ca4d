// Stand-in for Glide internals that code merged into app classes names (Glide keeps these
// classes under other names): the members that code calls.
package app.ads;

/** The transcoder that passes a resource through unchanged; the code only constructs it. */
public class nv {
}
