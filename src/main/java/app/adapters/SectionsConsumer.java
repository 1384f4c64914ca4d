package app.adapters;

import java.util.List;

/**
 * Pushes each emitted section list into the holder's GroupSections view.
 */
public final class SectionsConsumer
    implements ca.c_2 {
  public final SectionGroupAdapter.SectionHolder holder;

  public SectionsConsumer(SectionGroupAdapter.SectionHolder holder) {
    this.holder = holder;
  }

  @Override
  public void accept(Object o) {
    // The stream must emit a List, or this cast fails.
    List sections = (List) o;
    holder.sectionView.setSections(sections);
  }
}
