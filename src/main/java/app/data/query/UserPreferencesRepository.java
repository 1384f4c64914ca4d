package app.data.query;

/**
 * The entry point of the workout history reads and writes (section_history); those go through
 * its DAO directly.
 */
public final class UserPreferencesRepository {
    private static UserPreferencesRepository instance;

    public static UserPreferencesRepository getInstance() {
        if (instance == null) {
            instance = new UserPreferencesRepository();
        }
        return instance;
    }
}
