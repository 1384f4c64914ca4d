package app.data.dao;

/**
 * The DAO of the workout_user table.
 */
public interface WorkoutUserDao {
}
