package app.data.dao;

/**
 * The DAO of the catalogue's section, challenge and the user's section_history tables.
 */
public interface SectionDao {
}
