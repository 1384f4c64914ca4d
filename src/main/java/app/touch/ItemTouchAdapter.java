package app.touch;

/** A list that rows can be dragged within or swiped out of. */
public interface ItemTouchAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
