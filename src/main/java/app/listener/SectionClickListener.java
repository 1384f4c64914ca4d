package app.listener;

/** The view that a section card reports its taps to. */
public interface SectionClickListener {
}
