package app.data.dao;

/**
 * The DAO of the challenge_user table.
 */
public interface ChallengeUserDao {
}
