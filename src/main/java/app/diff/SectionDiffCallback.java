package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import model.Note;

/**
 * Tells the section list which rows stay: a row is the same section when its id (title) is, and
 * unchanged when its favourite mark and date are too.
 */
public class SectionDiffCallback extends DiffUtil.ItemCallback<Note> {
    @Override
    public boolean areItemsTheSame(Note oldItem, Note newItem) {
        return Objects.equals(oldItem.title, newItem.title);
    }

    @Override
    public boolean areContentsTheSame(Note oldItem, Note newItem) {
        return oldItem.completed == newItem.completed && Objects.equals(oldItem.date, newItem.date);
    }
}
