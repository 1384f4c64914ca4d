package app.data.dao;

/**
 * The DAO of the catalogue's workout table.
 */
public interface WorkoutDao {
}
