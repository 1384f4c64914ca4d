package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabaseConst;

import app.data.dao.SectionDaoImpl;
import io.reactivex.functions.Function;
import model.Note;

/**
 * Fills in a user's section with its catalogue section (the note's title is the section id).
 */
public final class SectionUserMapper implements Function<Note, Note> {
    @Override
    public Note apply(Note note) {
        note.attachment = ((SectionDaoImpl) AppDatabaseConst.getInstance().getSectionDao()).getSection(note.title);
        return note;
    }
}
