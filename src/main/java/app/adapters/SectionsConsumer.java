/*
 * Takes each emitted value, casts it to a List (other types throw ClassCastException) and hands it
 * to the holder's GroupSections view.
 */
package app.adapters;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class SectionsConsumer
    implements Consumer {
  public final SectionGroupAdapter.SectionHolder holder;

  public SectionsConsumer(SectionGroupAdapter.SectionHolder holder) {
    this.holder = holder;
  }

  @Override
  public void accept(Object o) {
    List sections = (List) o;
    holder.sectionView.setSections(sections);
  }
}
