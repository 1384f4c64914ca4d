package app.data.dao;

/**
 * The DAO of the day_history table.
 */
public interface DayHistoryDao {
}
