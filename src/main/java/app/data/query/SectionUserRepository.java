/*
 * Gives reactive access to section_user rows. One method looks up a single row by key and maps it
 * through SectionUserMapper, and the other wraps a callable built around a Note into a
 * Completable. Both get the dao by casting the database's workout dao to SectionUserDaoImpl, run
 * the database work on the io scheduler and deliver results on the Android main thread. The static
 * methods need no instance from the singleton accessor.
 */
package app.data.query;

import com.ALRIVIK.Fitness_App_Pro.data.room.AppDatabase;

import app.data.dao.SectionUserDaoImpl;
import app.data.dao.SectionUserDeleteCallable;
import app.data.dao.SectionUserQuery;
import app.db.support.SqlQuery;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import model.Note;

public final class SectionUserRepository {

    public static SectionUserRepository instance;

    public static SectionUserRepository getInstance() {
        // Created on the first call and returned unchanged after that.
        if (instance == null) {
            instance = new SectionUserRepository();
        }
        return instance;
    }

    public static Maybe getSectionUser(String key) {
        SectionUserDaoImpl _myImpl = ((SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao());
        // The key is compared with LIKE, so any % or _ in it acts as a wildcard, and ASCII letters
        // match regardless of case in SQLite. LIMIT 1 keeps only the first row found.
        SqlQuery _statement = SqlQuery.acquire(1, "SELECT * FROM `section_user` WHERE id LIKE ? LIMIT 1");
        if (key == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key);
        }
        final SectionUserQuery callable = new SectionUserQuery(_myImpl, _statement);
        // Nothing runs until subscription. The query then executes on the io scheduler, its result
        // is mapped and reaches subscribers on the main thread. If the callable yields null,
        // Maybe.fromCallable completes empty instead of emitting.
        Maybe upstream = Maybe.fromCallable(callable)
                .subscribeOn(Schedulers.io());
        SectionUserMapper mapper = new SectionUserMapper();
        return upstream.map(mapper)
                .observeOn(AndroidSchedulers.mainThread());

    }

    public static Completable saveSection(Note section) {
        SectionUserDaoImpl _myImpl = ((SectionUserDaoImpl) AppDatabase.getInstance().getWorkoutDao());
        // The callable receives the dao and the note, and its work happens only when the returned
        // Completable is subscribed.
        SectionUserDeleteCallable callable = new SectionUserDeleteCallable(_myImpl, section);
        return Completable.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
