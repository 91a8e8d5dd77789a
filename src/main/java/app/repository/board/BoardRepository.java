package app.repository.board;

/**
 * Board persistence contract; BoardRepositoryImpl is its one shown implementation.
 */
public interface BoardRepository {

}
