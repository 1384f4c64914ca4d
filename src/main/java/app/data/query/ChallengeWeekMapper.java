package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.dao.SectionUserDaoImpl;
import io.reactivex.functions.Function;
import model.Note;

/**
 * The sections of a fixed list of ids, each with the user's state (favourite, done) when there is
 * one, and with its section data attached.
 */
public final class ChallengeWeekMapper implements Function<Object, Object> {
    public final List<String> sectionIds;

    public ChallengeWeekMapper(List<String> sectionIds) {
        this.sectionIds = sectionIds;
    }

    @Override
    public Object apply(Object ignored) {
        SectionUserDaoImpl dao = (SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao();
        List<Note> notes = new ArrayList<>();
        for (String id : sectionIds) {
            Note note = dao.findById(id);
            notes.add(note != null ? note : new Note(id));
        }
        return new SectionFetcher(0).apply(notes);
    }
}
