package app.data.dao;

/**
 * The DAO of the section_user table.
 */
public interface SectionUserDao {
}
